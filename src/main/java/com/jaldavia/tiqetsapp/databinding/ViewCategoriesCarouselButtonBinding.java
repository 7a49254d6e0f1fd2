/*
 * Binds one category button in a carousel: a LinearLayout root that is itself the button and holds
 * an image and a title. The inflate overloads create the layout and pass its root to bind. bind
 * casts the root, looks up the two children by id, and returns a binding whose getRoot and
 * categoryButton are the same view.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCategoriesCarouselButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as the root, because bind assigns both from the one view.
   */
  public final LinearLayout categoryButton;

  public final ImageView image;

  public final PreciseTextView title;

  private ViewCategoriesCarouselButtonBinding(LinearLayout rootView, LinearLayout categoryButton,
      ImageView image, PreciseTextView title) {
    this.rootView = rootView;
    this.categoryButton = categoryButton;
    this.image = image;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCategoriesCarouselButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCategoriesCarouselButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_categories_carousel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCategoriesCarouselButtonBinding bind(View rootView) {
    // The button is the root, so it needs no lookup. A root of another type throws
    // ClassCastException here, before any child is searched.
    LinearLayout categoryButton = (LinearLayout) rootView;

    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewCategoriesCarouselButtonBinding((LinearLayout) rootView, categoryButton, image,
          title);
    }
    // id holds the first id not found, so image is named before title when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
