/*
 * Holds typed references to the views of the module_whats_included_item layout, whose root is a
 * ClippedConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each of the thirteen child views by id. It builds the binding through the private
 * constructor only when every one is found, and the first missing id aborts with a
 * NullPointerException naming that resource. Once built, the fields are final and keep pointing to
 * the same view instances.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.CollapsibleLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ModuleWhatsIncludedItemBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot.
   */
  @NonNull
  private final ClippedConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout ticketOptionsContainer;

  @NonNull
  public final PreciseTextView ticketOptionsTitle;

  /**
   * Typed as plain View, so bind applies no cast to it and any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View ticketOptionsTitleClickArea;

  @NonNull
  public final CollapsibleLayout ticketsCollapsibleLayout;

  @NonNull
  public final PreciseTextView timeToSpend;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final Space titleSpace;

  /**
   * Private, so a binding only comes from bind after every lookup succeeded; it stores its
   * arguments without further checks.
   */
  private ModuleWhatsIncludedItemBinding(@NonNull ClippedConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull ImageView icon, @NonNull RemoteImageView image,
      @NonNull FrameLayout imageContainer, @NonNull ImageView infoIcon,
      @NonNull LinearLayout ticketOptionsContainer, @NonNull PreciseTextView ticketOptionsTitle,
      @NonNull View ticketOptionsTitleClickArea,
      @NonNull CollapsibleLayout ticketsCollapsibleLayout, @NonNull PreciseTextView timeToSpend,
      @NonNull PreciseTextView title, @NonNull Barrier titleBarrier, @NonNull Space titleSpace) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.infoIcon = infoIcon;
    this.ticketOptionsContainer = ticketOptionsContainer;
    this.ticketOptionsTitle = ticketOptionsTitle;
    this.ticketOptionsTitleClickArea = ticketOptionsTitleClickArea;
    this.ticketsCollapsibleLayout = ticketsCollapsibleLayout;
    this.timeToSpend = timeToSpend;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.titleSpace = titleSpace;
  }

  @NonNull
  @Override
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static ModuleWhatsIncludedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWhatsIncludedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so parent only supplies layout parameters; the root is added
    // by hand when attachToParent is true, which requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.module_whats_included_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checking the fresh tree here means a layout lacking any required id fails at inflation
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ModuleWhatsIncludedItemBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below, skipping the
    // constructor; reaching the return inside means all thirteen views were found.
    missingId: {
      id = R.id.chevron;
      // Lookups run in field order, so if both chevron and icon were missing, chevron is the one
      // reported; a view with the right id but another class makes the cast throw
      // ClassCastException instead.
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.ticketOptionsContainer;
      LinearLayout ticketOptionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketOptionsContainer == null) {
        break missingId;
      }

      id = R.id.ticketOptionsTitle;
      PreciseTextView ticketOptionsTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketOptionsTitle == null) {
        break missingId;
      }

      id = R.id.ticketOptionsTitleClickArea;
      View ticketOptionsTitleClickArea = ViewBindings.findChildViewById(rootView, id);
      if (ticketOptionsTitleClickArea == null) {
        break missingId;
      }

      id = R.id.ticketsCollapsibleLayout;
      CollapsibleLayout ticketsCollapsibleLayout = (CollapsibleLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsCollapsibleLayout == null) {
        break missingId;
      }

      id = R.id.timeToSpend;
      PreciseTextView timeToSpend = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeToSpend == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.titleSpace;
      Space titleSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (titleSpace == null) {
        break missingId;
      }

      // rootView is cast to ClippedConstraintLayout only here, after all children are found, so a
      // root of another type fails with ClassCastException at this point.
      return new ModuleWhatsIncludedItemBinding((ClippedConstraintLayout) rootView, chevron, icon, image, imageContainer, infoIcon, ticketOptionsContainer, ticketOptionsTitle, ticketOptionsTitleClickArea, ticketsCollapsibleLayout, timeToSpend, title, titleBarrier, titleSpace);
    }
    // getResourceName turns the int id into its full name in the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
