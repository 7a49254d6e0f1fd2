/*
 * Gives typed access to the fragment_package_date_picker layout: a CoordinatorLayout root with a
 * title, instructions, an error area with a retry button, and an included calendar layout. Either
 * inflate method builds the layout and passes it to bind. bind wraps the calendar in its own
 * ViewCalendarBinding and then looks up the remaining text and container views. Like the other
 * lookups in this package, it throws naming the first required view it cannot find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPackageDatePickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a single view, so callers reach the calendar's inner views
   * through it.
   */
  @NonNull
  public final ViewCalendarBinding calendarLayout;

  @NonNull
  public final PreciseTextView error;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final PreciseTextView instructions;

  @NonNull
  public final PreciseTextView retryButton;

  @NonNull
  public final PreciseTextView title;

  private FragmentPackageDatePickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewCalendarBinding calendarLayout, @NonNull PreciseTextView error,
      @NonNull LinearLayout errorContainer, @NonNull PreciseTextView instructions,
      @NonNull PreciseTextView retryButton, @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.error = error;
    this.errorContainer = errorContainer;
    this.instructions = instructions;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_package_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it pointing at the missing view; the
    // calendar is checked first, then error, errorContainer, instructions, retryButton and title.
    missingId: {
      id = R.id.calendarLayout;
      // The included layout is found as a plain View and passed to ViewCalendarBinding.bind. This
      // happens before the other lookups, so the calendar is bound even if a later view turns out
      // to be missing.
      View calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }
      ViewCalendarBinding calendarLayoutBinding = ViewCalendarBinding.bind(calendarLayout);

      id = R.id.error;
      PreciseTextView error = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.instructions;
      PreciseTextView instructions = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.retryButton;
      PreciseTextView retryButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after the calendar and all five other views were found; the root must be a
      // CoordinatorLayout or the cast throws.
      return new FragmentPackageDatePickerBinding((CoordinatorLayout) rootView,
          calendarLayoutBinding, error, errorContainer, instructions, retryButton, title);
    }
    // Example: if retryButton is absent, id still holds R.id.retryButton, and the message ends
    // with that id's resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
