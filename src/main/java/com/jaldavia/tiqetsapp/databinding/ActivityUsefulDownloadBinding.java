/*
 * Binds the views of the activity_useful_download layout to typed fields: a progress spinner, a
 * zoomable PhotoView and a toolbar, all under a CoordinatorLayout root. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one that is absent, so a returned binding has every field
 * non-null.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUsefulDownloadBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ProgressBar loadingSpinner;

  public final PhotoView photoView;

  public final Toolbar toolbar;

  private ActivityUsefulDownloadBinding(CoordinatorLayout rootView,
      ProgressBar loadingSpinner, PhotoView photoView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.photoView = photoView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityUsefulDownloadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUsefulDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned while still taking
    // layout params from parent; attaching is then done by hand below. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_useful_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUsefulDownloadBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException when given a
      // view that is not a CoordinatorLayout.
      return new ActivityUsefulDownloadBinding((CoordinatorLayout) rootView, loadingSpinner,
          photoView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
