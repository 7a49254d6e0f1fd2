/*
 * Binds the category selection fragment's layout: a ConstraintLayout root with a toolbar, a
 * RecyclerView of categories, a loading ProgressBar, a button container and two buttons. inflate
 * builds the tree detached from R.layout.fragment_category_selection, optionally attaches it to a
 * parent, and delegates to bind. bind searches for the six children in a fixed order, keeping the
 * current ID in a shared variable. It either returns a binding with every field non-null or throws
 * a NullPointerException naming the first ID it could not find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCategorySelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout buttonContainer;

  public final RecyclerView categoriesView;

  public final ProgressBar loadingView;

  public final Button noResultsButton;

  public final Button okButton;

  public final Toolbar toolbar;

  private FragmentCategorySelectionBinding(ConstraintLayout rootView,
      FrameLayout buttonContainer, RecyclerView categoriesView,
      ProgressBar loadingView, Button noResultsButton, Button okButton,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.categoriesView = categoriesView;
    this.loadingView = loadingView;
    this.noResultsButton = noResultsButton;
    this.okButton = okButton;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCategorySelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategorySelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent; the view is added after inflation so that
    // bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategorySelectionBinding bind(View rootView) {
    int id;
    // Lookup order is buttonContainer, categoriesView, loadingView, noResultsButton, okButton,
    // toolbar; if, say, both okButton and toolbar are missing, the block breaks at okButton and
    // only that name is reported.
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }
      id = R.id.categoriesView;
      RecyclerView categoriesView = (RecyclerView) rootView.findViewById(id);
      if (categoriesView == null) {
        break missingId;
      }
      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      // Both buttons are cast to Button, so each ID must sit on a Button in the layout; otherwise
      // a ClassCastException is thrown rather than the missing-ID error.
      id = R.id.noResultsButton;
      Button noResultsButton = (Button) rootView.findViewById(id);
      if (noResultsButton == null) {
        break missingId;
      }
      id = R.id.okButton;
      Button okButton = (Button) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all six lookups succeeded, so no field of the returned binding is null.
      return new FragmentCategorySelectionBinding((ConstraintLayout) rootView, buttonContainer,
          categoriesView, loadingView, noResultsButton, okButton, toolbar);
    }
    // Built from the id value left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
