/*
 * Gives typed, non-null access to the twelve named views of the activity_onboarding layout, among
 * them a PlayerView, a placeholder ImageView and several PreciseTextView fields. Inflation goes
 * through the three-argument inflate, which hands the new root to bind. bind can also wrap a tree
 * inflated elsewhere. bind checks the views in field order and throws on the first one missing,
 * naming it, so it never returns a partly filled binding. Every field is final and set once in the
 * private constructor.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Top of the tree. Callers get it through getRoot, since the field itself is private.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreciseTextView continueAsGuestLink;

  @NonNull
  public final PreciseTextView emailLoginButton;

  @NonNull
  public final LinearLayout googleLoginButton;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final PreciseTextView info;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PreciseTextView termsAndPrivacyPolicy;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView videoPlaceholder;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Reached only from bind, once all twelve lookups have succeeded.
   */
  private ActivityOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull PreciseTextView continueAsGuestLink, @NonNull PreciseTextView emailLoginButton,
      @NonNull LinearLayout googleLoginButton, @NonNull ImageView gradient,
      @NonNull PreciseTextView info, @NonNull LinearLayout mainContent,
      @NonNull ScrollView scrollView, @NonNull PreciseTextView termsAndPrivacyPolicy,
      @NonNull PreciseTextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView videoPlaceholder, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.continueAsGuestLink = continueAsGuestLink;
    this.emailLoginButton = emailLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.gradient = gradient;
    this.info = info;
    this.mainContent = mainContent;
    this.scrollView = scrollView;
    this.termsAndPrivacyPolicy = termsAndPrivacyPolicy;
    this.title = title;
    this.toolbar = toolbar;
    this.videoPlaceholder = videoPlaceholder;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, and returns the bound result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching on its own, so the returned view is this
    // layout's root. The parent still informs the layout params.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with videoPlayer absent, all eleven earlier lookups succeed, id ends as
    // R.id.videoPlayer, and control jumps past the return to the throw below.
    missingId: {
      id = R.id.continueAsGuestLink;
      PreciseTextView continueAsGuestLink =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestLink == null) {
        break missingId;
      }

      id = R.id.emailLoginButton;
      PreciseTextView emailLoginButton =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLoginButton == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      // The cast requires the view at this id to be a LinearLayout. A view of another class fails
      // with ClassCastException instead of reaching the null check.
      LinearLayout googleLoginButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.info;
      PreciseTextView info = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.termsAndPrivacyPolicy;
      PreciseTextView termsAndPrivacyPolicy =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlaceholder;
      ImageView videoPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // This is the last lookup, so reaching it means every other view was found.
      PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityOnboardingBinding((FrameLayout) rootView, continueAsGuestLink,
          emailLoginButton, googleLoginButton, gradient, info, mainContent, scrollView,
          termsAndPrivacyPolicy, title, toolbar, videoPlaceholder, videoPlayer);
    }
    // The id holds whichever lookup broke out, and is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
