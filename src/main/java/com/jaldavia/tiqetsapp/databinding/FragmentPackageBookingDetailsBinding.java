/*
 * Binds the fragment_package_booking_details layout, whose root is itself a RecyclerView. Because
 * of that, bind looks nothing up: it checks the root for null and exposes the same RecyclerView
 * both through getRoot and through the modules field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPackageBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, since the layout's root carries this id.
   */
  @NonNull
  public final RecyclerView modules;

  private FragmentPackageBookingDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView modules) {
    this.rootView = rootView;
    this.modules = modules;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_package_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageBookingDetailsBinding bind(@NonNull View rootView) {
    // A null root raises NullPointerException naming rootView instead of producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast directly, because a child search would not match the root; a root that is not a
    // RecyclerView throws ClassCastException here.
    RecyclerView modules = (RecyclerView) rootView;

    return new FragmentPackageBookingDetailsBinding((RecyclerView) rootView, modules);
  }
}
