/*
 * Binds the five star image views of the rating layout. Unlike the other bindings, inflate has no
 * standalone form. It inflates the layout directly into a required parent and then binds that
 * parent. The stars are therefore looked up beneath the caller's ViewGroup, and getRoot returns
 * the parent itself.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView starView1;

  @NonNull
  public final ImageView starView2;

  @NonNull
  public final ImageView starView3;

  @NonNull
  public final ImageView starView4;

  @NonNull
  public final ImageView starView5;

  private ViewRatingBinding(@NonNull View rootView, @NonNull ImageView starView1,
      @NonNull ImageView starView2, @NonNull ImageView starView3, @NonNull ImageView starView4,
      @NonNull ImageView starView5) {
    this.rootView = rootView;
    this.starView1 = starView1;
    this.starView2 = starView2;
    this.starView3 = starView3;
    this.starView4 = starView4;
    this.starView5 = starView5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so parent is checked explicitly. A null
    // parent fails fast with the argument name, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored,
    // and parent is what bind receives, so the parent becomes the binding root.
    inflater.inflate(R.layout.view_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stars are resolved from starView1 to starView5. If, say, starView3 is absent, the throw
      // names starView3 and the last two are not searched.
      id = R.id.starView1;
      ImageView starView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starView1 == null) {
        break missingId;
      }

      id = R.id.starView2;
      ImageView starView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starView2 == null) {
        break missingId;
      }

      id = R.id.starView3;
      ImageView starView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starView3 == null) {
        break missingId;
      }

      id = R.id.starView4;
      ImageView starView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starView4 == null) {
        break missingId;
      }

      id = R.id.starView5;
      ImageView starView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starView5 == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so bind accepts any view type as root with no cast.
      return new ViewRatingBinding(rootView, starView1, starView2, starView3, starView4, starView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
