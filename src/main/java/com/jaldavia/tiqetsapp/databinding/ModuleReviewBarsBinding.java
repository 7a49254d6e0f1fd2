/*
 * Binds the module_review_bars layout: a ConstraintLayout holding two Barriers and, for each of
 * five prefixes from oneStar to fiveStars, a ProgressBar, two PreciseTextViews and an ImageView.
 * bind resolves all 22 children by id and returns an instance only when every one is found, so
 * callers can use any field without null checks. The first absent id aborts binding with an
 * exception naming it. Both inflate overloads funnel into bind, and the private constructor only
 * stores references.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each of the five prefixes carries the same four suffixes with the same types: Bar is a
 * ProgressBar, Count and Number are PreciseTextViews, and Star is an ImageView.
 */
public final class ModuleReviewBarsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * countsBarrier and numbersBarrier are the two children outside the per-prefix groups; only
   * their presence is checked, and nothing in this class reads them.
   */
  public final Barrier countsBarrier;

  public final ProgressBar fiveStarsBar;

  public final PreciseTextView fiveStarsCount;

  public final PreciseTextView fiveStarsNumber;

  public final ImageView fiveStarsStar;

  public final ProgressBar fourStarsBar;

  public final PreciseTextView fourStarsCount;

  public final PreciseTextView fourStarsNumber;

  public final ImageView fourStarsStar;

  public final Barrier numbersBarrier;

  public final ProgressBar oneStarBar;

  public final PreciseTextView oneStarCount;

  public final PreciseTextView oneStarNumber;

  public final ImageView oneStarStar;

  public final ProgressBar threeStarsBar;

  public final PreciseTextView threeStarsCount;

  public final PreciseTextView threeStarsNumber;

  public final ImageView threeStarsStar;

  public final ProgressBar twoStarsBar;

  public final PreciseTextView twoStarsCount;

  public final PreciseTextView twoStarsNumber;

  public final ImageView twoStarsStar;

  /**
   * Parameter order follows the alphabetical field order, not the star order, so the fourStars
   * values come before numbersBarrier and the oneStar values. Positional arguments must keep
   * exactly this sequence of 23 references, the root included.
   */
  private ModuleReviewBarsBinding(ConstraintLayout rootView, Barrier countsBarrier,
      ProgressBar fiveStarsBar, PreciseTextView fiveStarsCount, PreciseTextView fiveStarsNumber,
      ImageView fiveStarsStar, ProgressBar fourStarsBar, PreciseTextView fourStarsCount,
      PreciseTextView fourStarsNumber, ImageView fourStarsStar, Barrier numbersBarrier,
      ProgressBar oneStarBar, PreciseTextView oneStarCount, PreciseTextView oneStarNumber,
      ImageView oneStarStar, ProgressBar threeStarsBar, PreciseTextView threeStarsCount,
      PreciseTextView threeStarsNumber, ImageView threeStarsStar, ProgressBar twoStarsBar,
      PreciseTextView twoStarsCount, PreciseTextView twoStarsNumber, ImageView twoStarsStar) {
    this.rootView = rootView;
    this.countsBarrier = countsBarrier;
    this.fiveStarsBar = fiveStarsBar;
    this.fiveStarsCount = fiveStarsCount;
    this.fiveStarsNumber = fiveStarsNumber;
    this.fiveStarsStar = fiveStarsStar;
    this.fourStarsBar = fourStarsBar;
    this.fourStarsCount = fourStarsCount;
    this.fourStarsNumber = fourStarsNumber;
    this.fourStarsStar = fourStarsStar;
    this.numbersBarrier = numbersBarrier;
    this.oneStarBar = oneStarBar;
    this.oneStarCount = oneStarCount;
    this.oneStarNumber = oneStarNumber;
    this.oneStarStar = oneStarStar;
    this.threeStarsBar = threeStarsBar;
    this.threeStarsCount = threeStarsCount;
    this.threeStarsNumber = threeStarsNumber;
    this.threeStarsStar = threeStarsStar;
    this.twoStarsBar = twoStarsBar;
    this.twoStarsCount = twoStarsCount;
    this.twoStarsNumber = twoStarsNumber;
    this.twoStarsStar = twoStarsStar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleReviewBarsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root and parent only lends
   * layout params. attachToParent then adds it with addView, which needs a non-null parent.
   */
  public static ModuleReviewBarsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_review_bars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order: countsBarrier, fiveStars, fourStars, numbersBarrier,
   * oneStar, threeStars, twoStars. The reported id is the first missing one in that order, not the
   * lowest star level. Example: with both oneStarCount and twoStarsBar absent, id is
   * R.id.oneStarCount when the block breaks, and that name appears in the message.
   */
  public static ModuleReviewBarsBinding bind(View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs. Every null result jumps straight past
    // the constructor call to the error path, with id still set to the failed lookup.
    missingId: {
      id = R.id.countsBarrier;
      Barrier countsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (countsBarrier == null) {
        break missingId;
      }

      id = R.id.fiveStarsBar;
      // Each cast assumes the layout declares the view with a matching class. A mismatch throws
      // ClassCastException at that line, not the missing-id exception.
      ProgressBar fiveStarsBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsBar == null) {
        break missingId;
      }

      id = R.id.fiveStarsCount;
      PreciseTextView fiveStarsCount = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsCount == null) {
        break missingId;
      }

      id = R.id.fiveStarsNumber;
      PreciseTextView fiveStarsNumber = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsNumber == null) {
        break missingId;
      }

      id = R.id.fiveStarsStar;
      ImageView fiveStarsStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsStar == null) {
        break missingId;
      }

      id = R.id.fourStarsBar;
      ProgressBar fourStarsBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fourStarsBar == null) {
        break missingId;
      }

      id = R.id.fourStarsCount;
      PreciseTextView fourStarsCount = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourStarsCount == null) {
        break missingId;
      }

      id = R.id.fourStarsNumber;
      PreciseTextView fourStarsNumber = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourStarsNumber == null) {
        break missingId;
      }

      id = R.id.fourStarsStar;
      ImageView fourStarsStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourStarsStar == null) {
        break missingId;
      }

      id = R.id.numbersBarrier;
      Barrier numbersBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (numbersBarrier == null) {
        break missingId;
      }

      id = R.id.oneStarBar;
      ProgressBar oneStarBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (oneStarBar == null) {
        break missingId;
      }

      id = R.id.oneStarCount;
      PreciseTextView oneStarCount = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneStarCount == null) {
        break missingId;
      }

      id = R.id.oneStarNumber;
      PreciseTextView oneStarNumber = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneStarNumber == null) {
        break missingId;
      }

      id = R.id.oneStarStar;
      ImageView oneStarStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oneStarStar == null) {
        break missingId;
      }

      id = R.id.threeStarsBar;
      ProgressBar threeStarsBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (threeStarsBar == null) {
        break missingId;
      }

      id = R.id.threeStarsCount;
      PreciseTextView threeStarsCount = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (threeStarsCount == null) {
        break missingId;
      }

      id = R.id.threeStarsNumber;
      PreciseTextView threeStarsNumber = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (threeStarsNumber == null) {
        break missingId;
      }

      id = R.id.threeStarsStar;
      ImageView threeStarsStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (threeStarsStar == null) {
        break missingId;
      }

      id = R.id.twoStarsBar;
      ProgressBar twoStarsBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (twoStarsBar == null) {
        break missingId;
      }

      id = R.id.twoStarsCount;
      PreciseTextView twoStarsCount = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (twoStarsCount == null) {
        break missingId;
      }

      id = R.id.twoStarsNumber;
      PreciseTextView twoStarsNumber = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (twoStarsNumber == null) {
        break missingId;
      }

      id = R.id.twoStarsStar;
      ImageView twoStarsStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoStarsStar == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null. The root cast also needs rootView
      // itself to be a ConstraintLayout.
      return new ModuleReviewBarsBinding((ConstraintLayout) rootView, countsBarrier, fiveStarsBar,
          fiveStarsCount, fiveStarsNumber, fiveStarsStar, fourStarsBar, fourStarsCount,
          fourStarsNumber, fourStarsStar, numbersBarrier, oneStarBar, oneStarCount, oneStarNumber,
          oneStarStar, threeStarsBar, threeStarsCount, threeStarsNumber, threeStarsStar,
          twoStarsBar, twoStarsCount, twoStarsNumber, twoStarsStar);
    }
    // Runs only through a break. getResourceName yields the full package:id/name form, so the
    // message identifies the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
