/*
 * Builds the booking-details step of checkout from three repositories and turns user input into
 * booking-state changes. While the view is active, every emission from the checkout-details,
 * combi-deals or booking-state repository triggers onViewUpdate. That method reads the current
 * snapshots and assembles one BookingDetailsPresentationModel, with sections for language, date,
 * timeslot, variants, addon products, discount and order summary. Event handlers check the input,
 * log analytics and write to BookingStateRepository, whose emission then redraws the screen. Flags
 * that matter only to presentation live in a parcelable State, changed only through setState and
 * kept across recreation via onSaveInstanceState: the pending auto-scroll target, dialog
 * visibility and which language picker is open.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.CommonDialogs
import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.Availability
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat
import com.jaldavia.tiqetsapp.checkout.util.calculateNewAddonProductChosenVariants
import com.jaldavia.tiqetsapp.checkout.util.calculateNewMainProductChosenVariants
import com.jaldavia.tiqetsapp.checkout.util.getAddonProductDetail
import com.jaldavia.tiqetsapp.checkout.util.getDependencyAdjustedMaxQuantity
import com.jaldavia.tiqetsapp.checkout.util.getDetail
import com.jaldavia.tiqetsapp.checkout.util.getTimeslot
import com.jaldavia.tiqetsapp.checkout.util.getVariantStatus
import com.jaldavia.tiqetsapp.checkout.util.getVariantViewModel
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonAppearance
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.riskified.RiskifiedDataPoint
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.styled
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * checkoutId is the main product of this step. Stepper callbacks carry either this id or a
 * ProductId of an addon product, and isMainId and asAddonProductId tell the two apart.
 */
class BookingDetailsPresenter(
    private val context: Context,
    savedInstanceState: Bundle?,
    private val checkoutId: CheckoutId,
    private val listener: BookingDetailsPresenterListener,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val combiDealsCheckoutDetailsRepository: CombiDealsCheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val moneyFormat: MoneyFormat,
    private val percentageFormat: PercentageFormat,
    private val localeHelper: LocaleHelper,
    private val orderSummaryViewModelCreator: OrderSummaryViewModelCreator,
    private val analytics: Analytics,
    private val riskified: RiskifiedHelper,
    private val viewEventTracker: BookingDetailsViewEventTracker,
) : StepperQuantityListener, ReactiveSimpleDialogListener<BookingDetailsDialogAction> {
    companion object {
        /**
         * Bundle key used both by onSaveInstanceState and by the constructor when restoring State,
         * so the two must stay equal.
         */
        private const val STATE_KEY = "BookingDetailsPresenter.STATE"
    }

    /**
     * Records which user action last asked for a scroll. onViewUpdate consumes it only once the
     * section that should follow is present.
     */
    @Parcelize
    enum class AutoScrollSource : Parcelable {
        /**
         * VARIANT_LANGUAGE leads to the date picker, DATE to the timeslots or else the variants,
         * and TIMESLOT to the variants.
         */
        VARIANT_LANGUAGE, DATE, TIMESLOT
    }

    /**
     * Presentation-only state. languagePickerCheckoutId is the main checkoutId or an addon
     * ProductId whose picker is open, and is null when no picker is shown.
     * noAvailabilityDialogDismissed suppresses the no-availability dialog.
     */
    @Parcelize
    data class State(
        val autoScrollSource: AutoScrollSource? = null,
        val noAvailabilityDialogDismissed: Boolean = false,
        val languagePickerCheckoutId: CheckoutId? = null,
        val showBookingFeeInfoDialog: Boolean = false
    ) : Parcelable

    // Lifecycle

    private val viewHolder = PresenterViewHolder(
        ::onViewUpdate,
        ::onViewActive,
        ::onViewInactive
    )
    /**
     * The holder is built with onViewUpdate, onViewActive and onViewInactive as its callbacks. The
     * view layer attaches through this observable.
     */
    val observable: PresenterObservable<BookingDetailsView> = viewHolder

    /**
     * Subscription to the repositories, created in onViewActive and disposed in onViewInactive. It
     * is not reset to null, so the next activation simply replaces it.
     */
    private var disposable: Disposable? = null

    // Presenter state

    private var state = if (savedInstanceState != null) {
        // From API 33 the typed getParcelable is used. Older versions use the untyped call with a
        // safe cast, so a value of another type becomes null and falls back to a default State().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable(STATE_KEY, State::class.java)
        } else {
            // The untyped overload is deprecated on newer platforms but is the only one available
            // below API 33.
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<Parcelable>(STATE_KEY) as? State
        }
    } else {
        // With no saved bundle there is nothing to restore, and the Elvis operator below yields a
        // fresh State().
        null
    } ?: State()

    /**
     * Makes the BookingDetailsViewed data point go out once per activation. It is reset in
     * onViewActive, so a view that becomes active again logs it again on its first update that has
     * checkout details.
     */
    private var riskifiedTracked = false

    // Helper methods

    private fun getAddonVariantViewModel(
        variant: CheckoutDetails.Variant,
        chosenVariants: List<ChosenVariant>,
        useVariantTitle: Boolean = true
    ): VariantViewModel {
        // Returns null details while loading. The dependency-adjusted maximum then works from that
        // null together with the chosen variants.
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
        // A variant not yet chosen shows quantity 0. A missing minTickets is likewise shown as 0.
        val chosenVariant = chosenVariants.find { it.id == variant.id }

        // When the group is labeled from outside (useVariantTitle false), each row shows the
        // generic per-item price label instead of repeating the title already used as the group
        // heading.
        return VariantViewModel(
            checkoutId,
            variant.id,
            variant.getVariantStatus(
                chosenVariants,
                variant.getDependencyAdjustedMaxQuantity(checkoutDetails, chosenVariants)
            ),
            if (useVariantTitle) variant.title else context.getString(R.string.addon_variant_price_per_item),
            chosenVariant?.quantity ?: 0,
            variant.minTickets ?: 0,
            false,
            moneyFormat.format(variant.offers.base.displayPrice),
            variant.offers.base.prediscountPrice?.let { moneyFormat.format(it) },
            null,
            null,
            true
        )
    }

    /**
     * Builds a stepper row for an addon product variant. The id is ProductId(addonProductId,
     * null), so +/- events on it reach the addon branch of updateChosenVariants. The maximum is
     * the variant's own maxTickets, with no dependency adjustment, and the minimum is fixed at 0.
     */
    private fun getAddonProductVariantViewModel(
        addonProductId: String,
        variant: CheckoutDetails.AddonProductVariant,
        chosenVariants: List<ChosenVariant>
    ): VariantViewModel {
        // Quantity comes from the addon's own chosen variants, not the main product's.
        val chosenVariant = chosenVariants.find { it.id == variant.id }
        return VariantViewModel(
            ProductId(addonProductId, null),
            variant.id,
            variant.getVariantStatus(chosenVariants, variant.maxTickets),
            variant.title,
            chosenVariant?.quantity ?: 0,
            0,
            false,
            moneyFormat.format(variant.offers.base.displayPrice),
            variant.offers.base.prediscountPrice?.let { moneyFormat.format(it) },
            variant.description,
            null,
            true
        )
    }

    /**
     * Finds the addon group that lists this variant id. It is used in onPlus and onMinus to pick
     * the analytics event. It returns null while details are not loaded, or for a variant that
     * belongs to no group, such as a main variant.
     */
    private fun getAddonGroup(addonVariantId: String): CheckoutDetails.AddonGroup? {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return null
        return checkoutDetails.addonGroups
            ?.find { it.variantIds?.contains(addonVariantId) == true }
    }

    private fun isMainId(id: CheckoutId): Boolean {
        // Compares against the presenter's own checkoutId, not the shadowing parameters of
        // handlers such as onLanguagePickerSelection.
        return id == checkoutId
    }

    private fun CheckoutId?.asAddonProductId(): String? {
        // Yields the product id only for a ProductId that matches one of the loaded addon
        // products. Any other id, or any id while details are missing, gives null, and callers
        // then ignore the event.
        val productId = (this as? ProductId)?.productId ?: return null
        val addonProductIds = checkoutDetailsRepository.state.checkoutDetails?.addonProducts ?: emptyList()
        return if (addonProductIds.any { it.id == productId }) productId else null
    }

    /**
     * Shared by the addon product image tap and the pricing-details image tap. Both navigate and
     * log the same Riskified data point.
     */
    private fun navigateToSimplifiedProductScreen(productId: String) {
        viewHolder.view?.navigateToSimplifiedProductScreen(ProductId(productId, null))
        riskified.log(context, RiskifiedDataPoint.ProductDetailsViewedFromCheckout)
    }

    /**
     * The language choice gates the timeslot, and the timeslot gates the variants. For example, an
     * addon with languages and none chosen shows a LIGHT language button, an APPEAR_DISABLED
     * timeslot button and an empty variant list. After choosing code "de" and a timeslot, only
     * variants whose languageCodes contain "de" are listed.
     */
    private fun getAddonProductViewModel(
        addonProduct: CheckoutDetails.AddonProductDetail,
        bookingState: BookingState,
    ): AddonProductViewModel {
        val hasLanguages = addonProduct.hasVariantLanguages
        // The addon may have no child state yet. The cast to a nullable type lets that case
        // through as null, so every later lookup treats it as "nothing chosen".
        val addonState = bookingState.addonChildStates[addonProduct.id] as AddonChildBookingState?
        val addonLanguage = addonProduct.variantLanguages.find { it.code == addonState?.language }
        return AddonProductViewModel(
            productId = addonProduct.id,
            title = addonProduct.title,
            subtitle = addonProduct.tagline,
            thumbnailUrl = addonProduct.thumbnail,
            languagePickerButton = if (hasLanguages) {
                // The LIGHT appearance marks an unchosen value, and DEFAULT marks a chosen one.
                // The same convention holds for the main language button.
                SelectionButtonViewModel(
                    title = addonLanguage?.name ?: context.getString(R.string.select_language),
                    appearance = if (addonLanguage == null) {
                        SelectionButtonAppearance.LIGHT
                    } else {
                        SelectionButtonAppearance.DEFAULT
                    }
                )
            } else {
                null
            },
            timeslotPickerButton = if (addonProduct.hasTimeslotPicker) {
                // Looks up the stored timeslot id in this addon's timeslots. An id that is no
                // longer offered gives null, and the button falls back to the "select timeslot"
                // text.
                val timeslot = addonProduct.getTimeslot(addonState?.timeslotId)
                SelectionButtonViewModel(
                    title = timeslot?.title ?: context.getString(R.string.select_timeslot),
                    appearance = if (hasLanguages && addonLanguage == null) {
                        SelectionButtonAppearance.APPEAR_DISABLED
                    } else if (timeslot == null) {
                        SelectionButtonAppearance.LIGHT
                    } else {
                        SelectionButtonAppearance.DEFAULT
                    }
                )
            } else {
                null
            },
            variants = addonProduct.getTimeslot(addonState?.timeslotId)
                ?.let { timeslot ->
                    when {
                        !hasLanguages -> timeslot.variants
                        addonLanguage == null -> emptyList()
                        else -> timeslot.variants.filter { variant -> addonLanguage.code in variant.languageCodes }
                    }
                }
                ?.map { variant ->
                    getAddonProductVariantViewModel(
                        addonProduct.id,
                        variant,
                        chosenVariants = addonState?.variants ?: emptyList()
                    )
                } ?: emptyList(),
        )
    }

    /**
     * A discount redeemed by the user takes precedence over the app's own discount. With neither,
     * the screen shows the button for adding a coupon. The trailing flag is true only in the
     * redeemed case.
     */
    private fun createDiscountViewModel(
        checkoutDetails: CheckoutDetails,
        bookingState: BookingState
    ): DiscountViewModel {
        val appDiscount = checkoutDetails.appDiscount
        val redeemableDiscount = bookingState.redeemableDiscount

        return if (redeemableDiscount != null) DiscountViewModel.AppliedDiscount(
            DiscountViewModel.Message.DEFAULT,
            redeemableDiscount.discountCode,
            createDiscountDescription(redeemableDiscount),
            true
        ) else if (appDiscount != null) DiscountViewModel.AppliedDiscount(
            DiscountViewModel.Message.DISCOUNT_APPLIED,
            appDiscount.checkoutSummaryLine,
            "-${percentageFormat.format(appDiscount.discountPercentage)}",
            false
        ) else DiscountViewModel.DiscountButton
    }

    private fun createDiscountDescription(redeemableDiscount: RedeemableDiscount): String? {
        // Percentage wins over cash. A value that is zero, negative or null is skipped, so a
        // percentage of 0 with a cash value of 5 gives "- " followed by the formatted cash. When
        // both are absent or non-positive, no description is shown.
        return if (redeemableDiscount.discountPercentage != null && redeemableDiscount.discountPercentage > BigDecimal.ZERO)
            "-${percentageFormat.format(redeemableDiscount.discountPercentage)}"
        else if (redeemableDiscount.discountCash != null && redeemableDiscount.discountCash > BigDecimal.ZERO)
            "- ${moneyFormat.format(redeemableDiscount.discountCash)}"
        else null
    }

    private fun createVariantLanguageSection(
        checkoutDetails: CheckoutDetails,
        bookingState: BookingState
    ): SelectionButtonViewModel {
        val selectedLanguageCode = bookingState.language
        // If the stored language is not among the offered options, the button shows the "select
        // language" text as if none were chosen.
        val selectedOption = checkoutDetails.variantLanguages?.firstOrNull { it.code == selectedLanguageCode }
        return SelectionButtonViewModel(
            selectedOption?.name ?: context.getString(R.string.select_language),
            when (selectedOption) {
                null -> SelectionButtonAppearance.LIGHT
                else -> SelectionButtonAppearance.DEFAULT
            }
        )
    }

    private fun createDatePickerSection(
        datePicker: CheckoutDetails.DateSelection.DatePicker,
        bookingState: BookingState
    ): DatePickerSection {
        // Flattens all months into one list, with each date carrying its month summary as header.
        // The separator appears on the first date of each month except the first month. For
        // example, with January and February only the first February date gets one.
        return DatePickerSection(datePicker.months.flatMap { month ->
            month.dates.map { date ->
                DatePickerItem(
                    header = month.summary,
                    showSeparator = date == month.dates.first()
                            && date != datePicker.months.first().dates.first(),
                    state = DatePickerItem.state(
                        date.availability,
                        date.date,
                        bookingState.date
                    ),
                    dateIso8601 = date.date,
                    dayOfWeek = date.dayOfWeek,
                    highlightDayOfWeek = date.isHighlighted,
                    dayOfMonth = date.dayOfMonth,
                    priceFormatted = date.price,
                    highlightPrice = date.isCheapest,
                    analyticsEvent = null
                )
            }
        })
    }

    private fun createTimeslotsSection(
        timeslotPicker: CheckoutDetails.TimeslotSelection.TimeslotPicker,
        bookingState: BookingState
    ): TimeslotsSection {
        // With an empty timeslot list, the picker's own text is replaced by the "no timeslots
        // available" message.
        return TimeslotsSection(
            title = timeslotPicker.title,
            message = if (timeslotPicker.timeslots.isEmpty()) {
                context.getString(R.string.checkout_no_timeslots_available)
            } else {
                timeslotPicker.text
            },
            timeslots = timeslotPicker.timeslots.map { timeslot ->
                TimeslotViewModel(
                    id = timeslot.id,
                    title = timeslot.title,
                    isEnabled = timeslot.enabled,
                    isSelected = timeslot.id == bookingState.timeslotId
                )
            }
        )
    }

    private fun createVariantsSection(
        checkoutDetails: CheckoutDetails,
        bookingState: BookingState
    ): VariantsSection {
        val variants = checkoutDetails.variants ?: emptyList()
        val addonGroups = checkoutDetails.addonGroups ?: emptyList()
        // Main variants are shown directly. Addon variants appear only through addon groups, so
        // one that no group lists is never displayed.
        val (addons, mainVariants) = variants.partition { it.isAddon }
        val mainVariantViewModels = mainVariants.map { variant ->
            variant.getVariantViewModel(checkoutId, checkoutDetails, bookingState.variants, moneyFormat)
        }
        // Groups with no matching addon variants are dropped. If all are dropped, showAddons
        // becomes false.
        val addonGroupViewModels = addonGroups.mapNotNull { addonGroup ->
            getAddonGroupViewModel(addonGroup, addons, bookingState.variants)
        }

        return VariantsSection(
            showHeaderLabels = !checkoutDetails.hasAddonVariantsOnly,
            cancellationIncludedMessage = checkoutDetails
                .defaultCancellationDeadline
                ?.let { deadline ->
                    context.getString(
                        R.string.included_free_cancellation_policy,
                        "<b>",
                        "</b>",
                        localeHelper.formatDeadline(deadline)
                    ).styled()
                },
            prePurchaseInfo = checkoutDetails.prePurchaseInfo,
            variants = mainVariantViewModels,
            cancellationUpsellViewModel = checkoutDetails.cancellationDeadline?.let { deadline ->
                CancellationUpsellViewModel(
                    deadline = localeHelper.formatDeadline(deadline),
                    percentage = checkoutDetails.cancellationFeePercentage
                        ?.let { "+${percentageFormat.format(it)}" },
                    isCheckboxChecked = bookingState.cancellationUpsellEnabled
                )
            },
            showAddons = addonGroupViewModels.isNotEmpty(),
            addonGroups = addonGroupViewModels
        )
    }

    private fun getAddonGroupViewModel(
        addonGroup: CheckoutDetails.AddonGroup,
        addons: List<CheckoutDetails.Variant>,
        chosenVariants: List<ChosenVariant>
    ): AddonGroupViewModel? {
        // Returns null when the group lists no ids or when none of its ids match a loaded addon
        // variant.
        val addonVariants = addonGroup.variantIds
            ?.takeIf { it.isNotEmpty() }
            ?.let { groupVariantIds -> addons.filter { it.id in groupVariantIds } }
            ?: return null

        // An empty group title means the group is labeled by its first variant's title and
        // description. That same flag switches the rows to the generic per-item label.
        val labeledOutside = addonGroup.title.isEmpty()
        val (title, description) = if (labeledOutside) {
            // An untitled group with no variants cannot be labeled, so it is skipped.
            addonVariants.firstOrNull()?.let { it.title to it.description } ?: return null
        } else {
            addonGroup.title to addonGroup.description
        }
        return AddonGroupViewModel(
            addonGroupId = addonGroup.id,
            category = addonGroup.category,
            title = title,
            imageUrl = addonGroup.thumbnail,
            description = description,
            addons = addonVariants.map { variant ->
                getAddonVariantViewModel(
                    variant,
                    chosenVariants,
                    useVariantTitle = !labeledOutside
                )
            }
        )
    }

    // Presenter lifecycle events

    private fun onViewActive() {
        // Tracker and Riskified flag are reset before subscribing, so the first update of this
        // activation counts as fresh.
        viewEventTracker.clear()
        riskifiedTracked = false
        // combineLatest emits only after each of the three repositories has emitted once, then on
        // any later emission. The values are discarded, because onViewUpdate reads the
        // repositories' current state directly.
        disposable = Observable.combineLatest(
            checkoutDetailsRepository.observable,
            combiDealsCheckoutDetailsRepository.observable,
            bookingStateRepository.observable
        ) { _, _, _ -> }.subscribe { viewHolder.updateView() }
    }

    private fun onViewInactive() {
        // Stops redraws from repository changes while the view is inactive.
        disposable?.dispose()
    }

    private fun onViewUpdate(view: BookingDetailsView) {
        val repositoryState = checkoutDetailsRepository.state
        val checkoutDetails = repositoryState.checkoutDetails
        // The booking state for the main checkoutId is read on every update, so every section
        // reflects the latest writes.
        val bookingState =
            bookingStateRepository.getRegularBookingState(checkoutId)

        // A null section is passed as null to the model, and null also means not visible for the
        // view-event tracker.
        val mainVariantLanguageSection = when {
            checkoutDetails == null -> null
            !checkoutDetails.hasVariantLanguages -> null
            else -> createVariantLanguageSection(
                checkoutDetails,
                bookingState
            )
        }
        // Kept apart because the dialog and the flag reset below also need it.
        val datePicker = checkoutDetails?.datePickerOrNull
        val datePickerSection =
            datePicker?.let { createDatePickerSection(it, bookingState) }
        val timeslotsSection =
            checkoutDetails?.timeslotPickerOrNull
                ?.let { timeslotPicker -> createTimeslotsSection(timeslotPicker, bookingState) }
        val variantsSection = when {
            checkoutDetails == null -> null
            !checkoutDetails.hasVariants -> null
            else -> createVariantsSection(checkoutDetails, bookingState)
        }
        // Every addon product gets a view model. Its language and timeslot pickers are driven by
        // the addon's own child state.
        val addonProductsSection = when {
            checkoutDetails == null -> null
            !checkoutDetails.hasAddonProducts -> null
            else -> AddonProductsSection(
                products = checkoutDetails.addonProducts
                    ?.map { addonProduct -> getAddonProductViewModel(addonProduct, bookingState) }
                    ?: emptyList()
            )
        }

        val discountSection = when {
            checkoutDetails == null -> null
            !checkoutDetails.allowCouponDiscounts -> null
            else -> createDiscountViewModel(checkoutDetails, bookingState)
        }

        // The combi-deals details may be null. They are passed along so the summary can include
        // them.
        val orderSummary = checkoutDetails?.let {
            orderSummaryViewModelCreator.getOrderSummaryViewModel(
                it,
                combiDealsCheckoutDetailsRepository.state.checkoutDetails,
                bookingState
            )
        }

        // When the date picker disappears, for example while details reload, the dismissed flag is
        // cleared, so the no-availability dialog can appear again for newly loaded details.
        // setState also requests another view update.
        if (state.noAvailabilityDialogDismissed && datePicker == null) {
            setState(state.copy(noAvailabilityDialogDismissed = false))
        }

        // The no-availability dialog takes priority over the booking-fee dialog. It needs a ready
        // repository, so it does not flash while data is still loading.
        val simpleDialogData = when {
            repositoryState.isReady
                    && datePicker != null
                    && !datePicker.hasAvailability
                    && !state.noAvailabilityDialogDismissed -> SimpleDialogData(
                message = context.getString(R.string.err_no_availabililty_for_this_product),
                defaultAction = BookingDetailsDialogAction.DISMISS_NO_AVAILABILITY_ERROR
            )
            state.showBookingFeeInfoDialog -> CommonDialogs.createBookingFeeInfoDialog(
                context, BookingDetailsDialogAction.DISMISS_BOOKING_FEE_INFO
            )
            else -> null
        }
        // Reports which sections are visible on this render. A variants section that shows addon
        // groups counts as the product-variant view.
        viewEventTracker.onViewUpdate(
            isVariantLanguageVisible = mainVariantLanguageSection != null,
            isDatesVisible = datePickerSection != null,
            isTimeslotsVisible = timeslotsSection != null,
            isVariantsVisible = variantsSection != null,
            isProductVariantView = variantsSection?.showAddons == true
        )

        // Set before logging so later updates in this activation skip it. Updates that run before
        // details exist do not consume the flag.
        if (!riskifiedTracked && checkoutDetails != null) {
            riskifiedTracked = true
            riskified.log(context, RiskifiedDataPoint.BookingDetailsViewed(false, checkoutDetails.productId))
        }

        view.onPresentationModel(
            BookingDetailsPresentationModel(
                showLoading = repositoryState.isFetching,
                disclaimer = checkoutDetails?.machineTranslationDisclaimer,
                productTitle = checkoutDetails?.takeIf { it.isMultiStepBooking }?.productTitle,
                mustKnowInfo = checkoutDetails?.mustKnowInfo,
                variantLanguageSection = mainVariantLanguageSection,
                datePickerSection = datePickerSection,
                timeslotsSection = timeslotsSection,
                variantsSection = variantsSection,
                addonProductsSection = addonProductsSection,
                discountViewModel = discountSection,
                orderSummaryViewModel = orderSummary,
                dialog = simpleDialogData,
                languagePickerDialogData = createLanguagePickerDialogDataIfNeeded(
                    bookingState, checkoutDetails, state.languagePickerCheckoutId
                )
            )
        )

        // A pending scroll is consumed only once its target section exists. Otherwise it stays set
        // and is retried on a later update. For example, after a date tap it fires when the
        // timeslots arrive. The source is cleared before scrolling, so the update triggered by
        // setState does not scroll twice.
        when (state.autoScrollSource) {
            AutoScrollSource.VARIANT_LANGUAGE -> if (datePickerSection != null) {
                setState(state.copy(autoScrollSource = null))
                view.scrollToDatePickerSection()
            }
            // After a date tap the code prefers the timeslots, then the variants. If neither is
            // present yet, the request stays pending.
            AutoScrollSource.DATE -> when {
                timeslotsSection != null -> {
                    setState(state.copy(autoScrollSource = null))
                    view.scrollToTimeslotsSection()
                }
                variantsSection != null -> {
                    setState(state.copy(autoScrollSource = null))
                    view.scrollToVariantsSection()
                }
            }
            AutoScrollSource.TIMESLOT -> if (variantsSection != null) {
                setState(state.copy(autoScrollSource = null))
                view.scrollToVariantsSection()
            }
            else -> Unit
        }
    }

    // View events

    fun onAddDiscountClicked() {
        // Does nothing until details are loaded. The chooser receives the product and the
        // currently chosen date, which may be null.
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        viewHolder.view?.showCouponChooser(
            productId = checkoutDetails.productId,
            date = bookingStateRepository.getRegularBookingState(checkoutId).date
        )
    }

    fun onAddonGroupImageClick(addonGroupId: String) {
        val view = viewHolder.view ?: return
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val addonGroup = checkoutDetails.addonGroups
            ?.find { it.id == addonGroupId } ?: return
        // Only groups with both an image and a thumbnail react to image taps. Otherwise the tap is
        // ignored and no analytics event is sent.
        if (addonGroup.image != null && addonGroup.thumbnail != null) {
            analytics.onCheckoutBookingDetailsProductAddonInteraction(
                Analytics.AddonInteractionType.IMAGE,
                addonGroup.categoryName
            )
            // The id is null when the main checkoutId is not a ProductId.
            view.showFullscreenImage(
                id = checkoutId as? ProductId,
                imageUrl = addonGroup.image
            )
        }
    }

    fun onAddonGroupMoreInfoClick(addonGroupId: String) {
        val view = viewHolder.view ?: return
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val addonGroup = checkoutDetails.addonGroups
            ?.find { it.id == addonGroupId } ?: return
        analytics.onCheckoutBookingDetailsProductAddonInteraction(
            Analytics.AddonInteractionType.SEE_MORE,
            addonGroup.categoryName
        )
        view.showAddon(addonGroup)
    }

    fun onAddonProductImageClicked(addonProductId: String) {
        navigateToSimplifiedProductScreen(addonProductId)
    }

    fun onAddonProductLanguageButtonClicked(addonProductId: String) {
        // Only records which addon's picker to show. onViewUpdate builds the picker data on the
        // next render.
        val languagePickerCheckoutId = ProductId(addonProductId, null)
        setState(state.copy(languagePickerCheckoutId = languagePickerCheckoutId))
    }

    fun onAddonProductTimeSlotButtonClicked(addonProductId: String) {
        val view = viewHolder.view ?: return
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val addonProductDetail = checkoutDetails.getAddonProductDetail(addonProductId = addonProductId)
            ?: return
        // For addons with languages, the timeslot picker opens only after a language is chosen.
        // Otherwise the user gets a snackbar. Addons without languages open directly.
        if (addonProductDetail.hasVariantLanguages) {
            val addonProductChild = bookingStateRepository.getRegularBookingState(checkoutId)
                .addonChildStates[addonProductId] as AddonChildBookingState?
            if (addonProductChild?.language == null) {
                listener.showSnackbar(context.getString(R.string.toast_no_language_selected))
                return
            }
        }
        view.showAddonProductTimeslotPicker(addonProductId)
    }

    fun onBookingFeeInfoClick() {
        setState(state.copy(showBookingFeeInfoDialog = true))
    }

    fun onCancellationUpsellCheckboxClicked() {
        // The checkbox is a toggle of the stored value. Analytics receives the new value before it
        // is written.
        val newSelectedValue = !bookingStateRepository
            .getRegularBookingState(checkoutId)
            .cancellationUpsellEnabled
        analytics.onFreeCancellationUpsellInteraction(
            when (newSelectedValue) {
                true -> Analytics.FreeCancellationUpsellInteractionType.SELECTED
                false -> Analytics.FreeCancellationUpsellInteractionType.DESELECTED
            }
        )
        bookingStateRepository.setCancellationUpsellEnabled(
            checkoutId = checkoutId,
            enabled = newSelectedValue
        )
    }

    fun onDateClicked(datePickerItem: DatePickerItem) {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        // Taps on dates not found in the current picker, or taps before details load, are ignored.
        val date = checkoutDetails.datePickerOrNull?.getDetail(datePickerItem.dateIso8601)
            ?: return
        when (date.availability) {
            Availability.AVAILABLE -> {
                val currentDate = bookingStateRepository.getRegularBookingState(checkoutId).date
                // Tapping the already chosen date skips analytics and the write, but still hides
                // the snackbar and schedules the scroll onward.
                if (date.date != currentDate) {
                    analytics.onDateSelected(
                        date.date, Analytics.SelectedDateType.AVAILABLE,
                        checkoutDetails.productId, checkoutDetails.productType, AnalyticsScreen.CHECKOUT
                    )
                    bookingStateRepository.setRegularDate(checkoutId, date.date)
                }
                listener.hideSnackbar()
                setState(state.copy(autoScrollSource = AutoScrollSource.DATE))
            }
            Availability.CLOSED -> {
                analytics.onDateSelected(
                    date.date, Analytics.SelectedDateType.CLOSED,
                    checkoutDetails.productId, checkoutDetails.productType, AnalyticsScreen.CHECKOUT
                )
                listener.showSnackbar(context.getString(R.string.err_closed_on_this_date))
            }
            Availability.SOLD_OUT -> {
                analytics.onDateSelected(
                    date.date, Analytics.SelectedDateType.SOLD_OUT,
                    checkoutDetails.productId, checkoutDetails.productType, AnalyticsScreen.CHECKOUT
                )
                listener.showSnackbar(context.getString(R.string.err_sold_out_on_this_date))
            }
            // An unknown availability is treated as sold out for the message but is not reported
            // to analytics.
            null -> {
                listener.showSnackbar(context.getString(R.string.err_sold_out_on_this_date))
            }
        }
    }

    fun onDiscountResult(discount: RedeemableDiscount?) {
        // A null result, as when the chooser is closed without a choice, leaves any existing
        // discount in place.
        if (discount != null) {
            bookingStateRepository.setRedeemableDiscount(checkoutId, discount)
        }
    }

    fun onLanguagePickerDismiss() {
        setState(
            state.copy(languagePickerCheckoutId = null)
        )
    }

    /**
     * The parameter checkoutId shadows the property. It says which product's picker made the
     * selection, while this.checkoutId is the main product.
     */
    fun onLanguagePickerSelection(checkoutId: CheckoutId, languageCode: String) {
        // Without details the picker stays open, because the return happens before the state is
        // cleared.
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        if (isMainId(checkoutId)) {
            // The picker is closed and a scroll to the date picker is scheduled before the
            // language is written. The write's emission then renders with both changes.
            setState(
                state.copy(
                    languagePickerCheckoutId = null,
                    autoScrollSource = AutoScrollSource.VARIANT_LANGUAGE
                )
            )
            bookingStateRepository.setLanguage(checkoutId, languageCode)
            analytics.onLanguageSelected(
                languageCode,
                checkoutDetails.productId, checkoutDetails.productType, AnalyticsScreen.CHECKOUT
            )
        } else {
            // An id that matches no addon product is ignored, and the picker stays open.
            val addonId = checkoutId.asAddonProductId() ?: return
            setState(state.copy(languagePickerCheckoutId = null))
            // The addon language is stored under the main booking, keyed by the addon product id.
            bookingStateRepository.setAddonProductLanguage(
                this.checkoutId, addonId, languageCode
            )
        }
    }

    fun onMainProductLanguageButtonClicked() {
        setState(state.copy(languagePickerCheckoutId = checkoutId))
    }

    /**
     * delta is +1 or -1 from the steppers. listener is passed to the calculation helpers. The main
     * product uses its own timeslot, while an addon uses the timeslot from its child state, which
     * may be null.
     */
    private fun updateChosenVariants(
        details: CheckoutDetails,
        id: CheckoutId,
        variantId: String,
        delta: Int
    ) {
        // The addon branch also reads from the main booking state, because addon child states are
        // stored inside it.
        val bookingState = bookingStateRepository.getRegularBookingState(checkoutId)
        if (isMainId(id)) {
            val currentVariants = bookingState.variants
            val newVariants =
                currentVariants.calculateNewMainProductChosenVariants(
                    details, variantId, delta, bookingState.timeslotId, listener
                )
            // Writing the whole new list emits, and the repository emission redraws the steppers.
            bookingStateRepository.setRegularVariants(checkoutId, newVariants)
        } else {
            // Stepper events for unknown ids are dropped.
            val addonId = id.asAddonProductId() ?: return
            // An addon without a child state starts from an empty list.
            val addonProductChild = bookingState.addonChildStates[addonId] as AddonChildBookingState?
            val currentVariants = addonProductChild?.variants ?: emptyList()
            val newVariants =
                currentVariants.calculateNewAddonProductChosenVariants(
                    addonId, details, variantId, delta, addonProductChild?.timeslotId, listener
                )
            bookingStateRepository.setAddonProductVariants(checkoutId, addonId, newVariants)
        }
    }

    /**
     * The checkoutId parameter, not the property, decides between the main and addon branches.
     * Adding an addon-group variant is logged as an addon ADD, and any other variant as a main
     * variant selection.
     */
    override fun onPlus(checkoutId: CheckoutId, variantId: String) {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val addonGroup = getAddonGroup(variantId)
        if (addonGroup != null) {
            analytics.onCheckoutBookingDetailsProductAddonInteraction(
                Analytics.AddonInteractionType.ADD,
                addonGroup.categoryName
            )
        } else {
            analytics.onCheckoutBookingDetailsProductVariantSelect()
        }
        updateChosenVariants(checkoutDetails, checkoutId, variantId, +1)
    }

    /**
     * Only removals of addon-group variants are logged. Decrements of main variants or addon
     * products send no event.
     */
    override fun onMinus(checkoutId: CheckoutId, variantId: String) {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val addonGroup = getAddonGroup(variantId)
        if (addonGroup != null) {
            analytics.onCheckoutBookingDetailsProductAddonInteraction(
                Analytics.AddonInteractionType.REMOVE,
                addonGroup.categoryName
            )
        }
        updateChosenVariants(checkoutDetails, checkoutId, variantId, -1)
    }

    fun onPricingDetailsProductImageClick(productId: String) {
        navigateToSimplifiedProductScreen(productId)
    }

    fun onRemoveDiscountClicked() {
        // Removes only the user-redeemed discount. The app discount then shows again if the
        // details carry one.
        bookingStateRepository.clearRedeemableDiscount(checkoutId)
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Saves only the presentation State. Booking choices live in the repositories.
        outState.putParcelable(STATE_KEY, state)
    }

    fun onTimeslotSelected(timeslotId: String) {
        val bookingState = bookingStateRepository.getRegularBookingState(checkoutId)
        // Re-selecting the current timeslot skips lookup, the enabled check and analytics, and
        // only schedules the scroll to the variants.
        if (timeslotId == bookingState.timeslotId) {
            listener.hideSnackbar()
            setState(state.copy(autoScrollSource = AutoScrollSource.TIMESLOT))
            return
        }
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        // Ids not in the current picker, or taps before details load, are ignored.
        val timeslot = checkoutDetails.timeslotPickerOrNull?.getTimeslot(timeslotId) ?: return
        // Disabled timeslots never reach the booking state. The user sees a snackbar instead.
        if (!timeslot.enabled) {
            listener.showSnackbar(context.getString(R.string.checkout_timeslot_disabled_toast))
            return
        }

        analytics.onTimeslotSelected(
            checkoutDetails.productId, checkoutDetails.productType,
            AnalyticsScreen.CHECKOUT
        )

        listener.hideSnackbar()
        // The timeslot is written before the scroll is scheduled. Both lead to redraws, and the
        // scroll fires once the variants section exists.
        bookingStateRepository.setTimeslotId(checkoutId = checkoutId, timeslotId = timeslotId)
        setState(state.copy(autoScrollSource = AutoScrollSource.TIMESLOT))
    }

    override fun onDialogAction(action: BookingDetailsDialogAction) {
        setState(
            when (action) {
                // Each dismissal only flips its flag, and the next render drops that dialog from
                // the model.
                BookingDetailsDialogAction.DISMISS_NO_AVAILABILITY_ERROR -> state.copy(
                    noAvailabilityDialogDismissed = true
                )
                BookingDetailsDialogAction.DISMISS_BOOKING_FEE_INFO -> state.copy(
                    showBookingFeeInfoDialog = false
                )
            }
        )
    }

    private fun setState(value: State) {
        // Every State change goes through here so the view is redrawn. Assigning state directly
        // would leave the screen stale.
        state = value
        viewHolder.updateView()
    }

    private fun toLanguagePickerData(
        options: List<CheckoutDetails.LanguageOption>,
        checkoutId: CheckoutId,
        currentLanguage: String?
    ): LanguagePickerData {
        return LanguagePickerData(
            checkoutId = checkoutId,
            items = options.map { option ->
                LanguagePickerData.Item(
                    language = option,
                    selected = option.code == currentLanguage
                )
            }
        )
    }

    private fun createLanguagePickerDialogDataIfNeeded(
        bookingState: BookingState,
        checkoutDetails: CheckoutDetails?,
        mainOrAddonCheckoutId: CheckoutId?
    ): LanguagePickerData? {
        // Returns null when details are missing or no picker was requested. The main id uses the
        // main product's languages and booking language. An addon id uses that addon's languages
        // and its child-state language. If the addon no longer exists or has no languages, no
        // picker is shown even though the state still holds its id.
        return when {
            checkoutDetails == null -> null
            mainOrAddonCheckoutId == null -> null
            isMainId(mainOrAddonCheckoutId) -> {
                checkoutDetails.variantLanguages?.let { variantLanguages ->
                    toLanguagePickerData(variantLanguages, mainOrAddonCheckoutId, bookingState.language)
                }
            }
            else -> {
                val addonId = mainOrAddonCheckoutId.asAddonProductId() ?: return null
                val addonState =
                    bookingState.addonChildStates[addonId] as AddonChildBookingState?
                val addonProductLanguage = addonState?.language
                checkoutDetails.addonProducts
                    ?.find { it.id == addonId }
                    ?.variantLanguages?.let { variantLanguages ->
                        toLanguagePickerData(variantLanguages, mainOrAddonCheckoutId, addonProductLanguage)
                    }
            }
        }
    }
}
