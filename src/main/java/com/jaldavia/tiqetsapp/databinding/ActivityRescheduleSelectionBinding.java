/*
 * Gives typed access to every view of the reschedule selection screen under a ConstraintLayout
 * root: toolbar and title, the current-date row, a date picker list, a timeslot grid,
 * opening-hours and exhibition sections, a progress bar and the next button with its container.
 * Both inflate overloads build the tree from the layout resource and call bind. bind looks up
 * twenty-two ids one after another and stops at the first that is absent. The view found under
 * firstExhibition is wrapped in its own binding, so a second bind runs midway through this one.
 */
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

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
   * Holds a nested binding rather than a View. bind finds the view with id firstExhibition and
   * passes it to ViewExhibitionInfoBinding.bind, so callers reach that subtree's children through
   * this object.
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
    // Inflates with a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the root. The next line does the adding and dereferences parent, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reschedule_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-two lookups share one id variable, set just before each search, so whichever
    // break fires, the variable names the view that failed. For example, if coordinator and
    // timeslots were both absent, the search stops at coordinator, the third lookup, and later ids
    // are never checked.
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.currentDate;
      PreciseTextView currentDate = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.currentDateIcon;
      ImageView currentDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (currentDateIcon == null) {
        break missingId;
      }

      id = R.id.currentDateLabel;
      PreciseTextView currentDateLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDateLabel == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.datePicker;
      RecyclerView datePicker = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.exhibitionsContainer;
      LinearLayout exhibitionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exhibitionsContainer == null) {
        break missingId;
      }

      id = R.id.exhibitionsExpandButton;
      PreciseTextView exhibitionsExpandButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (exhibitionsExpandButton == null) {
        break missingId;
      }

      id = R.id.exhibitionsLabel;
      PreciseTextView exhibitionsLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (exhibitionsLabel == null) {
        break missingId;
      }

      id = R.id.firstExhibition;
      // No cast here, unlike the other lookups, because the found view goes to the nested
      // binding's bind and only that binding is stored.
      View firstExhibition = ViewBindings.findChildViewById(rootView, id);
      if (firstExhibition == null) {
        break missingId;
      }
      // This runs in the middle of the sequence. An exception thrown inside it leaves this method
      // directly, so the lookups from loading onward are skipped and the missing-id message below
      // is not produced.
      ViewExhibitionInfoBinding binding_firstExhibition = ViewExhibitionInfoBinding.bind(firstExhibition);

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.moreExhibitions;
      LinearLayout moreExhibitions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreExhibitions == null) {
        break missingId;
      }

      id = R.id.moreExhibitionsContainer;
      // The cast requires the layout to place this id on a CollapsibleLayout or a subclass. A view
      // of another type throws ClassCastException here rather than reaching the missing-id path.
      CollapsibleLayout moreExhibitionsContainer = (CollapsibleLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreExhibitionsContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      PreciseTextView nextButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.openingHoursContainer;
      LinearLayout openingHoursContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openingHoursContainer == null) {
        break missingId;
      }

      id = R.id.openingHoursLabel;
      PreciseTextView openingHoursLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (openingHoursLabel == null) {
        break missingId;
      }

      id = R.id.timeslotLabel;
      PreciseTextView timeslotLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotLabel == null) {
        break missingId;
      }

      id = R.id.timeslots;
      TimeslotsGridView timeslots = (TimeslotsGridView) ViewBindings.findChildViewById(rootView, id);
      if (timeslots == null) {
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

      // Arguments must stay in the constructor's parameter order. Several neighbours share a type,
      // such as the PreciseTextView labels and the LinearLayout containers, so swapping two would
      // still compile and would quietly point fields at the wrong views.
      return new ActivityRescheduleSelectionBinding((ConstraintLayout) rootView, buttonContainer,
          contentContainer, coordinator, currentDate, currentDateIcon, currentDateLabel, dateLabel,
          datePicker, exhibitionsContainer, exhibitionsExpandButton, exhibitionsLabel,
          binding_firstExhibition, loading, moreExhibitions, moreExhibitionsContainer, nextButton,
          openingHoursContainer, openingHoursLabel, timeslotLabel, timeslots, title, toolbar);
    }
    // Reached only through a break. getResourceName turns the stored int into a package:type/entry
    // string, giving a message that ends in id/ and the failed view's name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
