/*
 * Binds the exhibition activity layout: a FrameLayout root holding a toolbar container with its
 * toolbar, a hero header, a scroll view, a date label and a description view. inflate builds the
 * tree detached from R.layout.activity_exhibition, optionally adds it to a parent, and passes it
 * to bind. bind looks up each required child by ID, keeping the last ID tried in a shared
 * variable. It returns a binding with no null field or throws a NullPointerException naming the
 * first missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.HeroHeaderView;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityExhibitionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView dateLabel;

  public final PreciseTextView descriptionView;

  public final HeroHeaderView heroHeaderView;

  /**
   * Not found by ID: bind uses the root itself, so rootContainer and getRoot refer to one object.
   */
  public final FrameLayout rootContainer;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  public final FrameLayout toolbarContainer;

  private ActivityExhibitionBinding(FrameLayout rootView, TextView dateLabel,
      PreciseTextView descriptionView, HeroHeaderView heroHeaderView,
      FrameLayout rootContainer, NestedScrollView scrollView,
      Toolbar toolbar, FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.descriptionView = descriptionView;
    this.heroHeaderView = heroHeaderView;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityExhibitionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExhibitionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExhibitionBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run dateLabel, descriptionView, heroHeaderView, scrollView, toolbar,
      // toolbarContainer; if both toolbar and toolbarContainer are absent, only toolbar is named
      // in the error.
      id = R.id.dateLabel;
      TextView dateLabel = (TextView) rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }
      id = R.id.descriptionView;
      // The casts to PreciseTextView and HeroHeaderView require the layout to declare those types,
      // or subclasses of them, at these IDs.
      PreciseTextView descriptionView = (PreciseTextView) rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }
      id = R.id.heroHeaderView;
      HeroHeaderView heroHeaderView = (HeroHeaderView) rootView.findViewById(id);
      if (heroHeaderView == null) {
        break missingId;
      }
      // The root needs no lookup, so this step cannot break out of the block; it only casts, and a
      // root that is not a FrameLayout throws a ClassCastException here.
      FrameLayout rootContainer = (FrameLayout) rootView;
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = (FrameLayout) rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // rootContainer is passed twice, once as the binding's root and once as the rootContainer
      // field.
      return new ActivityExhibitionBinding(rootContainer, dateLabel, descriptionView,
          heroHeaderView, rootContainer, scrollView, toolbar, toolbarContainer);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName converts it to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
