/*
 * Holds typed references to the views of the trip city recommendations layout: a carousel
 * RecyclerView, the animated layout around it, an icon and two text views, all under a
 * ClippedConstraintLayout root. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or from bind on a view inflated elsewhere. bind looks up each child
 * by id and throws, naming the first missing id, so a binding is only built once all five children
 * are found.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.AnimatedHeightLayout;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleTripCityRecommendationsBinding implements ViewBinding {
  public final RecyclerView cardsCarousel;

  public final AnimatedHeightLayout carouselContainer;

  public final ImageView carouselIcon;

  public final PreciseTextView carouselTitle;

  public final PreciseTextView exploreMore;

  /**
   * Private, and read through getRoot, whose return type is narrowed to ClippedConstraintLayout so
   * callers need no cast.
   */
  private final ClippedConstraintLayout rootView;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private ModuleTripCityRecommendationsBinding(ClippedConstraintLayout rootView,
      RecyclerView cardsCarousel, AnimatedHeightLayout carouselContainer,
      ImageView carouselIcon, PreciseTextView carouselTitle,
      PreciseTextView exploreMore) {
    this.rootView = rootView;
    this.cardsCarousel = cardsCarousel;
    this.carouselContainer = carouselContainer;
    this.carouselIcon = carouselIcon;
    this.carouselTitle = carouselTitle;
    this.exploreMore = exploreMore;
  }

  @Override
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleTripCityRecommendationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so the parent only supplies layout params,
   * and attaching is done by addView afterwards; when attachToParent is true the parent must be
   * non-null, or addView throws a NullPointerException.
   */
  public static ModuleTripCityRecommendationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_trip_city_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleTripCityRecommendationsBinding bind(View rootView) {
    int id;
    // Breaking out of the labeled block skips the return while id still holds the id that failed:
    // if carouselIcon is missing, id equals R.id.carouselIcon and the message names that resource.
    missingId: {
      id = R.id.cardsCarousel;
      RecyclerView cardsCarousel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardsCarousel == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      AnimatedHeightLayout carouselContainer = (AnimatedHeightLayout) ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.carouselIcon;
      ImageView carouselIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carouselIcon == null) {
        break missingId;
      }

      id = R.id.carouselTitle;
      PreciseTextView carouselTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.exploreMore;
      PreciseTextView exploreMore = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (exploreMore == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a
      // ClippedConstraintLayout throws ClassCastException here.
      return new ModuleTripCityRecommendationsBinding((ClippedConstraintLayout) rootView,
          cardsCarousel, carouselContainer, carouselIcon, carouselTitle, exploreMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
