/*
 * Gives typed access to the ViewPager and the location-button view of the fragment_home_map
 * layout, whose root is a FrameLayout. Both inflate overloads end in bind, and bind can also wrap
 * a view tree inflated elsewhere. bind looks each child up by ID once, so later code reads the
 * public fields instead of searching the tree again. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavia.tiqetsapp.R;

public final class FragmentHomeMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager homeMapViewPager;

  @NonNull
  public final View myLocationButton;

  private FragmentHomeMapBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager homeMapViewPager, @NonNull View myLocationButton) {
    this.rootView = rootView;
    this.homeMapViewPager = homeMapViewPager;
    this.myLocationButton = myLocationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit that
    // parent. Attaching happens by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the first missing
    // view, which the code after the block puts in the message.
    missingId: {
      id = R.id.homeMapViewPager;
      ViewPager homeMapViewPager = rootView.findViewById(id);
      if (homeMapViewPager == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      View myLocationButton = rootView.findViewById(id);
      if (myLocationButton == null) {
        break missingId;
      }

      return new FragmentHomeMapBinding((FrameLayout) rootView, homeMapViewPager,
          myLocationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
