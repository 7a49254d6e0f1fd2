/*
 * Gives direct field access to the required views of the fragment_booking_details layout, so
 * callers don't have to search the tree by id. An instance comes from one of the inflate methods,
 * which turn the layout resource into a view tree and pass its root to bind, or from calling bind
 * directly on an existing tree. bind looks up each required id under the root in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor. The root is a SwipeRefreshLayout that also
 * serves as the swipeRefreshLayout field, and the variantLanguage entry is wrapped in a nested
 * binding of its own.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.checkout.OrderSummaryView;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonGroupViewsContainer;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductViewsContainer;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.StepperVariantViewsContainer;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.TimeslotsGridView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so fragment code that only knows the interface can still reach the root
 * through getRoot; every field is final and set once by the private constructor.
 */
public final class FragmentBookingDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that bind stores in
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AddonGroupViewsContainer addonGroupsContainer;

  @NonNull
  public final AddonProductViewsContainer addonProductsContainer;

  @NonNull
  public final PreciseTextView addonProductsTitle;

  @NonNull
  public final PreciseTextView addonsMessage;

  @NonNull
  public final PreciseTextView addonsTitle;

  @NonNull
  public final LinearLayout cancellationIncludedContainer;

  @NonNull
  public final PreciseTextView cancellationIncludedMessage;

  @NonNull
  public final CheckBox cancellationUpsellCheckbox;

  @NonNull
  public final ConstraintLayout cancellationUpsellContainer;

  @NonNull
  public final PreciseTextView cancellationUpsellCost;

  @NonNull
  public final PreciseTextView cancellationUpsellInfo;

  @NonNull
  public final PreciseTextView cancellationUpsellTitle;

  @NonNull
  public final RecyclerView datePicker;

  @NonNull
  public final PreciseTextView datePickerLabel;

  @NonNull
  public final LinearLayout datePickerSection;

  /**
   * Typed as plain View, so bind accepts whatever view carries this id without a cast.
   */
  @NonNull
  public final View disclaimerPlaceholder;

  @NonNull
  public final PreciseTextView discountButton;

  @NonNull
  public final PreciseTextView discountCodeView;

  @NonNull
  public final PreciseTextView discountDescriptionView;

  @NonNull
  public final PreciseTextView discountMessage;

  @NonNull
  public final LinearLayout discountOverview;

  @NonNull
  public final PreciseTextView discountTitle;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final PreciseTextView mustKnowInfo;

  @NonNull
  public final LinearLayout mustKnowInfoContainer;

  @NonNull
  public final OrderSummaryView orderSummary;

  @NonNull
  public final PreciseTextView prePurchaseInfo;

  @NonNull
  public final PreciseTextView productTitle;

  @NonNull
  public final PreciseTextView removeDiscountButton;

  @NonNull
  public final PreciseTextView safeChoicePill;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not found by an id lookup: bind assigns the root view itself here, so this field and rootView
   * refer to one object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TimeslotsGridView timeslots;

  @NonNull
  public final PreciseTextView timeslotsLabel;

  @NonNull
  public final PreciseTextView timeslotsMessage;

  @NonNull
  public final LinearLayout timeslotsSection;

  /**
   * A nested binding rather than a view; the views inside the included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final ViewSelectionButtonBinding variantLanguage;

  @NonNull
  public final LinearLayout variantLanguageSection;

  @NonNull
  public final StepperVariantViewsContainer variantsContainer;

  @NonNull
  public final PreciseTextView variantsLabel;

  @NonNull
  public final LinearLayout variantsSection;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private FragmentBookingDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AddonGroupViewsContainer addonGroupsContainer,
      @NonNull AddonProductViewsContainer addonProductsContainer,
      @NonNull PreciseTextView addonProductsTitle, @NonNull PreciseTextView addonsMessage,
      @NonNull PreciseTextView addonsTitle, @NonNull LinearLayout cancellationIncludedContainer,
      @NonNull PreciseTextView cancellationIncludedMessage,
      @NonNull CheckBox cancellationUpsellCheckbox,
      @NonNull ConstraintLayout cancellationUpsellContainer,
      @NonNull PreciseTextView cancellationUpsellCost,
      @NonNull PreciseTextView cancellationUpsellInfo,
      @NonNull PreciseTextView cancellationUpsellTitle, @NonNull RecyclerView datePicker,
      @NonNull PreciseTextView datePickerLabel, @NonNull LinearLayout datePickerSection,
      @NonNull View disclaimerPlaceholder, @NonNull PreciseTextView discountButton,
      @NonNull PreciseTextView discountCodeView,
      @NonNull PreciseTextView discountDescriptionView,
      @NonNull PreciseTextView discountMessage, @NonNull LinearLayout discountOverview,
      @NonNull PreciseTextView discountTitle, @NonNull LinearLayout mainContainer,
      @NonNull PreciseTextView mustKnowInfo, @NonNull LinearLayout mustKnowInfoContainer,
      @NonNull OrderSummaryView orderSummary, @NonNull PreciseTextView prePurchaseInfo,
      @NonNull PreciseTextView productTitle, @NonNull PreciseTextView removeDiscountButton,
      @NonNull PreciseTextView safeChoicePill, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TimeslotsGridView timeslots,
      @NonNull PreciseTextView timeslotsLabel, @NonNull PreciseTextView timeslotsMessage,
      @NonNull LinearLayout timeslotsSection,
      @NonNull ViewSelectionButtonBinding variantLanguage,
      @NonNull LinearLayout variantLanguageSection,
      @NonNull StepperVariantViewsContainer variantsContainer,
      @NonNull PreciseTextView variantsLabel, @NonNull LinearLayout variantsSection) {
    this.rootView = rootView;
    this.addonGroupsContainer = addonGroupsContainer;
    this.addonProductsContainer = addonProductsContainer;
    this.addonProductsTitle = addonProductsTitle;
    this.addonsMessage = addonsMessage;
    this.addonsTitle = addonsTitle;
    this.cancellationIncludedContainer = cancellationIncludedContainer;
    this.cancellationIncludedMessage = cancellationIncludedMessage;
    this.cancellationUpsellCheckbox = cancellationUpsellCheckbox;
    this.cancellationUpsellContainer = cancellationUpsellContainer;
    this.cancellationUpsellCost = cancellationUpsellCost;
    this.cancellationUpsellInfo = cancellationUpsellInfo;
    this.cancellationUpsellTitle = cancellationUpsellTitle;
    this.datePicker = datePicker;
    this.datePickerLabel = datePickerLabel;
    this.datePickerSection = datePickerSection;
    this.disclaimerPlaceholder = disclaimerPlaceholder;
    this.discountButton = discountButton;
    this.discountCodeView = discountCodeView;
    this.discountDescriptionView = discountDescriptionView;
    this.discountMessage = discountMessage;
    this.discountOverview = discountOverview;
    this.discountTitle = discountTitle;
    this.mainContainer = mainContainer;
    this.mustKnowInfo = mustKnowInfo;
    this.mustKnowInfoContainer = mustKnowInfoContainer;
    this.orderSummary = orderSummary;
    this.prePurchaseInfo = prePurchaseInfo;
    this.productTitle = productTitle;
    this.removeDiscountButton = removeDiscountButton;
    this.safeChoicePill = safeChoicePill;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeslots = timeslots;
    this.timeslotsLabel = timeslotsLabel;
    this.timeslotsMessage = timeslotsMessage;
    this.timeslotsSection = timeslotsSection;
    this.variantLanguage = variantLanguage;
    this.variantLanguageSection = variantLanguageSection;
    this.variantsContainer = variantsContainer;
    this.variantsLabel = variantsLabel;
    this.variantsSection = variantsSection;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here. parent only supplies layout params, and
    // attaching is done separately below, so that bind always receives the layout's own root and
    // not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_booking_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding, so if bind throws, the view stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // for use in the error message.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below and skips the constructor.
    // The block can't complete normally, because its last statement returns.
    missingId: {
      // Each step sets id before its lookup. For example, if addonGroupsContainer is found but
      // addonProductsContainer is not, id still holds R.id.addonProductsContainer when the break
      // happens.
      id = R.id.addonGroupsContainer;
      // findChildViewById searches the root's descendants for the id. If a view with this id
      // exists but has another type, the cast throws ClassCastException instead of the
      // missing-view exception.
      AddonGroupViewsContainer addonGroupsContainer = (AddonGroupViewsContainer) ViewBindings.findChildViewById(rootView, id);
      if (addonGroupsContainer == null) {
        break missingId;
      }

      id = R.id.addonProductsContainer;
      AddonProductViewsContainer addonProductsContainer = (AddonProductViewsContainer) ViewBindings.findChildViewById(rootView, id);
      if (addonProductsContainer == null) {
        break missingId;
      }

      id = R.id.addonProductsTitle;
      PreciseTextView addonProductsTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (addonProductsTitle == null) {
        break missingId;
      }

      id = R.id.addonsMessage;
      PreciseTextView addonsMessage = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (addonsMessage == null) {
        break missingId;
      }

      id = R.id.addonsTitle;
      PreciseTextView addonsTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (addonsTitle == null) {
        break missingId;
      }

      id = R.id.cancellationIncludedContainer;
      LinearLayout cancellationIncludedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancellationIncludedContainer == null) {
        break missingId;
      }

      id = R.id.cancellationIncludedMessage;
      PreciseTextView cancellationIncludedMessage = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancellationIncludedMessage == null) {
        break missingId;
      }

      id = R.id.cancellationUpsellCheckbox;
      CheckBox cancellationUpsellCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cancellationUpsellCheckbox == null) {
        break missingId;
      }

      id = R.id.cancellationUpsellContainer;
      ConstraintLayout cancellationUpsellContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancellationUpsellContainer == null) {
        break missingId;
      }

      id = R.id.cancellationUpsellCost;
      PreciseTextView cancellationUpsellCost = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancellationUpsellCost == null) {
        break missingId;
      }

      id = R.id.cancellationUpsellInfo;
      PreciseTextView cancellationUpsellInfo = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancellationUpsellInfo == null) {
        break missingId;
      }

      id = R.id.cancellationUpsellTitle;
      PreciseTextView cancellationUpsellTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancellationUpsellTitle == null) {
        break missingId;
      }

      id = R.id.datePicker;
      RecyclerView datePicker = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.datePickerLabel;
      PreciseTextView datePickerLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (datePickerLabel == null) {
        break missingId;
      }

      id = R.id.datePickerSection;
      LinearLayout datePickerSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (datePickerSection == null) {
        break missingId;
      }

      id = R.id.disclaimerPlaceholder;
      // No cast, matching the plain View field type, so any view type with this id is accepted.
      View disclaimerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerPlaceholder == null) {
        break missingId;
      }

      id = R.id.discountButton;
      PreciseTextView discountButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountButton == null) {
        break missingId;
      }

      id = R.id.discountCodeView;
      PreciseTextView discountCodeView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountCodeView == null) {
        break missingId;
      }

      id = R.id.discountDescriptionView;
      PreciseTextView discountDescriptionView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountDescriptionView == null) {
        break missingId;
      }

      id = R.id.discountMessage;
      PreciseTextView discountMessage = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountMessage == null) {
        break missingId;
      }

      id = R.id.discountOverview;
      LinearLayout discountOverview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountOverview == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      PreciseTextView discountTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mustKnowInfo;
      PreciseTextView mustKnowInfo = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (mustKnowInfo == null) {
        break missingId;
      }

      id = R.id.mustKnowInfoContainer;
      LinearLayout mustKnowInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mustKnowInfoContainer == null) {
        break missingId;
      }

      id = R.id.orderSummary;
      OrderSummaryView orderSummary = (OrderSummaryView) ViewBindings.findChildViewById(rootView, id);
      if (orderSummary == null) {
        break missingId;
      }

      id = R.id.prePurchaseInfo;
      PreciseTextView prePurchaseInfo = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (prePurchaseInfo == null) {
        break missingId;
      }

      id = R.id.productTitle;
      PreciseTextView productTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.removeDiscountButton;
      PreciseTextView removeDiscountButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeDiscountButton == null) {
        break missingId;
      }

      id = R.id.safeChoicePill;
      PreciseTextView safeChoicePill = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (safeChoicePill == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup. The cast throws ClassCastException if the root
      // is not a SwipeRefreshLayout, but it is only reached after every lookup above has
      // succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.timeslots;
      TimeslotsGridView timeslots = (TimeslotsGridView) ViewBindings.findChildViewById(rootView, id);
      if (timeslots == null) {
        break missingId;
      }

      id = R.id.timeslotsLabel;
      PreciseTextView timeslotsLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotsLabel == null) {
        break missingId;
      }

      id = R.id.timeslotsMessage;
      PreciseTextView timeslotsMessage = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotsMessage == null) {
        break missingId;
      }

      id = R.id.timeslotsSection;
      LinearLayout timeslotsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeslotsSection == null) {
        break missingId;
      }

      id = R.id.variantLanguage;
      // The included layout's root is first found as a plain View and null-checked like the other
      // views.
      View _variant_language = ViewBindings.findChildViewById(rootView, id);
      if (_variant_language == null) {
        break missingId;
      }
      // Delegates to the nested binding, which runs its own lookups and may throw for views
      // missing inside the included layout.
      ViewSelectionButtonBinding variantLanguage = ViewSelectionButtonBinding.bind(_variant_language);

      id = R.id.variantLanguageSection;
      LinearLayout variantLanguageSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (variantLanguageSection == null) {
        break missingId;
      }

      id = R.id.variantsContainer;
      StepperVariantViewsContainer variantsContainer = (StepperVariantViewsContainer) ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      id = R.id.variantsLabel;
      PreciseTextView variantsLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (variantsLabel == null) {
        break missingId;
      }

      id = R.id.variantsSection;
      LinearLayout variantsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (variantsSection == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The root is cast
      // again here for the rootView parameter, the same object held in swipeRefreshLayout.
      return new FragmentBookingDetailsBinding((SwipeRefreshLayout) rootView, addonGroupsContainer,
          addonProductsContainer, addonProductsTitle, addonsMessage, addonsTitle,
          cancellationIncludedContainer, cancellationIncludedMessage, cancellationUpsellCheckbox,
          cancellationUpsellContainer, cancellationUpsellCost, cancellationUpsellInfo,
          cancellationUpsellTitle, datePicker, datePickerLabel, datePickerSection,
          disclaimerPlaceholder, discountButton, discountCodeView, discountDescriptionView,
          discountMessage, discountOverview, discountTitle, mainContainer, mustKnowInfo,
          mustKnowInfoContainer, orderSummary, prePurchaseInfo, productTitle, removeDiscountButton,
          safeChoicePill, scrollView, swipeRefreshLayout, timeslots, timeslotsLabel,
          timeslotsMessage, timeslotsSection, variantLanguage, variantLanguageSection,
          variantsContainer, variantsLabel, variantsSection);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the first required view that was absent in the
    // lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a partly populated binding is never returned; callers get either every
    // view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
