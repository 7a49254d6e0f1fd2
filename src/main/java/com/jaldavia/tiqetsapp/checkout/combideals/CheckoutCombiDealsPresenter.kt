/*
 * Drives the combi-deal upsell step of checkout: it merges four repository streams into one
 * refresh trigger, and each refresh rebuilds a presentation model and hands it to the view. That
 * model holds a title, a "no thanks" option, one card per offered deal and, once the main checkout
 * details are loaded, an order summary. User actions either write to the booking state repository
 * (deal, language), flip local dialog flags through setState, or forward navigation to the
 * attached view and retries to the listener. onDestroy must be called to stop the stream
 * collection.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.content.Context
import kotlinx.coroutines.rx3.asFlow
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.CommonDialogs
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.CombiDeal
import com.jaldavia.tiqetsapp.checkout.CombiDealsResponse
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CombiDealId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CombiDealState
import com.jaldavia.tiqetsapp.checkout.bookingdetails.LanguagePickerData
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat
import com.jaldavia.tiqetsapp.checkout.util.getTimeslot
import com.jaldavia.tiqetsapp.checkout.util.getVariantsSummary
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonAppearance
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.local.CheckoutCombiDealsCard
import com.jaldavia.tiqetsapp.common.uimodules.local.CheckoutCombiDealsNoThanks
import com.jaldavia.tiqetsapp.common.uimodules.local.CheckoutCombiDealsTitle
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.common.util.collectUnconfined
import com.jaldavia.tiqetsapp.riskified.RiskifiedDataPoint
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper
import com.jaldavia.tiqetsapp.uimodules.Margin
import com.jaldavia.tiqetsapp.uimodules.OrderSummary
import com.jaldavia.tiqetsapp.uimodules.viewholders.OrderSummaryListener
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.getToastMessage
import java.math.BigDecimal
import kotlinx.coroutines.flow.combine

class CheckoutCombiDealsPresenter(
    private val checkoutId: CheckoutId,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val combiDealsCheckoutDetailsRepository: CombiDealsCheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val combiDealsRepository: CheckoutCombiDealsRepository,
    private val orderSummaryViewModelCreator: OrderSummaryViewModelCreator,
    private val percentageFormat: PercentageFormat,
    private val localeHelper: LocaleHelper,
    private val context: Context,
    private val listener: CheckoutCombiDealsPresenterListener,
    private val riskified: RiskifiedHelper,
) : OrderSummaryListener {

    /**
     * Local UI state holds only dialog visibility flags; all repository data is read fresh on
     * every render instead of being copied here.
     */
    data class State(
        val showLanguagePicker: Boolean = false,
        val showBookingFeeInfoDialog: Boolean = false,
    )

    /**
     * The view holder calls onViewUpdate to render and onViewActive when the view becomes active;
     * updateView on it is the single entry point for re-rendering.
     */
    private val viewHolder = PresenterViewHolder(
        onViewUpdate = ::onViewUpdate,
        onViewActive = ::onViewActive,
    )

    // Refresh the view whenever any of the underlying sources emits
    private val job = combine(
        checkoutDetailsRepository.observable.asFlow(),
        combiDealsCheckoutDetailsRepository.observable.asFlow(),
        bookingStateRepository.observable.asFlow(),
        combiDealsRepository.flow,
    ) { _, _, _, _ -> }.collectUnconfined {
        // combine emits only after every one of the four sources has emitted at least once, so
        // nothing renders before that. The emitted values are thrown away because onViewUpdate
        // reads each repository's current state itself.
        viewHolder.updateView()
    }

    private var state: State = State()

    /**
     * Views attach through this observable; the presenter reaches the current view only via
     * viewHolder.view, which may be null.
     */
    val observable: PresenterObservable<CheckoutCombiDealsView> = viewHolder

    private fun asButtonAppearance(enabled: Boolean) =
        if (enabled) SelectionButtonAppearance.DEFAULT else SelectionButtonAppearance.DISABLED

    /**
     * Module order is fixed: title, "no thanks", one card per deal, then the order summary block.
     * "No thanks" is marked selected whenever the booking state has no combi deal id. The linked
     * checkout details belong to the currently selected deal, but they are passed to every card.
     */
    private fun asUiModules(response: CombiDealsResponse): List<PresentableUiModule> {
        val checkoutDetails = mainCheckoutDetails()
        val checkoutDetailsState = combiDealsCheckoutDetailsRepository.state
        val linkedCheckoutDetails = checkoutDetailsState.checkoutDetails
        val isFetchingCheckoutDetails = checkoutDetailsState.isFetching
        val bookingState = bookingStateRepository.getBookingState(checkoutDetails)
        val uiModules = listOf(
            CheckoutCombiDealsTitle(
                title = response.title,
                subtitle = response.subtitle
            ) as PresentableUiModule,
            CheckoutCombiDealsNoThanks(isSelected = bookingState.combiDeal?.id == null),
        ) + response.combi_deals.map {
            getCombiDealCard(
                combiDeal = it,
                combiDealCheckoutDetails = linkedCheckoutDetails,
                isLoading = isFetchingCheckoutDetails,
                combiDealState = bookingState.combiDeal,
            )
        }
        // Until the main checkout details have loaded, no margin, header or order summary is
        // appended, since the summary needs those details.
        val headerUiModules: List<PresentableUiModule> = when (checkoutDetails) {
            null -> emptyList()
            else -> listOf(
                Margin(Margin.Size.LARGE),
                Header(
                    header_type = Header.Type.SMALL,
                    title = context.getString(R.string.checkout_tickets_overview),
                ),
                OrderSummary(
                    orderSummaryViewModelCreator.getOrderSummaryViewModel(
                        checkoutDetails = checkoutDetails,
                        combiDealCheckoutDetails = linkedCheckoutDetails,
                        bookingState = bookingState,
                    ),
                )
            )
        }
        return uiModules + headerUiModules
    }

    private fun getCombiDealCard(
        combiDeal: CombiDeal,
        combiDealCheckoutDetails: CheckoutDetails?,
        isLoading: Boolean,
        combiDealState: CombiDealState?,
    ): CheckoutCombiDealsCard {
        // A card counts as selected only when the booking state's combi deal id matches this
        // deal's id; with no deal chosen, combiDealState is null.
        val selected = combiDealState?.id?.combiDealId == combiDeal.id
        // A null or empty language list both mean no language button.
        val hasMultipleLanguages = combiDeal.variant_languages?.isNotEmpty() == true
        val hasAmendmentDiscount = combiDeal.discount_pct > BigDecimal.ZERO
        // The variants title becomes a summary only for the selected deal with chosen variants. If
        // the linked details are still null in that case, the title is null rather than the
        // generic label.
        val uiModuleFormatVariants = when {
            selected && combiDealState?.variants?.isNotEmpty() == true ->
                combiDealCheckoutDetails?.let { checkoutDetails ->
                    checkoutDetails.getVariantsSummary(combiDealState?.variants ?: emptyList())
                }
            else -> context.getString(R.string.checkout_variants_title)
        }
        val hasDatePicker: Boolean = combiDealCheckoutDetails?.hasDatePicker == true
        val hasTimeslots = combiDeal.uses_timeslots
        // Picker steps unlock in a chain: date, then timeslot, then variants. Example:
        // hasDatePicker = true and uses_timeslots = false give timeslot completion = true, so
        // variants unlock only if the linked details report hasVariants.
        val hasTimeslotComboCompletion =
            hasDatePicker && (!hasTimeslots || combiDealCheckoutDetails?.hasTimeslotPicker == true)
        val hasVariantsComboCompletion = hasTimeslotComboCompletion &&
                combiDealCheckoutDetails?.hasVariants == true

        // Each button's showLoading is true only for the first step that is not yet unlocked while
        // a fetch runs. Example: isLoading = true and hasDatePicker = false give date loading =
        // true, timeslot = false (needs the date picker) and variants = false (needs timeslot
        // completion).
        return CheckoutCombiDealsCard(
            combiDealId = combiDeal.id,
            productId = combiDeal.combi_product_id,
            title = combiDeal.title,
            isSelected = selected,
            distance = combiDeal.distance_label,
            thumbnailUrl = combiDeal.image_url,
            rating = combiDeal.rating?.stars,
            ratingsCount = combiDeal.rating?.num_reviews,
            fromPrice = combiDeal.prediscount_price,
            discountedPrice = combiDeal.price,
            discountBadge = if (hasAmendmentDiscount)
                "-${percentageFormat.format(combiDeal.discount_pct)}" else null,
            languageButton = if (!selected || !hasMultipleLanguages) null else {
                // The chosen code is matched against this deal's languages. A missing code or a
                // code with no match falls back to the "select language" label.
                val languageCode = combiDealState?.language
                SelectionButtonViewModel(
                    title = languageCode
                        ?.let { code -> combiDeal.variant_languages?.find { it.code == code } }
                        ?.name
                        ?: context.getString(R.string.select_language),
                )
            },
            dateButton = when {
                // Unselected cards get no date button; selected ones always get one, disabled
                // until the linked details have a date picker.
                !selected -> null
                else -> {
                    val localizedDate = combiDealState?.date?.let { date ->
                        localeHelper.formatVisitDate(date = date)
                    }
                    SelectionButtonViewModel(
                        title = localizedDate ?: context.getString(R.string.select_date),
                        appearance = asButtonAppearance(enabled = hasDatePicker),
                        showLoading = !hasDatePicker && isLoading
                    )
                }
            },
            timeslotButton = when {
                // Deals that do not use timeslots never show a timeslot button, even when
                // selected.
                !selected || !hasTimeslots -> null
                else -> {
                    // The stored timeslot id is resolved through the linked details' timeslot
                    // picker; an absent picker or unknown id falls back to the placeholder title.
                    val timeslotState = combiDealState?.timeslotId?.let { timeslotId ->
                        combiDealCheckoutDetails?.timeslotPickerOrNull?.let { timeslotPicker ->
                            timeslotPicker.getTimeslot(timeslotId)
                        }
                    }
                    SelectionButtonViewModel(
                        title = timeslotState?.title ?: context.getString(R.string.select_timeslot),
                        appearance = asButtonAppearance(enabled = hasTimeslotComboCompletion),
                        showLoading = hasDatePicker && !hasTimeslotComboCompletion && isLoading,
                    )
                }
            },
            variantsButton = when {
                !selected -> null
                else -> SelectionButtonViewModel(
                    title = uiModuleFormatVariants,
                    appearance = asButtonAppearance(enabled = hasVariantsComboCompletion),
                    showLoading = hasTimeslotComboCompletion && !hasVariantsComboCompletion && isLoading,
                )
            },
        )
    }

    /**
     * Returns null until the main checkout details have been fetched; click handlers that need
     * them return early in that case.
     */
    private fun mainCheckoutDetails(): CheckoutDetails? {
        return checkoutDetailsRepository.state.checkoutDetails
    }

    private fun onViewActive() {
        riskified.log(context, RiskifiedDataPoint.CombiDealsViewed)
    }

    /**
     * The linked-details error is shown as a one-off message and cleared in the repository, not
     * kept in the model. The combi-deals fetch error instead stays in state and drives
     * showErrorScreen.
     */
    private fun onViewUpdate(view: CheckoutCombiDealsView) {
        val error = combiDealsCheckoutDetailsRepository.state.error
        if (error != null) {
            combiDealsCheckoutDetailsRepository.clearError()
            view.showCheckoutDetailsError(message = error.getToastMessage(context))
        }
        val combiDealsState = combiDealsRepository.state
        val bookingState = bookingStateRepository.getBookingState(mainCheckoutDetails())
        val response = combiDealsState.response
        // The selected deal is looked up in the current response so the language picker can list
        // that deal's languages.
        val selectedCombiDealResponse = response?.combi_deals?.firstOrNull {
            it.id == bookingState.combiDeal?.id?.combiDealId
        }
        view.onPresentationModel(
            CheckoutCombiDealsPresentationModel(
                modules = response?.let(::asUiModules) ?: emptyList(),
                showLoading = combiDealsState.isFetching,
                showErrorScreen = combiDealsState.error != null,
                simpleDialog = when {
                    // The booking fee dialog is built fresh on each render while the flag is set,
                    // and closed through onDialogAction.
                    !state.showBookingFeeInfoDialog -> null
                    else -> CommonDialogs.createBookingFeeInfoDialog(context, SimpleDialogAction.DISMISS)
                },
                languagePickerDialogData = when {
                    // With no matching selected deal, the picker opens with an empty item list;
                    // the item whose code equals the stored language is marked selected.
                    !state.showLanguagePicker -> null
                    else -> LanguagePickerData(
                        checkoutId = checkoutId,
                        items = selectedCombiDealResponse?.variant_languages?.map {
                            LanguagePickerData.Item(
                                language = it.toCheckoutDetails(),
                                selected = it.code == bookingState.combiDeal?.language,
                            )
                        } ?: emptyList(),
                    )
                }
            )
        )
    }

    /**
     * Every local state change triggers a full re-render, the same path repository emissions take.
     */
    private fun setState(newState: State) {
        state = newState
        viewHolder.updateView()
    }

    /**
     * Called from the order summary module; opens the booking fee dialog on the next render.
     */
    override fun onBookingFeeInfoClick() {
        setState(
            state.copy(
                showBookingFeeInfoDialog = true,
            )
        )
    }

    /**
     * Retries are not run here; the listener owns refetching.
     */
    fun onCheckoutDetailsRetryClicked() {
        listener.retryCombiDealCheckoutDetailsFetch()
    }

    /**
     * The clicked id is resolved against the current response. An id not found there, or null,
     * results in a null CombiDealId being passed to setCombiDeal. Clicks are ignored until the
     * main checkout details exist.
     */
    fun onCombiDealCardClicked(id: String?) {
        val checkoutDetails = mainCheckoutDetails() ?: return
        val combiDealsState = combiDealsRepository.state
        bookingStateRepository.setCombiDeal(
            mainCheckoutDetails = checkoutDetails,
            id = combiDealsState.response?.combi_deals
                ?.firstOrNull { it.id == id }
                ?.let(::CombiDealId)
        )
    }

    fun onCombiDealsRetryClicked() {
        listener.retryCombiDealsFetch()
    }

    /**
     * Navigation calls are dropped silently when no view is attached.
     */
    fun onDatePickerClicked() {
        viewHolder.view?.navigateToDatePicker()
    }

    /**
     * Cancels the combined collection, so later repository emissions no longer refresh the view.
     */
    fun onDestroy() {
        job.cancel()
    }

    /**
     * Only DISMISS changes state, and it only closes the booking fee dialog; every other action is
     * ignored.
     */
    fun onDialogAction(action: SimpleDialogAction) = when (action) {
        SimpleDialogAction.DISMISS -> setState(
            state.copy(
                showBookingFeeInfoDialog = false,
            )
        )
        else -> Unit
    }

    fun onLanguagePickerClicked() {
        setState(
            state.copy(
                showLanguagePicker = true,
            )
        )
    }

    fun onLanguagePickerDismiss() {
        setState(
            state.copy(
                showLanguagePicker = false,
            )
        )
    }

    /**
     * If the main checkout details are missing, this returns before setState, so the language
     * picker stays open and no language is stored.
     */
    fun onLanguagePickerSelection(languageCode: String) {
        val checkoutDetails = mainCheckoutDetails() ?: return
        bookingStateRepository.setCombiDealLanguage(checkoutDetails, languageCode)
        setState(
            state.copy(
                showLanguagePicker = false,
            )
        )
    }

    /**
     * Clicks on order summary images and on card thumbnails both open the same simplified product
     * screen.
     */
    override fun onPricingDetailsProductImageClick(productId: String) {
        viewHolder.view?.navigateToSimplifiedProductScreen(
            productId = ProductId(productId = productId)
        )
    }

    fun onProductThumbnailClicked(productId: String) {
        viewHolder.view?.navigateToSimplifiedProductScreen(
            productId = ProductId(productId = productId)
        )
    }

    fun onTimeslotPickerClicked() {
        viewHolder.view?.navigateToTimeslotPicker()
    }

    fun onVariantsPickerClicked() {
        viewHolder.view?.navigateToVariantsPicker()
    }
}
