/*
 * Holds typed references to the views of the small trip order card, whose root is a
 * ClippedConstraintLayout: an image, a title, date, timeslot and ticket rows with icons, and
 * cancelled, rescheduled and reviewed labels. inflate inflates the layout, adds it to a parent
 * only on request and passes the root to bind. bind looks up eleven children by id in a fixed
 * order and throws, naming the first id it cannot find, so every public field of a built binding
 * is non-null.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleTripOrderCardSmallBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with a ClippedConstraintLayout return type; it is the same
   * object as tripOrderCardSmall.
   */
  private final ClippedConstraintLayout rootView;

  public final PreciseTextView cancelledLabel;

  public final ImageView dateIcon;

  public final PreciseTextView dateLabel;

  public final RemoteImageView image;

  public final PreciseTextView rescheduledLabel;

  public final PreciseTextView reviewedLabel;

  public final ImageView ticketsIcon;

  public final PreciseTextView ticketsLabel;

  public final ImageView timeslotIcon;

  public final PreciseTextView timeslotLabel;

  public final PreciseTextView title;

  /**
   * Filled from rootView by cast rather than by id lookup, so it always equals getRoot().
   */
  public final ClippedConstraintLayout tripOrderCardSmall;

  /**
   * Private so instances come only from bind after all eleven lookups have succeeded.
   */
  private ModuleTripOrderCardSmallBinding(ClippedConstraintLayout rootView,
      PreciseTextView cancelledLabel, ImageView dateIcon,
      PreciseTextView dateLabel, RemoteImageView image,
      PreciseTextView rescheduledLabel, PreciseTextView reviewedLabel,
      ImageView ticketsIcon, PreciseTextView ticketsLabel,
      ImageView timeslotIcon, PreciseTextView timeslotLabel,
      PreciseTextView title, ClippedConstraintLayout tripOrderCardSmall) {
    this.rootView = rootView;
    this.cancelledLabel = cancelledLabel;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.image = image;
    this.rescheduledLabel = rescheduledLabel;
    this.reviewedLabel = reviewedLabel;
    this.ticketsIcon = ticketsIcon;
    this.ticketsLabel = ticketsLabel;
    this.timeslotIcon = timeslotIcon;
    this.timeslotLabel = timeslotLabel;
    this.title = title;
    this.tripOrderCardSmall = tripOrderCardSmall;
  }

  @Override
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleTripOrderCardSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the parent only supplies layout params; addView
   * attaches it only when attachToParent is true, which then needs a non-null parent.
   */
  public static ModuleTripOrderCardSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_trip_order_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is cast to its field type as it is found, so a view of another class under the
   * expected id throws ClassCastException rather than the missing-view exception.
   */
  public static ModuleTripOrderCardSmallBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out, id names
    // that view: if rescheduledLabel is missing, the message names R.id.rescheduledLabel even
    // though cancelledLabel and the others before it were found.
    missingId: {
      id = R.id.cancelledLabel;
      PreciseTextView cancelledLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelledLabel == null) {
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

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rescheduledLabel;
      PreciseTextView rescheduledLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (rescheduledLabel == null) {
        break missingId;
      }

      id = R.id.reviewedLabel;
      PreciseTextView reviewedLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewedLabel == null) {
        break missingId;
      }

      id = R.id.ticketsIcon;
      ImageView ticketsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsIcon == null) {
        break missingId;
      }

      id = R.id.ticketsLabel;
      PreciseTextView ticketsLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsLabel == null) {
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

      // The root is not searched for by id; the cast throws ClassCastException if the view passed
      // to bind is not a ClippedConstraintLayout.
      ClippedConstraintLayout tripOrderCardSmall = (ClippedConstraintLayout) rootView;

      return new ModuleTripOrderCardSmallBinding((ClippedConstraintLayout) rootView, cancelledLabel,
          dateIcon, dateLabel, image, rescheduledLabel, reviewedLabel, ticketsIcon, ticketsLabel,
          timeslotIcon, timeslotLabel, title, tripOrderCardSmall);
    }
    // Only reachable through a break from the block above, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
