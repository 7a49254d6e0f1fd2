/*
 * Gives typed access to the search bar: back and clear buttons, a magnifier icon, a query field, a
 * loading spinner, a click-handler view and a barrier. The layout is inflated straight into a
 * required parent, which then serves as the root, so bind searches the caller's ViewGroup for all
 * seven children. Lookups run in field order, and the first missing id stops binding and is
 * reported with its resource name.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearButton;

  /**
   * clickHandler is kept as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View clickHandler;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView magnifierImage;

  @NonNull
  public final EditText queryEditText;

  @NonNull
  public final Barrier startIconsBarrier;

  private ViewSearchBarBinding(@NonNull View rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton clearButton, @NonNull View clickHandler,
      @NonNull ProgressBar loadingView, @NonNull ImageView magnifierImage,
      @NonNull EditText queryEditText, @NonNull Barrier startIconsBarrier) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.clickHandler = clickHandler;
    this.loadingView = loadingView;
    this.magnifierImage = magnifierImage;
    this.queryEditText = queryEditText;
    this.startIconsBarrier = startIconsBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check makes a null parent fail here, naming the argument, before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent, and parent is bound as root. getRoot therefore returns the
    // caller's ViewGroup, not a newly created view.
    inflater.inflate(R.layout.view_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageButton clearButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clickHandler;
      // No cast is applied here, unlike the other lookups, so this step can fail only when the id
      // is absent.
      View clickHandler = ViewBindings.findChildViewById(rootView, id);
      if (clickHandler == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magnifierImage;
      ImageView magnifierImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (magnifierImage == null) {
        break missingId;
      }

      id = R.id.queryEditText;
      EditText queryEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (queryEditText == null) {
        break missingId;
      }

      // The barrier is looked up last. If the layout lacks it, every other view was already found
      // and the error names startIconsBarrier.
      id = R.id.startIconsBarrier;
      Barrier startIconsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (startIconsBarrier == null) {
        break missingId;
      }

      // rootView stays a plain View, so bind itself needs no root cast.
      return new ViewSearchBarBinding(rootView, backButton, clearButton, clickHandler, loadingView,
          magnifierImage, queryEditText, startIconsBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
