/*
 * Inflates or wraps the media-picking layout of the product-rating flow: a ConstraintLayout root
 * with a RecyclerView named mediaContainer, a ClippedLinearLayout named noMediaContainer, title,
 * subtitle and footer texts, a back button and a submit button from an included layout. bind
 * checks seven ids in a fixed order and turns the submit button's view into a nested
 * ViewCtaButtonBinding. It returns a binding only when every view is present; otherwise it throws,
 * naming the first missing id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedLinearLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductRatingPickMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseTextView backButton;

  @NonNull
  public final PreciseTextView footer;

  @NonNull
  public final RecyclerView mediaContainer;

  @NonNull
  public final ClippedLinearLayout noMediaContainer;

  /**
   * A nested binding rather than a view: the view found under R.id.submitButton is passed to
   * ViewCtaButtonBinding.bind, so the button's own children are reached through this object.
   */
  @NonNull
  public final ViewCtaButtonBinding submitButton;

  @NonNull
  public final PreciseTextView subtitle;

  @NonNull
  public final PreciseTextView title;

  private FragmentProductRatingPickMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView backButton, @NonNull PreciseTextView footer,
      @NonNull RecyclerView mediaContainer, @NonNull ClippedLinearLayout noMediaContainer,
      @NonNull ViewCtaButtonBinding submitButton, @NonNull PreciseTextView subtitle,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.footer = footer;
    this.mediaContainer = mediaContainer;
    this.noMediaContainer = noMediaContainer;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRatingPickMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRatingPickMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_product_rating_pick_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRatingPickMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still naming that view. Code after the
    // block is reached only on failure, because success returns from inside it.
    missingId: {
      id = R.id.backButton;
      PreciseTextView backButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.footer;
      PreciseTextView footer = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      RecyclerView mediaContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.noMediaContainer;
      ClippedLinearLayout noMediaContainer = (ClippedLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noMediaContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // Looked up untyped because it is the root of an included layout; a null result still counts
      // as missing. The nested binding is built before subtitle and title are checked.
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      ViewCtaButtonBinding binding_submitButton = ViewCtaButtonBinding.bind(submitButton);

      id = R.id.subtitle;
      PreciseTextView subtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws if the tree's
      // root is not a ConstraintLayout.
      return new FragmentProductRatingPickMediaBinding((ConstraintLayout) rootView, backButton,
          footer, mediaContainer, noMediaContainer, binding_submitButton, subtitle, title);
    }
    // Only the first missing view in lookup order is reported; for example, if subtitle and title
    // are both absent, the message names subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
