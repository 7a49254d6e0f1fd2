/*
 * Binds the city recommendation layout, whose root is a RecyclerView exposed both through getRoot
 * and as the recyclerView field. The inflate overloads end in bind, which rejects a null root and
 * casts it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCityRecommendationBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * The same object as rootView, kept as a named field for callers.
   */
  public final RecyclerView recyclerView;

  private ViewCityRecommendationBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ViewCityRecommendationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCityRecommendationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_city_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCityRecommendationBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new ViewCityRecommendationBinding((RecyclerView) rootView, recyclerView);
  }
}
