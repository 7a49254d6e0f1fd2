/*
 * Gives typed access to the fragment_package_ticket_options layout: a LinearLayout root holding a
 * toolbar, a CoordinatorLayout with a RecyclerView of modules, and a button container with a save
 * button. Either inflate method builds the layout and passes it to bind. bind finds the five child
 * views in a fixed order and throws on the first one that is missing. Otherwise it returns a
 * binding whose fields keep those views and whose getRoot returns the root.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPackageTicketOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView modules;

  @NonNull
  public final PreciseTextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPackageTicketOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView modules, @NonNull PreciseTextView saveButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.coordinator = coordinator;
    this.modules = modules;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageTicketOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageTicketOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params match it, while attaching stays a separate addView
    // step controlled by attachToParent.
    View root = inflater.inflate(R.layout.fragment_package_ticket_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageTicketOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break carries the missing view's id to the exception
    // below. The order is buttonContainer, coordinator, modules, saveButton, toolbar.
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.modules;
      RecyclerView modules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (modules == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PreciseTextView saveButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentPackageTicketOptionsBinding((LinearLayout) rootView, buttonContainer,
          coordinator, modules, saveButton, toolbar);
    }
    // Example: if modules is missing but buttonContainer and coordinator exist, id is
    // R.id.modules, and the message names that resource, ending in id/modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
