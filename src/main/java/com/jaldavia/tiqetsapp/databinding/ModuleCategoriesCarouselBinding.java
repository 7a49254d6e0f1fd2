/*
 * Binds the module_categories_carousel layout: a HorizontalScrollView root holding a LinearLayout
 * container. bind casts the root, looks up the single container child and throws with its resource
 * name if it is absent; inflate reaches the same result from a LayoutInflater.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

public final class ModuleCategoriesCarouselBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Same object as rootView; both getRoot() and this field return the scroll view.
   */
  @NonNull
  public final HorizontalScrollView categoriesCarousel;

  @NonNull
  public final LinearLayout container;

  private ModuleCategoriesCarouselBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView categoriesCarousel, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.categoriesCarousel = categoriesCarousel;
    this.container = container;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCategoriesCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCategoriesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the scroll view itself for bind while parent still shapes its layout
    // params; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.module_categories_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCategoriesCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is this view, so it is cast rather than searched; a root that is not a
      // HorizontalScrollView throws ClassCastException.
      HorizontalScrollView categoriesCarousel = (HorizontalScrollView) rootView;

      // container is the only lookup, so it is the only id the exception below can name.
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ModuleCategoriesCarouselBinding((HorizontalScrollView) rootView,
          categoriesCarousel, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
