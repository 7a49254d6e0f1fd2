/*
 * Binds the module_location_group_recommendations layout, whose ClippedLinearLayout root contains
 * a chevron ImageView, a RemoteImageView, a LinearLayout container, title and subtitle
 * PreciseTextViews, and a ConstraintLayout top container. inflate and bind share one path: bind
 * resolves the children in field order and builds the holder only when all are present. The root
 * is exposed twice, through getRoot and as locationGroupRecommendations, and both refer to the
 * same object.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedLinearLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleLocationGroupRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ClippedLinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final RemoteImageView image;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ClippedLinearLayout locationGroupRecommendations;

  @NonNull
  public final LinearLayout recommendationsContainer;

  @NonNull
  public final PreciseTextView subtitle;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  private ModuleLocationGroupRecommendationsBinding(@NonNull ClippedLinearLayout rootView,
      @NonNull ImageView chevron, @NonNull RemoteImageView image,
      @NonNull ClippedLinearLayout locationGroupRecommendations,
      @NonNull LinearLayout recommendationsContainer, @NonNull PreciseTextView subtitle,
      @NonNull PreciseTextView title, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.image = image;
    this.locationGroupRecommendations = locationGroupRecommendations;
    this.recommendationsContainer = recommendationsContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ClippedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLocationGroupRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLocationGroupRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_location_group_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLocationGroupRecommendationsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookup order is chevron, image, recommendationsContainer, subtitle, title, topContainer. If,
    // say, both image and title are absent, id holds R.id.image when the break happens, so the
    // message names image.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, and id is left untouched, so this step
      // cannot trigger the missing-view exception; a root that is not a ClippedLinearLayout throws
      // ClassCastException instead.
      ClippedLinearLayout locationGroupRecommendations = (ClippedLinearLayout) rootView;

      id = R.id.recommendationsContainer;
      LinearLayout recommendationsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendationsContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      PreciseTextView subtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Each argument was checked non-null above, which is what makes the @NonNull field
      // annotations hold for every instance.
      return new ModuleLocationGroupRecommendationsBinding((ClippedLinearLayout) rootView, chevron,
          image, locationGroupRecommendations, recommendationsContainer, subtitle, title,
          topContainer);
    }
    // getResourceName converts the failing integer id into its resource name, so the exception
    // message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
