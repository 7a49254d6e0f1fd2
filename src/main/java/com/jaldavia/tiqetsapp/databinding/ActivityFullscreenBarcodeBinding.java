/*
 * Binds the fullscreen barcode layout, which is rooted in a LinearLayout, to typed view
 * references. inflate builds activity_fullscreen_barcode and passes the root to bind. bind
 * resolves nine required descendants in alphabetical order, including a nested CoordinatorLayout.
 * It either returns one immutable holder or throws NullPointerException naming the first one not
 * found. Callers reach the views through public final fields and the root through getRoot.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityFullscreenBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView barcodeTicketsFooter;

  /**
   * This is a descendant found by id, not the root, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final RecyclerView fullscreenBarcodesView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Both ticket navigation controls are bound as ImageView, so only ImageView and View methods are
   * available on them without a cast.
   */
  @NonNull
  public final ImageView nextTicketButton;

  @NonNull
  public final ImageView previousTicketButton;

  @NonNull
  public final LinearLayout ticketsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Ten parameters, several of which share a type (three LinearLayouts including the root, two
   * ImageViews). Argument order must match the field order exactly, because a swap would still
   * compile.
   */
  private ActivityFullscreenBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull PreciseTextView barcodeTicketsFooter, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout footerContainer, @NonNull RecyclerView fullscreenBarcodesView,
      @NonNull ProgressBar loadingView, @NonNull ImageView nextTicketButton,
      @NonNull ImageView previousTicketButton, @NonNull LinearLayout ticketsContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barcodeTicketsFooter = barcodeTicketsFooter;
    this.coordinator = coordinator;
    this.footerContainer = footerContainer;
    this.fullscreenBarcodesView = fullscreenBarcodesView;
    this.loadingView = loadingView;
    this.nextTicketButton = nextTicketButton;
    this.previousTicketButton = previousTicketButton;
    this.ticketsContainer = ticketsContainer;
    this.toolbar = toolbar;
  }

  /**
   * The narrowed return type gives callers the LinearLayout root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params for the root, so its layout_
    // attributes take effect only once something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it without adding the view. addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fullscreen_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The only way past this block's closing brace is a break, taken right after a null lookup.
    missingId: {
      id = R.id.barcodeTicketsFooter;
      PreciseTextView barcodeTicketsFooter = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeTicketsFooter == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order. For example, if footerContainer and toolbar are
      // both missing, only footerContainer is reported, because the search stops at the first
      // null.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.fullscreenBarcodesView;
      RecyclerView fullscreenBarcodesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBarcodesView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextTicketButton;
      ImageView nextTicketButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextTicketButton == null) {
        break missingId;
      }

      id = R.id.previousTicketButton;
      ImageView previousTicketButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previousTicketButton == null) {
        break missingId;
      }

      id = R.id.ticketsContainer;
      LinearLayout ticketsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views; the root is then cast to
      // LinearLayout.
      return new ActivityFullscreenBarcodeBinding((LinearLayout) rootView, barcodeTicketsFooter,
          coordinator, footerContainer, fullscreenBarcodesView, loadingView, nextTicketButton,
          previousTicketButton, ticketsContainer, toolbar);
    }
    // Resolves the remembered id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
