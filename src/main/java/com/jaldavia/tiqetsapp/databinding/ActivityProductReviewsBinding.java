/*
 * Wraps the activity_product_reviews layout in typed fields: the root ConstraintLayout, a nested
 * review-title binding, the reviews RecyclerView and the toolbar. Either inflate overload builds
 * the view tree and passes it to bind. bind can also be called directly on a tree that is already
 * inflated. bind finds each required child by id and calls the private constructor only when all
 * are present; otherwise it throws, so callers never get a partly filled instance.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityProductReviewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up by id. It assigns the root view itself, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  public final ConstraintLayout containerView;

  public final ModuleReviewTitleBinding reviewTitle;

  public final RecyclerView reviews;

  public final Toolbar toolbar;

  private ActivityProductReviewsBinding(ConstraintLayout rootView,
      ConstraintLayout containerView, ModuleReviewTitleBinding reviewTitle,
      RecyclerView reviews, Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.reviewTitle = reviewTitle;
    this.reviews = reviews;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProductReviewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProductReviewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // happens in the addView below, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProductReviewsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view in lookup
    // order. For example, if reviews is absent, the message names R.id.reviews and toolbar is
    // never checked.
    missingId: {
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.reviewTitle;
      View reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }
      // The found title view goes to its own binding class, so reviewTitle exposes that module's
      // typed views rather than a plain View.
      ModuleReviewTitleBinding binding_reviewTitle = ModuleReviewTitleBinding.bind(reviewTitle);

      id = R.id.reviews;
      RecyclerView reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProductReviewsBinding((ConstraintLayout) rootView, containerView,
          binding_reviewTitle, reviews, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
