/*
 * Binds the debug screen layout, whose root is a LinearLayout, to typed references for its text
 * rows, action controls, a feature container and the toolbar. inflate builds activity_debug and
 * passes its root to bind. bind resolves twelve required descendants in alphabetical order of
 * field name, then either returns an immutable holder or throws NullPointerException naming the
 * first one missing. The holder is created only after every lookup succeeds, so a caller never
 * sees a partly bound object.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Immutable after construction: every field is final and assigned exactly once, in the private
 * constructor.
 */
public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * appInstallToken, baseUrl and locale are plain TextViews, while each bt-prefixed field is a
   * PreciseTextView. Only the latter can take PreciseTextView-specific calls without a cast.
   */
  @NonNull
  public final TextView appInstallToken;

  @NonNull
  public final TextView baseUrl;

  @NonNull
  public final PreciseTextView btBaseUrl;

  @NonNull
  public final PreciseTextView btClearPdfs;

  @NonNull
  public final PreciseTextView btCrash;

  @NonNull
  public final PreciseTextView btForceUpgrade;

  @NonNull
  public final PreciseTextView btNoUpgrade;

  @NonNull
  public final PreciseTextView btReviewMediaUpload;

  @NonNull
  public final PreciseTextView btSuggestUpgrade;

  /**
   * Bound as a LinearLayout, so callers can add or remove children through the usual ViewGroup
   * calls.
   */
  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final TextView locale;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order mirrors the field order. Because many neighbouring parameters share a
   * type, swapping two arguments would still compile and would bind the wrong view.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull TextView appInstallToken,
      @NonNull TextView baseUrl, @NonNull PreciseTextView btBaseUrl,
      @NonNull PreciseTextView btClearPdfs, @NonNull PreciseTextView btCrash,
      @NonNull PreciseTextView btForceUpgrade, @NonNull PreciseTextView btNoUpgrade,
      @NonNull PreciseTextView btReviewMediaUpload, @NonNull PreciseTextView btSuggestUpgrade,
      @NonNull LinearLayout featuresContainer, @NonNull TextView locale,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appInstallToken = appInstallToken;
    this.baseUrl = baseUrl;
    this.btBaseUrl = btBaseUrl;
    this.btClearPdfs = btClearPdfs;
    this.btCrash = btCrash;
    this.btForceUpgrade = btForceUpgrade;
    this.btNoUpgrade = btNoUpgrade;
    this.btReviewMediaUpload = btReviewMediaUpload;
    this.btSuggestUpgrade = btSuggestUpgrade;
    this.featuresContainer = featuresContainer;
    this.locale = locale;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, because the override narrows
   * ViewBinding's return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to take layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view itself. That is left to the
    // explicit addView, which needs parent to be non-null when attaching is requested.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Control leaves this block at its closing brace only through a break, which happens straight
    // after a null lookup.
    missingId: {
      // Example: if every view is present except btCrash, the first four lookups succeed, id
      // becomes R.id.btCrash, and the null check breaks. btForceUpgrade and the lookups after it
      // are never searched.
      id = R.id.appInstallToken;
      TextView appInstallToken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appInstallToken == null) {
        break missingId;
      }

      id = R.id.baseUrl;
      TextView baseUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseUrl == null) {
        break missingId;
      }

      id = R.id.btBaseUrl;
      PreciseTextView btBaseUrl = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btBaseUrl == null) {
        break missingId;
      }

      id = R.id.btClearPdfs;
      PreciseTextView btClearPdfs = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btClearPdfs == null) {
        break missingId;
      }

      id = R.id.btCrash;
      PreciseTextView btCrash = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btCrash == null) {
        break missingId;
      }

      id = R.id.btForceUpgrade;
      PreciseTextView btForceUpgrade = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btForceUpgrade == null) {
        break missingId;
      }

      id = R.id.btNoUpgrade;
      PreciseTextView btNoUpgrade = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btNoUpgrade == null) {
        break missingId;
      }

      id = R.id.btReviewMediaUpload;
      PreciseTextView btReviewMediaUpload = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btReviewMediaUpload == null) {
        break missingId;
      }

      id = R.id.btSuggestUpgrade;
      PreciseTextView btSuggestUpgrade = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btSuggestUpgrade == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      LinearLayout featuresContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.locale;
      TextView locale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locale == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. If the layout's root type were different, this
      // would throw ClassCastException, and only after all twelve lookups had passed.
      return new ActivityDebugBinding((LinearLayout) rootView, appInstallToken, baseUrl, btBaseUrl,
          btClearPdfs, btCrash, btForceUpgrade, btNoUpgrade, btReviewMediaUpload, btSuggestUpgrade,
          featuresContainer, locale, toolbar);
    }
    // id always holds the last assigned lookup id at this point, because each assignment comes
    // before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
