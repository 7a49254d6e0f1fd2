/*
 * Binds the full-description layout. inflate creates the activity_full_description tree and
 * forwards the root to bind. bind resolves the required text views, scroll container and toolbar
 * by id and wraps them with the ConstraintLayout root in an immutable holder. If one is absent, it
 * throws with that view's resource name.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityFullDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseTextView descriptionTextView;

  /**
   * scrollView and descriptionTextView are each found from the root independently, so the binding
   * does not check that the text sits inside the scroll container.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PreciseTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFullDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView descriptionTextView, @NonNull ScrollView scrollView,
      @NonNull PreciseTextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only if asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_full_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Execution gets past this block's end only via a break after a null lookup.
    missingId: {
      id = R.id.descriptionTextView;
      PreciseTextView descriptionTextView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // If descriptionTextView is found but scrollView is not, id holds R.id.scrollView when the
      // break fires, and the two later lookups are skipped.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      PreciseTextView titleTextView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs the layout's top-level view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityFullDescriptionBinding((ConstraintLayout) rootView, descriptionTextView,
          scrollView, titleTextView, toolbar);
    }
    // Maps the failing id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
