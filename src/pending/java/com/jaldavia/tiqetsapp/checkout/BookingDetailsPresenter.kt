/*
 * Drives the checkout booking-details screen. It loads product details for a product, date and
 * timeslot through the checkout API, keeps every user choice in one parcelable State, and turns
 * that State into a BookingDetailsViewModel for the view. Every change goes through setState,
 * which stores the new State and rebuilds the view model, so handlers only build a copied State.
 * Choosing a date or timeslot clears the choices that depend on it and refetches. Stepper taps
 * adjust variant quantities within minimum, maximum, swap and per-order limits, and the next
 * button validates before passing details, summary and overview to the listener.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.rxjava.onIo
import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.base.view.DatePickerListener
import com.jaldavia.tiqetsapp.checkout.data.BookedVariant
import com.jaldavia.tiqetsapp.checkout.data.BookingDetails
import com.jaldavia.tiqetsapp.checkout.data.BookingOverview
import com.jaldavia.tiqetsapp.checkout.data.BookingSummary
import com.jaldavia.tiqetsapp.checkout.data.CheckCouponResponse
import com.jaldavia.tiqetsapp.checkout.data.DiscountStatus
import com.jaldavia.tiqetsapp.checkout.data.MoneyFormat
import com.jaldavia.tiqetsapp.checkout.data.PercentageFormat
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.Availability
import com.jaldavia.tiqetsapp.checkout.data.VariantOfferType
import com.jaldavia.tiqetsapp.checkout.di.BookingDetailsScope
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.view.widget.StepperQuantityListener
import com.jaldavia.tiqetsapp.checkout.view.widget.TimeslotViewModel
import com.jaldavia.tiqetsapp.checkout.view.widget.TimeslotsGridView
import com.jaldavia.tiqetsapp.leanplum.LeanplumTracker
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.shared.BookingDetailsLogic
import com.jaldavia.tiqetsapp.shared.KmmChosenVariant
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.util.extension.exhaustive
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener

import io.reactivex.rxjava3.disposables.Disposable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

/**
 * Implements the stepper, date picker and timeslot grid callbacks itself, while every UI-module
 * action is delegated to moduleActionListener. savedInstanceState and chosenDate are only read in
 * init to seed the State.
 */
@BookingDetailsScope
class BookingDetailsPresenter(
    private val context: Context,
    private val view: BookingDetailsView,
    savedInstanceState: Bundle?,
    private val api: CheckoutApi,
    private val navigation: BookingDetailsNavigation,
    private val productId: String,
    chosenDate: LocalDate?,
    private val listener: BookingDetailsPresenterListener,
    private val currencyRepository: CurrencyRepository,
    private val moneyFormat: MoneyFormat,
    private val percentageFormat: PercentageFormat,
    private val bookingCalculator: BookingCalculator,
    private val bookingFormatter: BookingFormatter,
    private val analytics: Analytics,
    private val leanplumTracker: LeanplumTracker?,
    moduleActionListener: PresenterModuleActionListener,
) : StepperQuantityListener,
    DatePickerListener,
    TimeslotsGridView.Listener,
    UIModuleActionListener by moduleActionListener {

    /**
     * Holds the one in-flight product-details request. fetchProductDetails disposes it before
     * starting another, so only the latest request's callbacks run, and onDestroy disposes it as
     * well.
     */
    private var productDetailsDisposable: Disposable? = null

    /**
     * Single source of truth for the screen. Writes made through setState also rebuild the view
     * model; a plain assignment does not.
     */
    internal var state: State

    init {
        // A restored State wins over the chosenDate argument, so after recreation the saved
        // choices, product details and fetching flag come back; otherwise a fresh State starts
        // with only the passed date.
        state = savedInstanceState?.getParcelable(BOOKING_DETAILS_STATE_KEY)
            ?: State(
                chosenDate = chosenDate,
            )

        // Registering here ties the first fetch, view refreshes and disposal to the view's
        // lifecycle; see ViewLifecycleObserver.
        view.lifecycle.addObserver(ViewLifecycleObserver())
    }

    //region Calculations
    private fun calculateBookingOverview(): BookingOverview? {
        // Returns null until product details are loaded and a date is chosen, because
        // createBookingDetails needs the date. The overview also uses the current currency and the
        // stored coupon response.
        val productDetails = state.productDetails ?: return null
        val bookingDetails = createBookingDetails() ?: return null
        return bookingCalculator.calculateOverview(
            currencyCode = currencyRepository.getCurrency(),
            productDetails = productDetails,
            details = bookingDetails,
            appliedCoupon = state.couponResponse,
        )
    }

    /**
     * Same null rules as the overview, but the summary is built without a currency code; both are
     * derived from State at call time only.
     */
    private fun calculateBookingSummary(): BookingSummary? {
        val productDetails = state.productDetails ?: return null
        val bookingDetails = createBookingDetails() ?: return null
        return bookingCalculator.calculateSummary(
            productDetails = productDetails,
            details = bookingDetails,
            appliedCoupon = state.couponResponse,
        )
    }

    /**
     * Maps one chosen variant to what gets booked, or returns null when the variant is no longer
     * in the loaded product or its swap-adjusted quantity is zero or less.
     */
    private fun createBookedVariant(variant: ChosenVariant): BookedVariant? {
        val productVariant = state.productDetails
            ?.product_variants
            ?.firstOrNull { it.id == variant.id }
            ?: return null
        // The offer type is chosen per variant: FREE_CANCELLATION only when the user switched it
        // on and this variant actually carries a free_cancellation offer; other variants keep BASE
        // even with the checkbox on.
        val offerType = when {
            state.freeCancellationEnabled &&
                productVariant.offers.free_cancellation != null -> VariantOfferType.FREE_CANCELLATION
            else -> VariantOfferType.BASE
        }

        // Example: 3 of variant A are chosen and variant B, swappable from A, has 1 chosen; A is
        // then booked with 2, so the swapped ticket is not counted twice.
        val swapAdjustedQuantity = getSwapAdjustedQuantity(variant)

        if (swapAdjustedQuantity <= 0) {
            return null // Skip buying variants that don't have any quantity
        }
        return BookedVariant(
            variantId = variant.id,
            offerType = offerType,
            quantity = swapAdjustedQuantity,
        )
    }

    /**
     * The elvis return inside the argument list makes the whole result null when no date is
     * chosen. Variants that map to null are dropped, so bookedVariants can be empty even when
     * chosenVariants is not.
     */
    private fun createBookingDetails(): BookingDetails? {
        return BookingDetails(
            productId = productId,
            chosenDate = state.chosenDate ?: return null,
            chosenTimeslotId = state.chosenTimeslotId,
            bookedVariants = state.chosenVariants.mapNotNull(::createBookedVariant),
            discountCode = state.discountCode,
        )
    }

    /**
     * Percentage wins over cash when both are positive; zero or missing values on both give null.
     * A percentage gets a bare minus prefix, while cash gets a minus followed by a space.
     */
    private fun createDiscountDescription(response: CheckCouponResponse): String? = when {
        response.discount_percentage?.let { it > BigDecimal.ZERO } ?: false ->
            "-" + percentageFormat.format(response.discount_percentage)

        response.discount_cash?.let { it > BigDecimal.ZERO } ?: false ->
            "- " + moneyFormat.format(response.discount_cash)

        else -> null
    }

    //endregion Calculations

    //region Fetch data
    internal fun fetchProductDetails() {
        // Date and timeslot are captured before the request, so the response is checked against
        // the date it was fetched for.
        val chosenDate = state.chosenDate
        val chosenTimeslotId = state.chosenTimeslotId

        // Clears any retry error left by an earlier failed attempt before the new request starts.
        navigation.hideErrorWithRetry()

        productDetailsDisposable?.dispose()
        productDetailsDisposable = api
            .getProductDetails(
                productId = productId,
                date = chosenDate,
                timeslotId = chosenTimeslotId,
            )
            .onIo()
            .subscribe({ productDetails ->
                // protect against sold out products
                when {
                    // An empty title is treated as a failed load: only the fetching flag is reset,
                    // and the previous productDetails stay in State.
                    productDetails.title.isEmpty() -> {
                        setState(state.copy(fetching = false))
                        navigation.showError(R.string.snackbar_technical_error)
                        return@subscribe
                    }

                    // A product without any available date cannot be booked, so the error is shown
                    // and the response is not stored.
                    !productDetails.hasAvailableDate -> {
                        setState(state.copy(fetching = false))
                        navigation.showError(R.string.err_no_availabililty_for_this_product)
                        return@subscribe
                    }
                }

                // The automatic-discount message only appears when the previously stored details
                // had no app discount. Date and timeslot changes keep app_discount in the copied
                // details, so their refetches do not repeat the message.
                productDetails.app_discount?.let { appDiscount ->
                    if (state.productDetails?.app_discount == null) {
                        navigation.showMessage(
                            message = context.getString(
                                R.string.checkout_discount_will_be_automatically_applied,
                                percentageFormat.format(appDiscount.discount_percentage),
                            ),
                            actionRes = R.string.ok,
                        )
                    }
                }

                // The checkout-initiated event is sent at most once per State, because every
                // success branch below sets checkoutInitiatedTracked. The flag is part of the
                // parcelable State, so it survives restoration.
                if (!state.checkoutInitiatedTracked) {
                    productDetails.leanplum_events?.checkout_initiated?.let { leanplumTracker?.track(it) }
                }

                val newState = if (chosenDate != null) {
                    val chosenDateDetails = productDetails.getDateDetail(chosenDate)
                    // A null date detail counts as not available too, so a date missing from the
                    // response is cleared just like a sold-out one.
                    if (chosenDateDetails?.availability != Availability.AVAILABLE) {
                        // Chosen date has sold out during this request, clear calendar and variants
                        state.copy(
                            fetching = false,
                            productDetails = productDetails.copy(
                                checkout_date_picker = null,
                                timeslots = null,
                            ),
                            chosenDate = null,
                            chosenTimeslotId = null,
                            chosenVariants = emptyList(),
                            checkoutInitiatedTracked = true,
                        )
                    } else {
                        // The date is still available, so the fresh details replace the old ones
                        // and the existing timeslot and variant choices are kept.
                        state.copy(
                            fetching = false,
                            productDetails = productDetails,
                            checkoutInitiatedTracked = true,
                        )
                    }
                } else {
                    state.copy(
                        fetching = false,
                        productDetails = productDetails,
                        checkoutInitiatedTracked = true,
                    )
                }

                // State is stored before the scroll decision below, so that decision reads the new
                // values, including a date that was just cleared.
                setState(newState)

                // Notify listeners of the updated product title & city
                listener.onProductDetailsUpdate(
                    title = productDetails.title,
                    cityId = productDetails.city_id,
                )

                // Scrolls to the first step still open and sends that step's view event. The order
                // is: the date if none is chosen, then the timeslot when the product has timeslots
                // and none is chosen, and otherwise the variants.
                if (state.chosenDate == null) {
                    analytics.onCheckoutBookingDetailsDateView()
                    navigation.scrollToDateSelection()
                } else if (state.chosenTimeslotId == null &&
                    state.productDetails?.timeslots?.isNotEmpty() == true
                ) {
                    analytics.onCheckoutBookingDetailsTimeslotsView()
                    navigation.scrollToTimeslotSelection()
                } else {
                    // The variant view event reports whether addon groups exist, so both plain
                    // variants and addons are covered by one event.
                    val hasAddonGroups = state.productDetails?.addon_groups?.isNotEmpty() == true
                    analytics.onCheckoutBookingDetailsProductVariantView(
                        hasAddonGroups = hasAddonGroups,
                    )
                    navigation.scrollToVariantSelection()
                }
            }, { error ->
                setState(state.copy(fetching = false))
                navigation.showErrorWithRetry(error) {
                    setState(state.copy(fetching = true))
                    fetchProductDetails()
                }
            })
    }
    //endregion Fetch data

    //region View model
    private fun getAddonGroup(variantId: String): ProductDetails.AddonGroup? {
        // Returns the first addon group that lists this variant id, or null for a plain product
        // variant; onPlus and onMinus use this to pick the analytics event.
        return state.productDetails
            ?.addon_groups
            ?.find { addonGroup -> addonGroup.variant_ids?.contains(variantId) ?: false }
    }

    private fun getAddonGroupViewModel(
        addonGroup: ProductDetails.AddonGroup,
        allAddonVariants: List<ProductDetails.Variant>,
    ): AddonGroupViewModel? {
        // Groups that return null here are dropped by mapNotNull in updateViewModel.
        val addonGroupVariantIds = addonGroup.variant_ids
            ?: // Shopfront has no variant ids in this group, ignore it
            return null

        if (addonGroupVariantIds.isEmpty()) {
            // ShopFront returned addon group without any variant_ids
            return null
        }

        val addonVariants = allAddonVariants.filter { v -> addonGroupVariantIds.contains(v.id) }
        // A group with a title shows its own title and description, and each addon row keeps its
        // variant title. A group without a title borrows the first addon's title and description,
        // and each addon row then shows a generic per-item label instead.
        val useGroupTexts = addonGroup.title.isNotEmpty()
        val (title, description) = if (useGroupTexts) {
            addonGroup.title to addonGroup.description
        } else {
            val firstAddon = addonVariants.firstOrNull()

            if (firstAddon == null) {
                // ShopFront returned addon groups without any variants
                return null
            }

            firstAddon.title to firstAddon.description
        }

        val variantViewModels = addonVariants.map { addonVariant ->
            getAddonViewModel(addonVariant, useGroupTexts)
        }

        // The group counts as buyable while at least one of its addons has any stepper button
        // enabled.
        return AddonGroupViewModel(
            id = addonGroup.id,
            categoryString = addonGroup.category,
            title = title,
            image = addonGroup.image_small,
            description = description,
            isBuyable = variantViewModels.any { it.status != VariantStatus.DISABLED },
            variants = variantViewModels,
        )
    }

    private fun getAddonViewModel(
        variant: ProductDetails.Variant,
        useGroupTexts: Boolean = true,
    ): AddonViewModel {
        // The quantity shown is the raw chosen quantity, not the swap-adjusted one. The addon
        // price uses display_price, whereas product variant titles show retail_price.
        val chosenVariant = state.chosenVariants.find { it.id == variant.id }
        return AddonViewModel(
            id = variant.id,
            quantity = chosenVariant?.quantity ?: 0,
            title = if (useGroupTexts) {
                variant.title
            } else {
                context.getString(R.string.addon_variant_price_per_item)
            },
            price = moneyFormat.format(variant.offers.base.display_price),
            status = getVariantStatus(variant),
            minQuantity = variant.minTickets ?: 0,
        )
    }

    /**
     * Subtracts from a variant's chosen quantity the chosen quantities of every variant whose
     * swappableFrom points at it. The list parameter lets validateMaxTickets check a candidate
     * list before it is stored. Returns 0 without product details, and the result goes below zero
     * when more swaps than base tickets are chosen.
     */
    private fun getSwapAdjustedQuantity(
        chosenVariant: ChosenVariant,
        chosenVariants: List<ChosenVariant> = state.chosenVariants,
    ): Int {
        val allAddonVariants = state.productDetails?.product_variants ?: return 0

        val swappedVariants: List<ProductDetails.Variant> =
            allAddonVariants.filter { it.swappableFrom == chosenVariant.id }

        // Example: B and C both swap from A, with 1 and 2 chosen, and A has 5; the fold gives 3,
        // so A counts as 2.
        val swappedQuantity = swappedVariants.fold(0) { sum, swappedVariant ->
            sum + (chosenVariants.firstOrNull { it.id == swappedVariant.id }?.quantity ?: 0)
        }

        return chosenVariant.quantity - swappedQuantity
    }

    /**
     * Joins, separated by commas, the titles of the variants this one is valid with, skipping ids
     * not found in the product. Returns null when no title resolves.
     */
    private fun getValidWithString(variant: ProductDetails.Variant): String? {
        val allVariants = state.productDetails?.product_variants ?: return null
        val validVariantNames = variant.validWith.mapNotNull { variantId ->
            allVariants.firstOrNull { it.id == variantId }?.title
        }
        return validVariantNames.takeIf { it.isNotEmpty() }?.joinToString()
    }

    private fun getVariantStatus(
        variant: ProductDetails.Variant,
        chosenVariants: List<ChosenVariant> = state.chosenVariants,
    ): VariantStatus {
        // Disable all when out of stock
        if (variant.maxTickets <= 0) {
            return VariantStatus.DISABLED
        }

        if (state.chosenDate == null) {
            return VariantStatus.DISABLED
        }

        val productDetails = state.productDetails ?: return VariantStatus.DISABLED

        if (state.chosenTimeslotId == null && productDetails.timeslots?.isNotEmpty() == true) {
            // When timeslots are enabled, wait for the timeslot to be chosen
            return VariantStatus.DISABLED
        }

        val chosenVariant = chosenVariants.find { it.id == variant.id }
        // The upper bound comes from BookingDetailsLogic using the candidate chosenVariants, and
        // plus stays enabled while the current quantity is below it. Example: with a bound of 4,
        // having 4 chosen gives ONLY_MINUS_ENABLED and having 0 chosen gives ONLY_PLUS_ENABLED.
        val maxQuantity = BookingDetailsLogic.getVariantMaxQuantity(
            variant = variant,
            variants = state.productDetails?.product_variants.orEmpty(),
            chosenVariants = chosenVariants,
        )
        // Minus needs an existing entry with a positive quantity. An unchosen variant never
        // enables minus.
        val isMinusEnabled = (chosenVariant != null && chosenVariant.quantity > 0)
        val isPlusEnabled = maxQuantity > (chosenVariant?.quantity ?: 0)

        return when {
            isPlusEnabled && isMinusEnabled -> VariantStatus.FULLY_ENABLED
            isMinusEnabled -> VariantStatus.ONLY_MINUS_ENABLED
            isPlusEnabled -> VariantStatus.ONLY_PLUS_ENABLED
            else -> VariantStatus.DISABLED
        }
    }

    private fun getVariantViewModel(
        variant: ProductDetails.Variant,
    ): VariantViewModel {
        val selectedVariant = state.chosenVariants.firstOrNull { it.id == variant.id }

        // The title embeds retail_price in parentheses after the variant name; status and
        // validWith are recomputed on every view-model build.
        return VariantViewModel(
            id = variant.id,
            quantity = selectedVariant?.quantity ?: 0,
            title = "${variant.title} (${moneyFormat.format(variant.offers.base.retail_price)})",
            description = variant.description,
            validWith = getValidWithString(variant),
            status = getVariantStatus(variant),
            minQuantity = variant.minTickets ?: 0,
        )
    }

    /**
     * Applies one stepper step of +1 or -1 to a variant. Results that are negative, above the
     * variant's maxTickets or over the order or timeslot ticket limit are rejected. Otherwise the
     * candidate list is passed through BookingDetailsLogic.updateChosenVariants before it is
     * stored.
     */
    private fun onVariantSelected(variantId: String, quantityAdjustment: Int) {
        val productDetails = state.productDetails ?: return

        // Check preconditions
        if (productDetails.product_variants.isNullOrEmpty()) {
            return
        }

        val variant = productDetails.product_variants.firstOrNull { it.id == variantId } ?: return
        val oldChosenVariant = state.chosenVariants.find { it.id == variantId }
        val oldQuantity = oldChosenVariant?.quantity ?: 0
        // Quantities strictly between 0 and minTickets are snapped: minus goes to 0 and plus goes
        // to minTickets. Example with minTickets 3: from 0, plus gives 3; from 3, minus gives 0
        // rather than 2.
        val newQuantity = (oldQuantity + quantityAdjustment).let { quantity ->
            if (variant.minTickets != null && quantity > 0 && quantity < variant.minTickets) {
                // When handling a quantity that is lower than minimum quantity,
                // either set it to minTickets or set to 0 based on which direction
                // the quantity is triggered from
                when (quantityAdjustment) {
                    -1 -> 0
                    else -> variant.minTickets
                }
            } else {
                quantity
            }
        }

        // Don't allow negative quantities
        if (newQuantity < 0) {
            return
        }

        // Don't allow setting bigger than max quantity
        if (newQuantity > variant.maxTickets) {
            // This per-variant limit shows its own error here, while the order-wide limit shows
            // its error inside validateMaxTickets.
            navigation.showError(R.string.variant_max_quanitity_reached_toast)
            return
        }

        // Remove old value
        val newChosenVariants = state.chosenVariants.toMutableList().also {
            if (oldChosenVariant != null) {
                it.remove(oldChosenVariant)
            }
        }

        // Add new value if it's positive
        if (newQuantity > 0) {
            val newChosenVariant = ChosenVariant(id = variantId, quantity = newQuantity)
            newChosenVariants.add(newChosenVariant)
        }

        // Check the ticket limits
        if (!validateMaxTickets(newChosenVariants)) {
            return
        }

        setState(
            state.copy(
                chosenVariants = BookingDetailsLogic.updateChosenVariants(
                    variants = productDetails.product_variants,
                    chosenVariants = newChosenVariants,
                ),
            ),
        )
    }

    /**
     * Rebuilds the whole view model from State on every call, pushes it to the view, then tells
     * the listener whether any variant is chosen.
     */
    private fun updateViewModel() {
        // Prevent updating when not started
        if (!view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        // Available dates from product details if loaded
        val checkoutDatePicker = state.productDetails?.checkout_date_picker
        val datePickerMonths = checkoutDatePicker?.months

        // Flattens all months into one date list. A separator is marked after the last date of
        // each month, except for the final date of the last month.
        val availableDates = buildList {
            datePickerMonths?.forEach { month ->
                val monthDates = month.date_details
                monthDates
                    .mapTo(this) { date ->
                        val isLastDate = monthDates.last() == date
                        val isLastAvailableDateOfAllMonths = datePickerMonths.last().date_details.last() == date
                        DatePickerItem(
                            monthString = month.month_summary,
                            dateString = date.day_of_month,
                            dayOfWeekString = date.day_of_week,
                            priceString = date.price_formatted,
                            dateIso8601 = date.date_iso8601,
                            hasSeparatorShower = isLastDate && !isLastAvailableDateOfAllMonths,
                            analyticsEvent = null,
                            isEnabled = date.availability == Availability.AVAILABLE,
                            isSelected = date.date_iso8601 == state.chosenDate,
                            isCheapest = date.is_cheapest == true,
                        )
                    }
            }
        }

        val timeslots = state.productDetails?.timeslots
        // Timeslots are cleared from the stored details while a new date or timeslot is being
        // fetched, so the grid stays empty until the response arrives.
        val availableTimeslots = timeslots
            ?.map {
                TimeslotViewModel(
                    id = it.id,
                    name = it.title,
                    isEnabled = it.enabled,
                    isSelected = it.id == state.chosenTimeslotId,
                )
            } ?: emptyList()

        val availableVariants = state.productDetails
            ?.product_variants

        val productVariantGroup = mutableListOf<ProductDetails.Variant>()
        val addonVariants = mutableListOf<ProductDetails.Variant>()

        // Variants are split by isAddon: regular ones become stepper rows, while addons appear
        // only through their addon groups, so an addon that belongs to no group is not shown.
        if (state.productDetails != null && availableVariants != null) {
            availableVariants.forEach { variant ->
                when {
                    variant.isAddon.not() -> productVariantGroup.add(variant)
                    else -> addonVariants.add(variant)
                }
            }
        }

        val productVariantViewModels = productVariantGroup.map(::getVariantViewModel)

        val addonGroupViewModels = state.productDetails?.addon_groups
            ?.mapNotNull { addonGroup ->
                getAddonGroupViewModel(
                    addonGroup = addonGroup,
                    allAddonVariants = addonVariants,
                )
            }.orEmpty()

        // The cancellation block exists only when a deadline is provided; the fee percentage, when
        // present, gets a plus-sign prefix.
        val cancellationViewModel = state.productDetails?.cancellation_deadline?.let {
            CancellationViewModel(
                deadline = it,
                cancellationFeePercentage = state.productDetails?.cancellation_fee_pct?.let {
                    "+" + percentageFormat.format(it)
                },
                freeCancellationEnabled = state.freeCancellationEnabled,
            )
        }

        // overview
        val overview = calculateBookingOverview()
        // The automatic app discount is read from the product details and is used only when no
        // redeemable coupon is stored.
        val priceModel = state.productDetails?.app_discount

        // A redeemable coupon takes precedence and is the only discount the user can remove. A
        // coupon with any other status falls through to the app discount, or to the add-discount
        // button when there is none.
        val discountViewModel = if (
            state.couponResponse != null &&
            state.couponResponse?.status == DiscountStatus.REDEEMABLE
        ) {
            DiscountViewModel.AppliedDiscount(
                discountMessage = DiscountViewModel.Message.DEFAULT,
                discountTitle = state.discountCode,
                discountValue = createDiscountDescription(state.couponResponse!!),
                showRemoveButton = true,
            )
        } else if (priceModel != null) {
            DiscountViewModel.AppliedDiscount(
                discountMessage = DiscountViewModel.Message.DISCOUNT_APPLIED,
                discountTitle = priceModel.checkout_summary_line,
                discountValue = "-" + percentageFormat.format(priceModel.discount_percentage),
                showRemoveButton = false,
            )
        } else {
            DiscountViewModel.DiscountButton
        }

        // hasContent becomes true once product details exist and stays true while a refetch runs
        // with fetching set, because date and timeslot changes keep a copy of the details.
        val viewModel = BookingDetailsViewModel(
            isLoading = state.fetching,
            disclaimerModule = state.productDetails?.machine_translation_disclaimer,
            safetyMeasuresModule = state.productDetails?.safety_measures_module,
            mustKnowInfoModule = state.productDetails?.must_know_info,
            hasContent = state.productDetails != null,
            availableDates = availableDates,
            hasTimeslots = timeslots?.isNotEmpty() == true,
            timeslotStepTitle = state.productDetails?.timeslot_step_title,
            timeslotStepText = state.productDetails?.timeslot_step_text,
            availableTimeslots = availableTimeslots,
            hasVariants = !availableVariants.isNullOrEmpty(),
            preBookingInfoModule = state.productDetails?.pre_purchase_info,
            cancellationViewModel = cancellationViewModel,
            variants = productVariantViewModels,
            hasAddonGroups = addonGroupViewModels.isNotEmpty(),
            addonGroups = addonGroupViewModels,
            discountViewModel = discountViewModel,
            bookingOverview = overview?.let(bookingFormatter::toViewModel),
        )

        view.onViewModel(viewModel)

        // The listener learns only whether any variant entry exists, not whether it would be
        // booked after swap adjustment.
        listener.onBookingDetailsChange(
            isNonEmpty = state.chosenVariants.isNotEmpty(),
        )
    }

    /**
     * Checks each required step in screen order and shows an error for the first one missing:
     * date, then timeslot when the product has any, then at least one variant, then the ticket
     * limits.
     */
    private fun validateBookingDetails(): Boolean {
        if (state.chosenDate == null) {
            navigation.showError(R.string.toast_no_date_selected)
            return false
        }

        // Missing product details return false without any message.
        val productDetails = state.productDetails ?: return false
        if (!productDetails.timeslots.isNullOrEmpty() && state.chosenTimeslotId == null) {
            navigation.showError(R.string.toast_no_timeslot_selected)
            return false
        }

        if (state.chosenVariants.isEmpty()) {
            navigation.showError(R.string.toast_no_variants_selected)
            return false
        }

        return validateMaxTickets(state.chosenVariants)
    }

    /**
     * Sums the swap-adjusted quantities of the candidate list and compares the total with the
     * smaller of the product's per-order limit and the chosen timeslot's limit. Example: 10 per
     * order and a timeslot allowing 6 give a limit of 6, so a candidate totalling 7 shows the
     * plural warning for 6 and returns false.
     */
    private fun validateMaxTickets(
        chosenVariants: List<ChosenVariant>,
    ): Boolean {
        // Preconditions
        val productDetails = state.productDetails ?: return false

        // Per timeslot
        val selectedTimeslot = productDetails.timeslots
            ?.firstOrNull { it.id == state.chosenTimeslotId }

        // Sum all tickets
        val totalTicketsCount = chosenVariants.fold(0) { acc, chosenVariant: ChosenVariant ->
            acc + getSwapAdjustedQuantity(
                chosenVariant = chosenVariant,
                chosenVariants = chosenVariants,
            )
        }

        // Calculate min of timeslot/product
        val maxSelectableTickets = minOf(
            productDetails.max_tickets_per_order,
            selectedTimeslot?.max_tickets ?: Int.MAX_VALUE,
        )

        // Validate max tickets
        return if (totalTicketsCount > maxSelectableTickets) {
            // Show invalid toast message
            navigation.showError(
                context.resources.getQuantityString(
                    R.plurals.toast_max_tickets_per_order_warning,
                    maxSelectableTickets,
                    maxSelectableTickets,
                ),
            )
            false
        } else {
            true
        }
    }

    //endregion View model

    //region Listeners
    fun onAddDiscountClicked() {
        navigation.showCouponChooser()
    }

    /**
     * The tap is tracked and the full-size image opened only when the group has both an image and
     * a thumbnail.
     */
    fun onAddonGroupImageClick(addonGroupId: String) {
        val addonGroup = state.productDetails?.addon_groups?.find { it.id == addonGroupId }
            ?: return
        val imageUrl = addonGroup.image
        val thumbnailUrl = addonGroup.image_small

        if (imageUrl == null || thumbnailUrl == null) {
            return
        }
        analytics.onCheckoutBookingDetailsProductAddonInteraction(
            type = Analytics.AddonInteractionType.IMAGE,
            category = addonGroup.category_string,
        )
        navigation.showFullscreenImage(imageUrl)
    }

    fun onAddonGroupMoreInfoClick(addonGroupId: String) {
        val addonGroup = state.productDetails?.addon_groups?.find { it.id == addonGroupId }
            ?: return
        analytics.onCheckoutBookingDetailsProductAddonInteraction(
            type = Analytics.AddonInteractionType.SEE_MORE,
            category = addonGroup.category_string,
        )
        navigation.showAddon(addonGroup)
    }

    fun onBookingFeeInfoClick() {
        navigation.showBookingFeeInfo()
    }

    /**
     * Re-tapping the chosen date, or tapping a date that is absent from the details, does nothing.
     */
    override fun onDateClicked(datePickerItem: DatePickerItem, analyticsEvent: Analytics.Event?) {
        if (datePickerItem.dateIso8601 == state.chosenDate) {
            return
        }

        val dateDetails = state.productDetails
            ?.getDateDetail(datePickerItem.dateIso8601)
            ?: return

        val availability = dateDetails.availability
        when (availability) {
            Availability.AVAILABLE -> {
                analytics.onCheckoutBookingDetailsDateSelect(
                    date = dateDetails.date_iso8601,
                    type = Analytics.SelectedDateType.AVAILABLE,
                )
                navigation.hideError()
                // Choosing an available date drops the calendar, timeslots and all chosen
                // variants, then refetches, because availability and variants are fetched per
                // date. The remaining product fields are kept, so the rest of the screen stays
                // visible while loading.
                val newState = state.copy(
                    fetching = true,
                    productDetails = state.productDetails?.copy(
                        checkout_date_picker = null,
                        timeslots = null,
                    ),
                    chosenDate = dateDetails.date_iso8601,
                    chosenTimeslotId = null,
                    chosenVariants = emptyList(),
                )
                setState(newState)
                fetchProductDetails()
            }

            Availability.CLOSED -> {
                analytics.onCheckoutBookingDetailsDateSelect(
                    date = dateDetails.date_iso8601,
                    type = Analytics.SelectedDateType.CLOSED,
                )
                navigation.showError(R.string.err_closed_on_this_date)
            }

            Availability.SOLD_OUT -> {
                analytics.onCheckoutBookingDetailsDateSelect(
                    date = dateDetails.date_iso8601,
                    type = Analytics.SelectedDateType.SOLD_OUT,
                )
                navigation.showError(R.string.err_sold_out_on_this_date)
            }

            // A missing availability is reported like a sold-out date, but no analytics event is
            // sent.
            null -> {
                navigation.showError(R.string.err_sold_out_on_this_date)
            }
        }.exhaustive
    }

    /**
     * Runs the full validation only to surface the first error message to the user, and returns
     * whether booking details are complete.
     */
    fun onDisabledNextButtonClick(): Boolean = validateBookingDetails()

    /**
     * The coupon is stored whatever its status. Only a REDEEMABLE response is shown as applied and
     * flagged in the submit tracking event.
     */
    fun onDiscountResult(coupon: String, couponResponse: CheckCouponResponse) {
        setState(
            state.copy(
                couponResponse = couponResponse,
                discountCode = coupon,
            ),
        )
    }

    /**
     * Toggles free cancellation. The new value changes the offer type of every eligible booked
     * variant and the cancellation block on the next view-model build.
     */
    fun onFreeCancellationCheckboxClicked() {
        val enabled = !state.freeCancellationEnabled

        analytics.onFreeCancellationUpsellInteraction(
            type = if (enabled) {
                Analytics.FreeCancellationUpsellInteractionType.SELECTED
            } else {
                Analytics.FreeCancellationUpsellInteractionType.DESELECTED
            },
        )

        setState(
            state.copy(
                freeCancellationEnabled = enabled,
            ),
        )
    }

    override fun onMinus(variantId: String) {
        // Only addon taps send an event on minus; plain variants send nothing here, unlike onPlus.
        getAddonGroup(variantId)?.let {
            analytics.onCheckoutBookingDetailsProductAddonInteraction(
                type = Analytics.AddonInteractionType.REMOVE,
                category = it.category_string,
            )
        }
        onVariantSelected(variantId, -1)
    }

    fun onNextButtonClick() {
        // After validation, each derived value is rebuilt from the current State, and any null
        // stops the flow without a message.
        if (!validateBookingDetails()) {
            return
        }

        val productDetails = state.productDetails ?: return
        val bookingDetails = createBookingDetails() ?: return
        val bookingSummary = calculateBookingSummary() ?: return
        val bookingOverview = calculateBookingOverview() ?: return

        navigation.hideError()

        // The submit event carries whether a redeemable coupon is applied.
        productDetails.leanplum_events?.checkout_booking_details_submitted?.let {
            leanplumTracker?.track(
                it.withDiscountCode(state.couponResponse?.status == DiscountStatus.REDEEMABLE),
            )
        }

        // The listener receives the same State snapshot in all four values, computed in this
        // single call.
        listener.onBookingDetailsComplete(
            productDetails = productDetails,
            bookingDetails = bookingDetails,
            bookingSummary = bookingSummary,
            bookingOverview = bookingOverview,
        )
    }

    override fun onPlus(variantId: String) {
        // Addon taps send the addon ADD event; a plain variant, which has no addon group, sends
        // the variant-select event instead.
        getAddonGroup(variantId)?.let {
            analytics.onCheckoutBookingDetailsProductAddonInteraction(
                type = Analytics.AddonInteractionType.ADD,
                category = it.category_string,
            )
        } ?: analytics.onCheckoutBookingDetailsProductVariantSelect()
        onVariantSelected(variantId, 1)
    }

    fun onRemoveDiscountClicked() {
        setState(
            state.copy(
                couponResponse = null,
                discountCode = null,
            ),
        )
    }

    /**
     * Saves the whole State, including loaded product details and the fetching flag, so init can
     * restore it under the same key.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(BOOKING_DETAILS_STATE_KEY, state)
    }

    override fun onTimeslotSelected(timeslotId: String) {
        // Picking the already chosen timeslot, or one unknown to the details, does nothing; a
        // disabled one only shows an error.
        if (timeslotId == state.chosenTimeslotId) {
            return
        }

        val timeslot = state.productDetails?.getTimeslot(timeslotId) ?: return
        if (!timeslot.enabled) {
            // Disabled timeslot clicked, show toast
            navigation.showError(R.string.checkout_timeslot_disabled_toast)
        } else {
            analytics.onCheckoutBookingDetailsTimeslotSelect()
            navigation.hideError()
            // An enabled timeslot keeps the date but clears the timeslots and chosen variants,
            // then refetches with the new slot id so the variant data matches it.
            val newState = state.copy(
                fetching = true,
                productDetails = state.productDetails?.copy(
                    timeslots = null,
                ),
                chosenTimeslotId = timeslot.id,
                chosenVariants = emptyList(),
            )
            setState(newState)
            fetchProductDetails()
        }
    }

    /**
     * The one path that both stores and renders. Callers pass a copied State, and every change to
     * the screen flows through here.
     */
    internal fun setState(state: State) {
        this.state = state
        updateViewModel()
    }

    //endregion Listeners

    //region Data structures
    @Parcelize
    data class State(
        val fetching: Boolean = false,
        val productDetails: ProductDetails? = null,
        val couponResponse: CheckCouponResponse? = null,
        val chosenDate: LocalDate?,
        val chosenTimeslotId: String? = null,
        val chosenVariants: List<ChosenVariant> = emptyList(),
        val freeCancellationEnabled: Boolean = false,
        val discountCode: String? = null,
        val checkoutInitiatedTracked: Boolean = false,
    ) : Parcelable

    /**
     * Parcelable pair of a variant id and its raw chosen quantity. clone lets code typed against
     * KmmChosenVariant produce copies with a new quantity.
     */
    @Parcelize
    data class ChosenVariant(
        override val id: String,
        override val quantity: Int,
    ) : KmmChosenVariant<ChosenVariant>, Parcelable {

        override fun clone(quantity: Int): ChosenVariant = copy(
            quantity = quantity,
        )
    }

    //endregion Data structures

    inner class ViewLifecycleObserver : DefaultLifecycleObserver {
        /**
         * Fetches when nothing is loaded yet, or when a restored State was mid-fetch, because a
         * new presenter has no request of its own running.
         */
        override fun onCreate(owner: LifecycleOwner) {
            if (state.productDetails == null || state.fetching) {
                // Without product details loading from network
                setState(state.copy(fetching = true))
                fetchProductDetails()
            }
        }

        override fun onStart(owner: LifecycleOwner) {
            // Renders the current State once the view is started, covering any updates dropped by
            // the STARTED check.
            updateViewModel()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Disposes the pending request so no success or error callback runs after the view is
            // destroyed.
            productDetailsDisposable?.dispose()
        }
    }

    companion object {
        /**
         * Bundle key for the saved State; onSaveInstanceState and init must use this same key.
         */
        private const val BOOKING_DETAILS_STATE_KEY = "BOOKING_DETAILS_STATE_KEY"
    }
}
