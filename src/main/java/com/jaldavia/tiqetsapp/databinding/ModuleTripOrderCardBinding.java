/*
 * Holds typed references to the views of the full trip order card layout, whose root is a
 * LinearLayout: image, title, date, timeslot and status rows, a rating view, review prompts, an
 * order items container and layout helpers such as a barrier, a space, a divider and a timeline.
 * inflate inflates the layout, optionally adds it to a parent and hands the root to bind, which
 * looks up the seventeen children in a fixed order. If any lookup comes back null, bind throws an
 * exception naming that id instead of returning, so the public fields of a built binding are never
 * null.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleTripOrderCardBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it refers to the same object as tripOrderCard.
   */
  private final LinearLayout rootView;

  public final Barrier barrier;

  public final Space barrierSpace;

  public final PreciseTextView completeYourReview;

  public final ImageView dateIcon;

  public final PreciseTextView dateLabel;

  /**
   * Typed as plain View, so the layout can use any view class for it; the same holds for
   * mainClickArea and timeline.
   */
  public final View divider;

  public final RemoteImageView image;

  public final View mainClickArea;

  public final LinearLayout orderItems;

  public final ImageView orderStatusIcon;

  public final PreciseTextView orderStatusLabel;

  public final PreciseTextView rateYourExperience;

  public final RatingView stars;

  public final View timeline;

  public final ImageView timeslotIcon;

  public final PreciseTextView timeslotLabel;

  public final PreciseTextView title;

  /**
   * Not looked up by id: bind fills it with the root view itself cast to LinearLayout, so it and
   * getRoot() return the same instance.
   */
  public final LinearLayout tripOrderCard;

  /**
   * Private so only bind creates instances, after every child has passed its null check.
   */
  private ModuleTripOrderCardBinding(LinearLayout rootView, Barrier barrier,
      Space barrierSpace, PreciseTextView completeYourReview,
      ImageView dateIcon, PreciseTextView dateLabel, View divider,
      RemoteImageView image, View mainClickArea,
      LinearLayout orderItems, ImageView orderStatusIcon,
      PreciseTextView orderStatusLabel, PreciseTextView rateYourExperience,
      RatingView stars, View timeline, ImageView timeslotIcon,
      PreciseTextView timeslotLabel, PreciseTextView title,
      LinearLayout tripOrderCard) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierSpace = barrierSpace;
    this.completeYourReview = completeYourReview;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.divider = divider;
    this.image = image;
    this.mainClickArea = mainClickArea;
    this.orderItems = orderItems;
    this.orderStatusIcon = orderStatusIcon;
    this.orderStatusLabel = orderStatusLabel;
    this.rateYourExperience = rateYourExperience;
    this.stars = stars;
    this.timeline = timeline;
    this.timeslotIcon = timeslotIcon;
    this.timeslotLabel = timeslotLabel;
    this.title = title;
    this.tripOrderCard = tripOrderCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleTripOrderCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets the parent's layout params apply without attaching;
   * addView then attaches only on request, and with attachToParent true a null parent throws a
   * NullPointerException.
   */
  public static ModuleTripOrderCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_trip_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several views are missing, only the earliest one in
   * this order is reported. Each result is cast to its field type, and a view of another class
   * under the same id throws ClassCastException.
   */
  public static ModuleTripOrderCardBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to the id that failed, which is why id
    // is assigned before each lookup instead of inlined into it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierSpace;
      Space barrierSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (barrierSpace == null) {
        break missingId;
      }

      id = R.id.completeYourReview;
      PreciseTextView completeYourReview = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (completeYourReview == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed because the field is a plain View; only a null result fails the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainClickArea;
      View mainClickArea = ViewBindings.findChildViewById(rootView, id);
      if (mainClickArea == null) {
        break missingId;
      }

      id = R.id.orderItems;
      LinearLayout orderItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
        break missingId;
      }

      id = R.id.orderStatusIcon;
      ImageView orderStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusIcon == null) {
        break missingId;
      }

      id = R.id.orderStatusLabel;
      PreciseTextView orderStatusLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLabel == null) {
        break missingId;
      }

      id = R.id.rateYourExperience;
      PreciseTextView rateYourExperience = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateYourExperience == null) {
        break missingId;
      }

      id = R.id.stars;
      RatingView stars = (RatingView) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timeslotIcon;
      ImageView timeslotIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotIcon == null) {
        break missingId;
      }

      id = R.id.timeslotLabel;
      PreciseTextView timeslotLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotLabel == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so there is no null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout tripOrderCard = (LinearLayout) rootView;

      return new ModuleTripOrderCardBinding((LinearLayout) rootView, barrier, barrierSpace,
          completeYourReview, dateIcon, dateLabel, divider, image, mainClickArea, orderItems,
          orderStatusIcon, orderStatusLabel, rateYourExperience, stars, timeline, timeslotIcon,
          timeslotLabel, title, tripOrderCard);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
