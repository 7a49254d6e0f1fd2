package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.CollapsibleLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.TimeslotsGridView;

import util.ViewFinder;
import viewbinding.ViewBinding;

/**
 * Binding for the reschedule selection layout; one field, firstExhibition, is a nested binding
 * rather than a view.
 */
public final class ActivityRescheduleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PreciseTextView currentDate;

  @NonNull
  public final ImageView currentDateIcon;

  @NonNull
  public final PreciseTextView currentDateLabel;

  @NonNull
  public final PreciseTextView dateLabel;

  @NonNull
  public final RecyclerView datePicker;

  @NonNull
  public final LinearLayout exhibitionsContainer;

  @NonNull
  public final PreciseTextView exhibitionsExpandButton;

  @NonNull
  public final PreciseTextView exhibitionsLabel;

  /**
   * Nested binding for an included layout; its own bind also requires every view it declares.
   */
  @NonNull
  public final ViewExhibitionInfoBinding firstExhibition;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout moreExhibitions;

  @NonNull
  public final CollapsibleLayout moreExhibitionsContainer;

  @NonNull
  public final PreciseTextView nextButton;

  @NonNull
  public final LinearLayout openingHoursContainer;

  @NonNull
  public final PreciseTextView openingHoursLabel;

  @NonNull
  public final PreciseTextView timeslotLabel;

  @NonNull
  public final TimeslotsGridView timeslots;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind only passes in views it has confirmed exist, so no argument is null.
   */
  private ActivityRescheduleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull ScrollView contentContainer,
      @NonNull CoordinatorLayout coordinator, @NonNull PreciseTextView currentDate,
      @NonNull ImageView currentDateIcon, @NonNull PreciseTextView currentDateLabel,
      @NonNull PreciseTextView dateLabel, @NonNull RecyclerView datePicker,
      @NonNull LinearLayout exhibitionsContainer, @NonNull PreciseTextView exhibitionsExpandButton,
      @NonNull PreciseTextView exhibitionsLabel, @NonNull ViewExhibitionInfoBinding firstExhibition,
      @NonNull ProgressBar loading, @NonNull LinearLayout moreExhibitions,
      @NonNull CollapsibleLayout moreExhibitionsContainer, @NonNull PreciseTextView nextButton,
      @NonNull LinearLayout openingHoursContainer, @NonNull PreciseTextView openingHoursLabel,
      @NonNull PreciseTextView timeslotLabel, @NonNull TimeslotsGridView timeslots,
      @NonNull PreciseTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.coordinator = coordinator;
    this.currentDate = currentDate;
    this.currentDateIcon = currentDateIcon;
    this.currentDateLabel = currentDateLabel;
    this.dateLabel = dateLabel;
    this.datePicker = datePicker;
    this.exhibitionsContainer = exhibitionsContainer;
    this.exhibitionsExpandButton = exhibitionsExpandButton;
    this.exhibitionsLabel = exhibitionsLabel;
    this.firstExhibition = firstExhibition;
    this.loading = loading;
    this.moreExhibitions = moreExhibitions;
    this.moreExhibitionsContainer = moreExhibitionsContainer;
    this.nextButton = nextButton;
    this.openingHoursContainer = openingHoursContainer;
    this.openingHoursLabel = openingHoursLabel;
    this.timeslotLabel = timeslotLabel;
    this.timeslots = timeslots;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so attachment happens at most once below.
    View root = inflater.inflate(R.layout.activity_reschedule_selection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleSelectionBinding bind(@NonNull View rootView) {
    // Always names the lookup in progress, so a break reports the right resource.
    int id;
    // Any missing child jumps past construction to the error below.
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = (ScrollView) ViewFinder.findChildViewById(id, rootView);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewFinder.findChildViewById(id, rootView);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.currentDate;
      PreciseTextView currentDate = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.currentDateIcon;
      ImageView currentDateIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (currentDateIcon == null) {
        break missingId;
      }

      id = R.id.currentDateLabel;
      PreciseTextView currentDateLabel = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (currentDateLabel == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.datePicker;
      RecyclerView datePicker = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.exhibitionsContainer;
      LinearLayout exhibitionsContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (exhibitionsContainer == null) {
        break missingId;
      }

      id = R.id.exhibitionsExpandButton;
      PreciseTextView exhibitionsExpandButton = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (exhibitionsExpandButton == null) {
        break missingId;
      }

      id = R.id.exhibitionsLabel;
      PreciseTextView exhibitionsLabel = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (exhibitionsLabel == null) {
        break missingId;
      }

      id = R.id.firstExhibition;
      // Looked up as a plain View because it is the root of an included layout, not a typed
      // widget.
      View firstExhibition = ViewFinder.findChildViewById(id, rootView);
      if (firstExhibition == null) {
        break missingId;
      }
      // Binding the include happens only after the null check; a missing view inside it throws
      // from the nested bind, not from this method.
      ViewExhibitionInfoBinding binding_firstExhibition = ViewExhibitionInfoBinding.bind(firstExhibition);

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.moreExhibitions;
      LinearLayout moreExhibitions = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (moreExhibitions == null) {
        break missingId;
      }

      id = R.id.moreExhibitionsContainer;
      // The cast requires the layout to declare this id as a CollapsibleLayout.
      CollapsibleLayout moreExhibitionsContainer = (CollapsibleLayout) ViewFinder.findChildViewById(id, rootView);
      if (moreExhibitionsContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      PreciseTextView nextButton = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.openingHoursContainer;
      LinearLayout openingHoursContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (openingHoursContainer == null) {
        break missingId;
      }

      id = R.id.openingHoursLabel;
      PreciseTextView openingHoursLabel = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (openingHoursLabel == null) {
        break missingId;
      }

      id = R.id.timeslotLabel;
      PreciseTextView timeslotLabel = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (timeslotLabel == null) {
        break missingId;
      }

      id = R.id.timeslots;
      // The cast requires the layout to declare this id as a TimeslotsGridView.
      TimeslotsGridView timeslots = (TimeslotsGridView) ViewFinder.findChildViewById(id, rootView);
      if (timeslots == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups and the nested bind succeeded; the root must be a
      // ConstraintLayout.
      return new ActivityRescheduleSelectionBinding((ConstraintLayout) rootView, buttonContainer,
          contentContainer, coordinator, currentDate, currentDateIcon, currentDateLabel, dateLabel,
          datePicker, exhibitionsContainer, exhibitionsExpandButton, exhibitionsLabel,
          binding_firstExhibition, loading, moreExhibitions, moreExhibitionsContainer, nextButton,
          openingHoursContainer, openingHoursLabel, timeslotLabel, timeslots, title, toolbar);
    }
    // Reports only the first absent id; later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
