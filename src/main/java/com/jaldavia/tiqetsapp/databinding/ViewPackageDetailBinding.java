/*
 * Binds the package detail layout: inflate builds R.layout.view_package_detail and hands the root
 * to bind. bind looks up six child views by id in alphabetical order and stores them in final
 * fields. The first id that is not found ends the walk and is named in a NullPointerException, and
 * the root must be a ConstraintLayout.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPackageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final PreciseTextView dateLabel;

  /**
   * Must be a RemoteImageView or subclass under R.id.image; otherwise bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final ImageView timeslotIcon;

  @NonNull
  public final PreciseTextView timeslotLabel;

  @NonNull
  public final PreciseTextView title;

  /**
   * Private, so only bind builds instances, and it passes the views in the order of these
   * parameters.
   */
  private ViewPackageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dateIcon,
      @NonNull PreciseTextView dateLabel, @NonNull RemoteImageView image,
      @NonNull ImageView timeslotIcon, @NonNull PreciseTextView timeslotLabel,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.image = image;
    this.timeslotIcon = timeslotIcon;
    this.timeslotLabel = timeslotLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the package detail root, not
    // parent. Attaching happens just below, and a true flag with a null parent fails at addView.
    @NonNull View root = inflater.inflate(R.layout.view_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.dateIcon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.timeslotIcon;
      ImageView timeslotIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeslotIcon == null) {
        break missingId;
      }

      id = R.id.timeslotLabel;
      PreciseTextView timeslotLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeslotLabel == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six views were found at this point. The root cast fails if the layout's top view is
      // not a ConstraintLayout.
      return new ViewPackageDetailBinding((ConstraintLayout) rootView, dateIcon, dateLabel, image,
          timeslotIcon, timeslotLabel, title);
    }
    // Reached only through a break; getResourceName gives the full resource name of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
