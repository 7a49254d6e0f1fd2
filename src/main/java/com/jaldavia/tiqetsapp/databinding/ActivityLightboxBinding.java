/*
 * Binds the lightbox screen: a CoordinatorLayout holding a photo pager, a placeholder image, a
 * toolbar, gradient and layout guides, and several included sub-layouts. For each included
 * section, bind finds its root view by id and hands it to that section's own binding class, so the
 * result nests those bindings rather than raw views. Lookups run in a fixed order and stop at the
 * first missing id with a NullPointerException. The top and bottom review overlays each appear
 * twice, as background and foreground copies, and each copy is bound separately to its own
 * instance of the same binding class.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PhotoViewViewPager;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLightboxBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * The background and foreground copies share this binding type but come from different ids, so
   * each field wraps its own view tree.
   */
  public final LightboxReviewOverlayBottomBinding backgroundBottomReviewOverlay;

  public final LightboxReviewOverlayTopBinding backgroundTopReviewOverlay;

  /**
   * Left as a plain View with no cast, so any view class at this id is accepted.
   */
  public final View bottomGradient;

  public final Space bottomGuide;

  public final LightboxReviewOverlayBottomBinding foregroundBottomReviewOverlay;

  public final LightboxReviewOverlayTopBinding foregroundTopReviewOverlay;

  /**
   * Barrier and Guideline are ConstraintLayout helper views, yet they are still required here, so
   * removing one from the layout makes bind throw.
   */
  public final Barrier gradientTopBarrier;

  public final PhotoViewViewPager lightboxViewPager;

  public final Guideline minimumBottomGradientGuide;

  public final RemoteImageView placeholderImage;

  public final Barrier reviewOverlayTopBarrier;

  public final Toolbar toolbar;

  public final ViewVideoControlsBinding videoControlBar;

  private ActivityLightboxBinding(CoordinatorLayout rootView,
      LightboxReviewOverlayBottomBinding backgroundBottomReviewOverlay,
      LightboxReviewOverlayTopBinding backgroundTopReviewOverlay,
      View bottomGradient, Space bottomGuide,
      LightboxReviewOverlayBottomBinding foregroundBottomReviewOverlay,
      LightboxReviewOverlayTopBinding foregroundTopReviewOverlay,
      Barrier gradientTopBarrier, PhotoViewViewPager lightboxViewPager,
      Guideline minimumBottomGradientGuide, RemoteImageView placeholderImage,
      Barrier reviewOverlayTopBarrier, Toolbar toolbar,
      ViewVideoControlsBinding videoControlBar) {
    this.rootView = rootView;
    this.backgroundBottomReviewOverlay = backgroundBottomReviewOverlay;
    this.backgroundTopReviewOverlay = backgroundTopReviewOverlay;
    this.bottomGradient = bottomGradient;
    this.bottomGuide = bottomGuide;
    this.foregroundBottomReviewOverlay = foregroundBottomReviewOverlay;
    this.foregroundTopReviewOverlay = foregroundTopReviewOverlay;
    this.gradientTopBarrier = gradientTopBarrier;
    this.lightboxViewPager = lightboxViewPager;
    this.minimumBottomGradientGuide = minimumBottomGradientGuide;
    this.placeholderImage = placeholderImage;
    this.reviewOverlayTopBarrier = reviewOverlayTopBarrier;
    this.toolbar = toolbar;
    this.videoControlBar = videoControlBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityLightboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLightboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. It is added to parent afterwards only for a
    // true attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lightbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLightboxBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.backgroundBottomReviewOverlay;
      View backgroundBottomReviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottomReviewOverlay == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, so a problem inside the included
      // layout surfaces here, before later ids such as bottomGradient are even checked. Whatever
      // that bind throws propagates unchanged.
      LightboxReviewOverlayBottomBinding binding_backgroundBottomReviewOverlay = LightboxReviewOverlayBottomBinding.bind(backgroundBottomReviewOverlay);

      id = R.id.backgroundTopReviewOverlay;
      View backgroundTopReviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTopReviewOverlay == null) {
        break missingId;
      }
      // Same pattern as the bottom overlay: the found view is passed to the top overlay binding,
      // and only the resulting binding is kept, not the raw view.
      LightboxReviewOverlayTopBinding binding_backgroundTopReviewOverlay = LightboxReviewOverlayTopBinding.bind(backgroundTopReviewOverlay);

      id = R.id.bottomGradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.bottomGuide;
      Space bottomGuide = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.foregroundBottomReviewOverlay;
      View foregroundBottomReviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (foregroundBottomReviewOverlay == null) {
        break missingId;
      }
      LightboxReviewOverlayBottomBinding binding_foregroundBottomReviewOverlay = LightboxReviewOverlayBottomBinding.bind(foregroundBottomReviewOverlay);

      id = R.id.foregroundTopReviewOverlay;
      View foregroundTopReviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (foregroundTopReviewOverlay == null) {
        break missingId;
      }
      LightboxReviewOverlayTopBinding binding_foregroundTopReviewOverlay = LightboxReviewOverlayTopBinding.bind(foregroundTopReviewOverlay);

      id = R.id.gradientTopBarrier;
      Barrier gradientTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (gradientTopBarrier == null) {
        break missingId;
      }

      id = R.id.lightboxViewPager;
      PhotoViewViewPager lightboxViewPager = (PhotoViewViewPager) ViewBindings.findChildViewById(rootView, id);
      if (lightboxViewPager == null) {
        break missingId;
      }

      id = R.id.minimumBottomGradientGuide;
      Guideline minimumBottomGradientGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (minimumBottomGradientGuide == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      RemoteImageView placeholderImage = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.reviewOverlayTopBarrier;
      Barrier reviewOverlayTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (reviewOverlayTopBarrier == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoControlBar;
      // Found without a cast, then wrapped by ViewVideoControlsBinding; the raw view is not stored
      // in any field.
      View videoControlBar = ViewBindings.findChildViewById(rootView, id);
      if (videoControlBar == null) {
        break missingId;
      }
      ViewVideoControlsBinding binding_videoControlBar = ViewVideoControlsBinding.bind(videoControlBar);

      // The root cast happens last, so a root that is not a CoordinatorLayout fails only after
      // every child and nested binding has been resolved.
      return new ActivityLightboxBinding((CoordinatorLayout) rootView,
          binding_backgroundBottomReviewOverlay, binding_backgroundTopReviewOverlay, bottomGradient,
          bottomGuide, binding_foregroundBottomReviewOverlay, binding_foregroundTopReviewOverlay,
          gradientTopBarrier, lightboxViewPager, minimumBottomGradientGuide, placeholderImage,
          reviewOverlayTopBarrier, toolbar, binding_videoControlBar);
    }
    // id names the last top-level lookup attempted. An exception from a nested bind leaves the
    // method directly and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
