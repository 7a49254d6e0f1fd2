/*
 * Builds a booking request from checkout details, the booking state and the entered personal
 * details, sends it once through PerformBookingApi and publishes the progress as a State stream.
 * performBookingIfNeeded only starts from Empty. It moves to CreatingOrder, assembles
 * BookingDetails and the additional fields, then subscribes on the io scheduler and handles the
 * result on the main thread, ending in Done or Error. Every assignment to state is pushed through
 * a BehaviorSubject, and state round-trips through a Bundle via saveInstanceState and the
 * constructor. A Done state's basket uuid is registered with OngoingPaymentRepository on init and
 * on success, and released by clear(), which also resets to Empty so a new booking can start.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.AddonVariantsId
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutParcelables
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingState
import com.jaldavia.tiqetsapp.checkout.bookingdetails.ChosenVariant
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsField
import com.jaldavia.tiqetsapp.checkout.util.getAddonProductDetail
import com.jaldavia.tiqetsapp.checkout.util.getAdditionalDetailKeys
import com.jaldavia.tiqetsapp.checkout.util.getTimeslot
import com.jaldavia.tiqetsapp.checkout.util.getVariantsWithSwapAdjustedQuantities
import com.jaldavia.tiqetsapp.checkout.util.toPersonalDetails
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize

class PerformBookingRepository(
    savedInstanceState: Bundle?,
    private val performBookingApi: PerformBookingApi,
    private val ongoingPaymentRepository: OngoingPaymentRepository,
    private val openedUrlsTracker: OpenedUrlsTracker,
    private val riskifiedHelper: RiskifiedHelper,
    private val crashlyticsLogger: CrashlyticsLogger,
) {
    /**
     * Empty is the only state from which performBookingIfNeeded sends a request, so Error and Done
     * stay until clear() resets to Empty.
     */
    sealed class State : Parcelable {
        @Parcelize
        object Empty : State()

        @Parcelize
        object CreatingOrder : State()

        @Parcelize
        data class Error(val state: BasicErrorState) : State()

        @Parcelize
        data class Done(
            val bookedOrderData: BookedOrderData,
            val requiresPayment: Boolean
        ) : State()
    }

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so late observers still
     * see the current step.
     */
    private val subject: BehaviorSubject<State>
    /**
     * Holds the in-flight booking request; it is disposed before a new request and in clear(), so
     * a stale response cannot set state afterwards.
     */
    private var disposable: Disposable? = null
    /**
     * Exposes the subject only as an Observable, so outside code can watch states but not push
     * them.
     */
    val observable: Observable<State>

    // A restored CreatingOrder state is dropped, as its request did not survive.
    var state: State = savedInstanceState
        ?.run {
            (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The Bundle read is chosen by SDK level: API 33 and later goes through
                        // CheckoutParcelables, while older versions use untyped getParcelable with
                        // a safe cast, so a value of another type becomes null and falls back to
                        // Empty.
                        CheckoutParcelables.getPerformBookingState(this) as State?
                    } else {
                        getParcelable<Parcelable>(STATE_KEY) as? State
                    }
                    )
                .takeIf { it != State.CreatingOrder }
                ?: State.Empty
        }
        ?: State.Empty
        /**
         * The initializer above writes the backing field directly without calling this setter,
         * which matters because subject is only created in init.
         */
        private set(value) {
            field = value
            subject.onNext(value)
        }

    init {
        // Seeding with the restored state means the first subscriber receives it immediately, for
        // example a Done from before process death.
        subject = BehaviorSubject.createDefault(state)
        observable = subject
        // A restored Done re-registers its basket uuid, since the payment repository may not hold
        // it after a restore.
        updateOngoingPayment()
    }

    /**
     * Looks up the addon product, then its timeslot, then the variant. If any lookup fails, it
     * returns null and the caller's mapNotNull drops that variant.
     */
    private fun createBookedAddonProductVariant(
        checkoutDetails: CheckoutDetails,
        addonProductId: String,
        chosenVariant: ChosenVariant,
        bookingState: BookingState,
        timeslotId: String?,
    ): BookedVariant? {
        val addonProductDetail = checkoutDetails.getAddonProductDetail(addonProductId)
            ?: return null
        val timeslot = addonProductDetail.getTimeslot(timeslotId)
            ?: return null
        val variant = timeslot.getVariant(chosenVariant.id)
            ?: return null
        val variantOfferType = deriveVariantOfferType(
            cancellationUpsellEnabled = bookingState.cancellationUpsellEnabled,
            variantOffers = variant.offers,
        )
        return BookedVariant(
            product_variant_id = chosenVariant.id,
            offer_type = variantOfferType,
            quantity = chosenVariant.quantity,
        )
    }

    /**
     * Builds one line item, with the offer type depending on both the upsell flag and the
     * variant's offers.
     */
    private fun createBookedVariant(
        variant: CheckoutDetails.Variant,
        quantity: Int,
        cancellationUpsellEnabled: Boolean,
    ): BookedVariant {
        val variantOfferType = deriveVariantOfferType(
            cancellationUpsellEnabled = cancellationUpsellEnabled,
            variantOffers = variant.offers,
        )
        return BookedVariant(
            product_variant_id = variant.id,
            offer_type = variantOfferType,
            quantity = quantity,
        )
    }

    private fun createBookingDetails(
        checkoutDetails: CheckoutDetails,
        combiDealCheckoutDetails: CheckoutDetails?,
        selectedDate: LocalDate,
        bookingState: BookingState,
    ): BookingDetails {
        // The when has no else branch, so a further id subtype would stop this from compiling
        // until it is handled here.
        val upsellOrderUuid = when (val id = checkoutDetails.id) {
            is ProductId -> id.upsellOrderUuid
            is AddonVariantsId -> id.upsellOrderUuid
        }
        return BookingDetails(
            product_id = checkoutDetails.productId,
            upsell_order_uuid = upsellOrderUuid,
            selected_variant_language = bookingState.language,
            chosen_date = selectedDate,
            timeslot_id = bookingState.timeslotId,
            items = checkoutDetails
                .getVariantsWithSwapAdjustedQuantities(bookingState.variants)
                .map { (variant, quantity) -> createBookedVariant(variant, quantity, bookingState.cancellationUpsellEnabled) },
            package_details = bookingState.packageChildStates
                .map { (_, childState) ->
                    PackageBookingDetails(
                        product_id = childState.ticketOption.productId,
                        booking_date = childState.selectedDate,
                        timeslot_id = childState.timeslot?.id,
                    )
                },
            addon_details = bookingState.addonChildStates
                .mapNotNull { (addonProductId, addonChildState) ->
                    if (addonChildState.variants.isEmpty()) {
                        // Addons with no chosen variants are left out. An addon whose variants all
                        // fail lookup is still included, with an empty variants list.
                        null
                    } else {
                        AddonBookingDetails(
                            product_id = addonProductId,
                            timeslot_id = addonChildState.timeslotId,
                            variants = addonChildState.variants.mapNotNull { chosenVariant ->
                                createBookedAddonProductVariant(
                                    checkoutDetails = checkoutDetails,
                                    addonProductId = addonProductId,
                                    chosenVariant = chosenVariant,
                                    bookingState = bookingState,
                                    timeslotId = addonChildState.timeslotId,
                                )
                            },
                        )
                    }
                },
            discount_code = bookingState.redeemableDiscount?.discountCode,
            combi_deal_details = bookingState.combiDeal
                ?.let { combiDeal ->
                    if (combiDealCheckoutDetails == null) return@let null
                    val combiDealDate = combiDeal.date ?: return@let null
                    if (combiDeal.variants.isEmpty()) return@let null
                    // Combi deal details are sent only when its checkout details, a date and at
                    // least one variant exist. Its items always pass cancellationUpsellEnabled =
                    // false, so they are booked as BASE.
                    CombiDealDetails(
                        combi_deal_id = combiDeal.id.combiDealId,
                        product_id = combiDeal.id.productId,
                        booking_date = combiDealDate,
                        timeslot_id = combiDeal.timeslotId,
                        variants = combiDealCheckoutDetails
                            .getVariantsWithSwapAdjustedQuantities(combiDeal.variants)
                            .map { (variant, quantity) -> createBookedVariant(variant, quantity, cancellationUpsellEnabled = false) },
                        selected_variant_language = combiDeal.language,
                    )
                },
        )
    }

    private fun deriveVariantOfferType(
        cancellationUpsellEnabled: Boolean,
        variantOffers: CheckoutDetails.VariantOffers,
    ): VariantOfferType {
        return when {
            // Upsell enabled with a freeCancellation offer gives FREE_CANCELLATION. Upsell enabled
            // without that offer, or upsell disabled, gives BASE.
            cancellationUpsellEnabled && variantOffers.freeCancellation != null -> VariantOfferType.FREE_CANCELLATION
            else -> VariantOfferType.BASE
        }
    }

    /**
     * Splits the additional detail keys into per-participant and per-order sets, and fills each
     * with the value the user entered. Keys that have no entry in personalDetailsValues are
     * skipped rather than sent empty.
     */
    private fun getAdditionalCheckoutFields(
        checkoutDetails: CheckoutDetails,
        chosenVariants: List<ChosenVariant>,
        personalDetailsValues: Map<PersonalDetailsField, String>,
    ): AdditionalCheckoutFields {
        val (additionalDetailsPerParticipant, additionalDetailsPerOrder) = checkoutDetails
            .getAdditionalDetailKeys(chosenVariants)

        // Grouping by variant and index gives one entry per participant. For example, two adult
        // tickets that each ask for name and age produce two groups of two fields. groupBy keeps
        // the order of first appearance.
        val additionalDetailsPerParticipantGroupedBy = additionalDetailsPerParticipant.groupBy {
            PerParticipantKey(
                variantId = it.variantId,
                indexInVariant = it.indexInVariant,
            )
        }
        val participantDetails = additionalDetailsPerParticipantGroupedBy
            .map { (key, groupedMetaData) ->
                val additionalFieldValues = groupedMetaData
                    .mapNotNull { metaData ->
                        personalDetailsValues[PersonalDetailsField.AdditionalDetail(metaData)]
                            ?.let { AdditionalFieldValue(metaData.fieldName, it) }
                    }
                // Only the variant id is sent, so participants of the same variant are told apart
                // only by their order in the list.
                AdditionalParticipantData(
                    variant_id = key.variantId,
                    fields = additionalFieldValues,
                )
            }
        // Order-level fields are sent once, not per participant.
        val orderDetails = additionalDetailsPerOrder
            .mapNotNull { metaData ->
                personalDetailsValues[PersonalDetailsField.AdditionalDetail(metaData)]
                    ?.let { AdditionalFieldValue(metaData.fieldName, it) }
            }

        return AdditionalCheckoutFields(
            product_id = checkoutDetails.productId,
            variant_checkout_fields = participantDetails,
            product_checkout_fields = orderDetails,
        )
    }

    /**
     * Registers the basket uuid only for a Done state that has one; every other state leaves the
     * payment repository untouched.
     */
    private fun updateOngoingPayment() {
        (state as? State.Done)?.bookedOrderData?.basketUuid
            ?.let { basketUuid ->
                ongoingPaymentRepository.basketUuid = basketUuid
            }
    }

    fun clear() {
        // The dispose happens before the reset, so a pending response cannot overwrite the Empty
        // set below.
        disposable?.dispose()
        (state as? State.Done)?.bookedOrderData?.basketUuid
            ?.let { basketUuid ->
                ongoingPaymentRepository.clearBasketUuid(basketUuid)
            }
        // Emits Empty, which makes performBookingIfNeeded able to send again.
        state = State.Empty
    }

    fun performBookingIfNeeded(
        checkoutDetails: CheckoutDetails,
        combiDealCheckoutDetails: CheckoutDetails?,
        bookingState: BookingState,
        personalDetailsValues: Map<PersonalDetailsField, String>,
    ) {
        // Without a chosen date, nothing is sent and state stays as it was.
        val selectedDate = bookingState.date
            ?: return
        // Repeated calls while creating, failed or done do nothing, so the booking is not sent
        // twice.
        if (state != State.Empty) return

        // Set before the request is built, so observers see CreatingOrder while the call is
        // pending.
        state = State.CreatingOrder

        val bookingDetails = createBookingDetails(checkoutDetails, combiDealCheckoutDetails, selectedDate, bookingState)
        val mainAdditionalDetails = getAdditionalCheckoutFields(
            checkoutDetails = checkoutDetails,
            chosenVariants = bookingState.variants,
            personalDetailsValues = personalDetailsValues,
        )
        // Combi deal fields exist only when both the combi deal and its checkout details are
        // present. Otherwise this is null and listOfNotNull below leaves it out.
        val combiDealAdditionalDetails = bookingState.combiDeal
            ?.let { combiDeal ->
                combiDealCheckoutDetails
                    ?.let { details ->
                        getAdditionalCheckoutFields(
                            checkoutDetails = details,
                            chosenVariants = combiDeal.variants,
                            personalDetailsValues = personalDetailsValues,
                        )
                    }
            }

        disposable?.dispose()
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // so state changes and subject emissions happen there.
        disposable = performBookingApi
            .performBooking(
                xRiskifiedSessionToken = riskifiedHelper.getSessionTokenHeaderValue(),
                bookingRequest = BookingRequest(
                    booking_details = bookingDetails,
                    personal_details = personalDetailsValues.toPersonalDetails(),
                    additional_checkout_fields = listOfNotNull(mainAdditionalDetails, combiDealAdditionalDetails),
                    opened_urls = openedUrlsTracker.getOpenedUrls(),
                ),
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bookingResponse ->
                    val error = bookingResponse.error
                    val orderUuid = bookingResponse.order_uuid
                    val requiresPayment = bookingResponse.requires_payment
                    // An error in the response wins, even if an order uuid is also present.
                    if (error != null) {
                        state = State.Error(BasicErrorState.UserReadable(error))
                    } else if (orderUuid != null && requiresPayment != null) {
                        // Success requires both order_uuid and requires_payment. The basket uuid,
                        // price and product type are copied as they are and may be null.
                        state = State.Done(
                            bookedOrderData = BookedOrderData(
                                orderUuid = orderUuid,
                                basketUuid = bookingResponse.basket_uuid,
                                priceInEuro = bookingResponse.price_eur,
                                productType = bookingResponse.product_type,
                            ),
                            requiresPayment = requiresPayment,
                        )
                        // Hands the new basket uuid to the payment repository right after Done is
                        // set.
                        updateOngoingPayment()
                    } else {
                        // A response with neither an error nor the required fields is logged with
                        // its full content and shown as an unknown error.
                        crashlyticsLogger.logException(
                            IllegalArgumentException("Invalid response for checkout/perform_booking: $bookingResponse"),
                        )
                        state = State.Error(BasicErrorState.Unknown)
                    }
                },
                { error ->
                    state = State.Error(BasicErrorState.fromThrowable(error))
                },
            )
    }

    fun saveInstanceState(outState: Bundle) {
        // The current state is saved as it is, including CreatingOrder, which the restore in the
        // state initializer turns back into Empty.
        outState.putParcelable(STATE_KEY, state)
    }

    companion object {
        /**
         * The same key is used by saveInstanceState and by the older-SDK restore path.
         */
        private const val STATE_KEY = "PerformBookingRepository.STATE"
    }

    /**
     * As a data class it has value equality, which lets groupBy merge keys that share variant id
     * and index into one participant.
     */
    data class PerParticipantKey(
        val variantId: String,
        val indexInVariant: Int,
    )
}
