/*
 * Runs a checkout screen that moves through booking details, an optional combi-deals step,
 * personal details and payment. A small parcelable State holds the current stage, one-shot flags
 * and a pending result target. Every setState call applies a change, re-syncs the repositories and
 * asks the view holder to redraw. The combined repository flow started in init triggers the same
 * sync and redraw whenever any observed source changes. onViewUpdate builds one presentation model
 * from repository state and State, then handles one-off work such as result targets, the web
 * redirect, the discount snackbar and analytics.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.braze.BrazeHelper
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsPresenterListener
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingState
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsPresenterListener
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsPresenterListener
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsRepository
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealStateChecker
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.payment.PaymentPresenterListener
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsValidator
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator
import com.jaldavia.tiqetsapp.checkout.util.isAvailable
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat
import com.jaldavia.tiqetsapp.checkout.util.toPersonalDetails
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.util.collectUnconfined
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.extension.isZero

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize

import kotlinx.coroutines.rx3.asFlow

/**
 * Implements the listener interfaces of the booking, package, combi-deal and payment parts, so
 * those parts report back here. It also handles the actions of the error dialogs built in
 * updateView.
 */
@ActivityScope
class CheckoutPresenter(
    private val context: Context,
    private val checkoutId: CheckoutId,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val combiDealsCheckoutDetailsRepository: CombiDealsCheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val personalDetailsFormRepository: PersonalDetailsFormRepository,
    private val storedPersonalDetailsRepository: StoredPersonalDetailsRepository,
    private val packageAvailabilityRepository: PackageAvailabilityRepository,
    private val checkoutCombiDealsRepository: CheckoutCombiDealsRepository,
    private val bookingCalculator: BookingCalculator,
    private val bookingDetailsStateChecker: BookingDetailsStateChecker,
    private val combiDealStateChecker: CombiDealStateChecker,
    private val personalDetailsValidator: PersonalDetailsValidator,
    private val currencyRepository: CurrencyRepository,
    private val percentageFormat: PercentageFormat,
    private val brazeHelper: BrazeHelper,
    private val preselectedDate: LocalDate?,
    savedInstanceState: Bundle?,
    private val analytics: Analytics,
) : BookingDetailsPresenterListener,
    PackageBookingDetailsPresenterListener,
    CheckoutCombiDealsPresenterListener,
    PaymentPresenterListener,
    ReactiveSimpleDialogListener<CheckoutDialogAction> {

    /**
     * The holder is built with onViewUpdate as its callback. Every direct view call below goes
     * through viewHolder.view, which may be null, so those calls do nothing when no view is held.
     */
    private val viewHolder = PresenterViewHolder(::onViewUpdate)
    /**
     * Exposes the same holder under its observable type, so the view side can attach to this
     * presenter.
     */
    val observable: PresenterObservable<CheckoutView> = viewHolder
    /**
     * Assigned in init from the repository flow collection and cancelled in onClear.
     */
    private val job: Job

    /**
     * Pushes a fixed date, or the preselected date, into the booking state. Until checkout details
     * have loaded it returns at once, so the preselected date is not used up early.
     */
    private fun checkBookingStateRepository() {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        // Read before the flag is set below. This pass still treats itself as the first one even
        // after setState has run.
        val isFirstTime = !state.isPreselectedDateHandled
        if (isFirstTime) {
            // setState re-runs syncRepositories and so calls this method again. That nested call
            // sees the flag as true, so it ignores preselectedDate, while the outer call goes on
            // with isFirstTime still true.
            setState { copy(isPreselectedDateHandled = true) }
        }
        // The product's fixed date always wins. preselectedDate is used only when there is no
        // fixed date and this is the first pass, so on later passes with no fixed date, fixedDate
        // is null.
        val fixedDate = checkoutDetails.fixedDateOrNull ?: preselectedDate
            ?.takeIf { isFirstTime }
        // Packages take only a date, and only when one exists. Regular products get the date and
        // the fixed timeslot id, either of which may be null.
        if (checkoutDetails.isPackage) {
            if (fixedDate != null) {
                bookingStateRepository.setPackageDate(checkoutId, fixedDate)
            }
        } else {
            bookingStateRepository.setRegularDateAndTimeslotIfNotNull(
                checkoutId = checkoutId,
                date = fixedDate,
                timeslotId = checkoutDetails.fixedTimeslotOrNull?.id,
            )
        }
    }

    /**
     * Asks for checkout details with the booking's language and timeslot. The date is sent only
     * when details are already loaded and report that date as available, so the very first fetch
     * always sends a null date.
     */
    private fun checkCheckoutDetailsRepository(isUserRetry: Boolean) {
        val bookingState = getBookingState()
        checkoutDetailsRepository.fetch(
            language = bookingState.language,
            date = checkoutDetailsRepository.state.checkoutDetails?.let(::getSelectedDateIfAvailable),
            timeslotId = bookingState.timeslotId,
            isUserRetry = isUserRetry,
        )
    }

    /**
     * Loads details for the chosen combi deal, or clears them when nothing can be fetched yet.
     */
    private fun checkCombiDealsCheckoutDetailsRepository(isUserRetry: Boolean) {
        val chosenCombiDeal = getBookingState().combiDeal
        val combiDealsResponse = checkoutCombiDealsRepository.state.response
        // A deal is matched by comparing each listed id with the chosen deal's combiDealId. With
        // no chosen deal, that comparison is against null.
        val combiDeal = combiDealsResponse?.combi_deals
            ?.firstOrNull { it.id == chosenCombiDeal?.id?.combiDealId }
        // When no deal matched, isNullOrEmpty on the null list makes hasLanguages false.
        val hasLanguages = !combiDeal?.variant_languages.isNullOrEmpty()
        val languageSelected = chosenCombiDeal?.language != null

        // && binds tighter than ||, so the last condition is (hasLanguages && !languageSelected).
        // A matched deal with variant languages but no chosen language clears the data instead of
        // fetching.
        if (chosenCombiDeal == null || combiDeal == null || hasLanguages && !languageSelected) {
            combiDealsCheckoutDetailsRepository.clearData()
            return
        }
        combiDealsCheckoutDetailsRepository.fetch(
            combiDealId = chosenCombiDeal.id,
            language = chosenCombiDeal.language,
            date = chosenCombiDeal.date,
            timeslotId = chosenCombiDeal.timeslotId,
            isUserRetry = isUserRetry,
        )
    }

    /**
     * Loads or clears the list of combi deals offered for the selected date.
     */
    private fun checkCombiDealsRepository(isUserRetry: Boolean) {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
        val selectedDate = checkoutDetails?.let(::getSelectedDateIfAvailable)

        if (!isUserRetry) {
            // Skip fetching again for the same date unless the user explicitly retries
            val fetchDate = checkoutCombiDealsRepository.state.fetchDate
            // The two dates also match when both are null. In that case the method returns without
            // clearing the list.
            if (fetchDate == selectedDate) {
                return
            }
        }

        // The list is fetched only when the product has combi deals, the selected date is
        // available and the stage has reached COMBI_DEALS; in every other case it is cleared.
        // Moving from booking details to COMBI_DEALS therefore starts the fetch through setState's
        // sync.
        if (showCombiDealsStep(checkoutDetails) && selectedDate != null
            && state.stage >= CheckoutStage.COMBI_DEALS
        ) {
            checkoutCombiDealsRepository.fetch(selectedDate)
        } else {
            checkoutCombiDealsRepository.clear()
        }
    }

    /**
     * The booking state depends on the loaded checkout details, which are null before the first
     * successful fetch.
     */
    private fun getBookingState(): BookingState {
        return bookingStateRepository.getBookingState(checkoutDetailsRepository.state.checkoutDetails)
    }

    private fun getSelectedDateIfAvailable(checkoutDetails: CheckoutDetails): LocalDate? {
        val date = bookingStateRepository.getBookingState(checkoutDetails).date
        // A date the details do not report as available is turned into null, so no fetch is made
        // with an unavailable date.
        return if (date != null && checkoutDetails.isAvailable(date)) date else null
    }

    /**
     * Moves on only when the booking status is Ok. An Error status shows its message, if it has
     * one, and any other non-Ok status returns without feedback.
     */
    private fun onBookingDetailsNextButtonClicked() {
        val bookingStatus = bookingDetailsStateChecker.bookingStatus
        if (bookingStatus != BookingDetailsStatus.Ok) {
            (bookingStatus as? BookingDetailsStatus.Error)?.message?.let { viewHolder.view?.showSnackbar(it) }
            return
        }
        // The next stage is COMBI_DEALS only when the product has combi deals; otherwise the step
        // is skipped and the next stage is PERSONAL_DETAILS.
        setState {
            copy(
                stage = if (showCombiDealsStep(checkoutDetailsRepository.state.checkoutDetails)) {
                    CheckoutStage.COMBI_DEALS
                } else {
                    CheckoutStage.PERSONAL_DETAILS
                },
            )
        }
    }

    private fun onCombiDealNextButtonClicked() {
        // checkForErrors returns a message when something is wrong or null when the step is
        // complete. A message keeps the user on this stage.
        combiDealStateChecker.checkForErrors()?.let {
            viewHolder.view?.showSnackbar(it)
            return
        }
        setState { copy(stage = CheckoutStage.PERSONAL_DETAILS) }
    }

    private fun onPersonalDetailsNextButtonClicked() {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val combiDealCheckoutDetails =
            combiDealsCheckoutDetailsRepository.state.checkoutDetails
        val bookingState = getBookingState()
        val personalDetailsFormState = personalDetailsFormRepository.state
        val personalDetailsFormData = personalDetailsFormState.values
        // Marks every field's error as visible before validating, so the form shows all problems,
        // including those in fields the user never touched.
        personalDetailsFormRepository.showAllErrors()
        // Uses the same inputs as the PERSONAL_DETAILS next-button check in updateView, so the
        // button's enabled state and this submit agree.
        val errors = personalDetailsValidator.checkForErrors(
            checkoutDetails = checkoutDetails,
            chosenVariants = bookingState.variants,
            combiDealCheckoutDetails = combiDealCheckoutDetails,
            combiDealChosenVariants = bookingState.combiDeal?.variants ?: emptyList(),
            values = personalDetailsFormData,
        )
        // On any error the stage stays the same and nothing is stored or tracked.
        if (errors.isNotEmpty()) return
        // The form values are written to the stored personal details only after they pass
        // validation.
        storedPersonalDetailsRepository.personalDetails = personalDetailsFormData.toPersonalDetails()
        // Records whether the submitted form had started out pre-filled.
        analytics.onCheckoutPersonalDetailsSubmit(
            personalDetails = if (personalDetailsFormState.isPreFilled) {
                Analytics.PersonalDetailsState.PRE_FILLED
            } else {
                Analytics.PersonalDetailsState.EMPTY
            },
        )
        setState { copy(stage = CheckoutStage.PAYMENT) }
    }

    /**
     * Handles any pending result target, renders the view and then runs the one-off side effects.
     */
    internal fun onViewUpdate(viewFull: CheckoutView) {
        // Each branch clears resultTarget in the same setState that acts on it, so later passes
        // through here take the null branch.
        when (state.resultTarget) {
            CheckoutResultTarget.PRODUCT -> {
                setState { copy(resultTarget = null) }
                // Closes the screen without rendering it.
                return viewFull.close()
            }
            CheckoutResultTarget.CHECKOUT -> setState {
                copy(
                    stage = CheckoutStage.BOOKING_DETAILS,
                    resultTarget = null,
                )
            }
            // With the PAYMENT target the view is rendered twice, first at PERSONAL_DETAILS and
            // then, after the stage update and the render below, at PAYMENT.
            CheckoutResultTarget.PAYMENT -> {
                // Render the personal details stage first, then move on to payment
                setState {
                    copy(
                        stage = CheckoutStage.PERSONAL_DETAILS,
                        resultTarget = null,
                    )
                }
                updateView(viewFull)
                setState { copy(stage = CheckoutStage.PAYMENT, resultTarget = null) }
            }
            null -> Unit
        }
        updateView(viewFull)

        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
        // Redirects after rendering, and skips the discount snackbar and tracking, whenever the
        // details carry a web checkout URL.
        if (checkoutDetails?.webCheckoutUrl != null) {
            return viewFull.redirectToWeb(checkoutDetails.webCheckoutUrl)
        }

        if (!state.appDiscountShown) {
            val discount = checkoutDetails?.appDiscount
            if (discount != null) {
                // The flag is set before the snackbar is shown, so the discount message appears
                // once, and State keeps it across a saved instance.
                setState { copy(appDiscountShown = true) }
                viewFull.showSnackbar(
                    text = context.getString(
                        R.string.checkout_discount_will_be_automatically_applied,
                        percentageFormat.format(discount.discountPercentage),
                    ),
                    actionTitle = context.getString(R.string.ok),
                )
            }
        }

        // Has its own guards, so calling it on every view update logs the checkout only once.
        trackCheckoutInitiated()
    }

    /**
     * Every state change follows the same path: the change is applied through a copy lambda, the
     * repositories are re-synced and the view is redrawn. Because the sync can itself call
     * setState, calls may nest.
     */
    private fun setState(modifyState: State.() -> State) {
        state = state.run(modifyState)
        syncRepositories()
        viewHolder.updateView()
    }

    /**
     * Has no initializer and is assigned in init, before the repository flow is collected.
     */
    private var state: State

    /**
     * Saved under STATE_KEY and read back in init. isPreselectedDateHandled, appDiscountShown and
     * checkoutInitiatedTracked are one-shot flags, so they stay set after a restore, and
     * resultTarget stays pending until onViewUpdate handles it.
     */
    @Parcelize
    data class State(
        val isPreselectedDateHandled: Boolean = false,
        val stage: CheckoutStage = CheckoutStage.BOOKING_DETAILS,
        val appDiscountShown: Boolean = false,
        val checkoutInitiatedTracked: Boolean = false,
        val resultTarget: CheckoutResultTarget? = null,
    ) : Parcelable

    /**
     * False while details are missing, so the combi-deals step never appears before details load.
     */
    private fun showCombiDealsStep(
        checkoutDetails: CheckoutDetails?
    ) = checkoutDetails != null && checkoutDetails.hasCombiDeals

    /**
     * The steps indicator is shown only once details have loaded.
     */
    private fun showStepsIndicator(
        checkoutDetails: CheckoutDetails?,
    ) = checkoutDetails != null

    /**
     * The booking state is updated first, because the following checks read the date, language and
     * timeslot from it.
     */
    private fun syncRepositories() {
        checkBookingStateRepository()
        checkCheckoutDetailsRepository(isUserRetry = false)
        checkCombiDealsRepository(isUserRetry = false)
        checkCombiDealsCheckoutDetailsRepository(isUserRetry = false)
    }

    /**
     * Logs checkout-initiated analytics once per State. It returns without setting the flag when
     * details or a currency code are missing, so a later call tries again.
     */
    private fun trackCheckoutInitiated() {
        if (state.checkoutInitiatedTracked) {
            return
        }
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val currencyCode = currencyRepository.selectedCurrencyOrLogException()?.currencyCode
            ?: return
        analytics.onCheckoutInitiated(
            currencyCode = currencyCode,
            productId = checkoutDetails.productId,
            productType = checkoutDetails.productType,
            productTitle = checkoutDetails.productTitle,
        )
        // The extra event is logged only when the checkout details carry one.
        checkoutDetails.brazeCheckoutInitiatedEvent?.let {
            brazeHelper.initAndLogCheckoutInitiated(it)
        }
        setState { copy(checkoutInitiatedTracked = true) }
    }

    /**
     * Builds the full presentation model from the repositories, the booking state and the current
     * stage, then passes it to the view in one call.
     */
    private fun updateView(viewFull: CheckoutView) {
        val detailRepoState = checkoutDetailsRepository.state
        val checkoutDetails = detailRepoState.checkoutDetails
        val combiDealsCheckoutDetails =
            combiDealsCheckoutDetailsRepository.state.checkoutDetails
        val bookingState = getBookingState()
        val stage = state.stage

        val presentationModel = CheckoutPresentationModel(
            title = stage.getTitle(context, checkoutDetails),
            stepsIndicator = stage
                .takeIf { showStepsIndicator(checkoutDetails) }
                ?.let { stage ->
                    val stages = getStages(checkoutDetails)
                    // currentStep is the position of the stage within the stage list for this
                    // product. It would be -1 if the stage were not in that list.
                    CheckoutPresentationModel.StepsIndicator(
                        currentStep = stages.indexOf(stage),
                        stepsCount = stages.size,
                    )
                },
            subScreens = getStages(checkoutDetails)
                .takeWhile {
                    // takeWhile keeps the stages in list order up to the first one after the
                    // current stage. With combi deals shown and the stage at PERSONAL_DETAILS, the
                    // sub-screens stop before PAYMENT in that list, and stages with no sub-screen
                    // are dropped by mapNotNull.
                    it <= stage
                }
                .mapNotNull { it.getSubScreen(detailRepoState) },
            dialog = when (val error = detailRepoState.error) {
                is BasicErrorState.UserReadable -> {
                    // A user-readable error is shown with only a dismiss action. The network and
                    // unknown errors below also offer a retry, which refetches the checkout
                    // details.
                    SimpleDialogData(
                        message = error.message,
                        defaultAction = CheckoutDialogAction.DISMISS_ERROR,
                    )
                }
                is BasicErrorState.Network -> {
                    SimpleDialogData(
                        title = context.getString(R.string.no_network),
                        message = context.getString(R.string.snackbar_network_error),
                        positiveButtonText = context.getString(R.string.try_again),
                        negativeButtonText = context.getString(android.R.string.cancel),
                        positiveAction = CheckoutDialogAction.RETRY_FETCH,
                        defaultAction = CheckoutDialogAction.DISMISS_ERROR,
                    )
                }
                is BasicErrorState.Unknown -> {
                    SimpleDialogData(
                        message = context.getString(R.string.snackbar_technical_error),
                        positiveButtonText = context.getString(R.string.try_again),
                        negativeButtonText = context.getString(android.R.string.cancel),
                        positiveAction = CheckoutDialogAction.RETRY_FETCH,
                        defaultAction = CheckoutDialogAction.DISMISS_ERROR,
                    )
                }
                // Shows no dialog when the details repository reports no error.
                null -> null
            },
            nextButton = when (stage) {
                CheckoutStage.BOOKING_DETAILS -> {
                    // Enabled only when the booking status is Ok. The subtitle names the stage
                    // that onBookingDetailsNextButtonClicked will move to.
                    CheckoutPresentationModel.NextButton(
                        isEnabled = bookingDetailsStateChecker.bookingStatus == BookingDetailsStatus.Ok,
                        title = context.getString(
                            R.string.checkout_button_next,
                        ),
                        subtitle = context.getString(
                            if (showCombiDealsStep(checkoutDetails)) {
                                R.string.checkout_button_next_goto_combideals
                            } else {
                                R.string.checkout_button_next_goto_personal_details
                            },
                        ),
                    )
                }
                CheckoutStage.COMBI_DEALS -> {
                    // Enabled only when checkForErrors returns no message, the same test used by
                    // onCombiDealNextButtonClicked.
                    CheckoutPresentationModel.NextButton(
                        isEnabled = combiDealStateChecker.checkForErrors() == null,
                        title = context.getString(R.string.checkout_button_next),
                        subtitle = context.getString(R.string.checkout_button_next_goto_personal_details),
                    )
                }
                CheckoutStage.PERSONAL_DETAILS -> {
                    val errors = if (checkoutDetails != null) {
                        personalDetailsValidator.checkForErrors(
                            checkoutDetails = checkoutDetails,
                            chosenVariants = bookingState.variants,
                            combiDealCheckoutDetails = combiDealsCheckoutDetails,
                            combiDealChosenVariants = bookingState.combiDeal?.variants ?: emptyList(),
                            values = personalDetailsFormRepository.state.values,
                        )
                    } else {
                        // A null result leaves the button disabled, because it is enabled only for
                        // a non-null, empty error list.
                        null
                    }
                    // A total price of zero changes only the label to confirm booking and removes
                    // the subtitle. The click still moves the stage to PAYMENT.
                    val isFreeBooking = bookingCalculator.calculateTotalPrice(
                        checkoutDetails = checkoutDetails,
                        combiDealCheckoutDetails = combiDealsCheckoutDetails,
                        bookingState = bookingState,
                    ).isZero()
                    CheckoutPresentationModel.NextButton(
                        isEnabled = errors != null && errors.isEmpty(),
                        title = context.getString(
                            if (isFreeBooking) {
                                R.string.confirm_booking
                            } else {
                                R.string.checkout_button_next
                            },
                        ),
                        subtitle = if (isFreeBooking) {
                            null
                        } else {
                            context.getString(R.string.checkout_button_next_goto_payment)
                        },
                    )
                }
                // The payment stage has no next button, which matches the no-op in
                // onNextButtonClicked.
                CheckoutStage.PAYMENT -> null
            },
            showTermsAndConditions = stage == CheckoutStage.PERSONAL_DETAILS,
        )

        viewFull.onPresentationModel(presentationModel)
    }

    /**
     * Applies the same rule as showCombiDealsStep, so the step indicator and sub-screens match the
     * stages the navigation can reach.
     */
    private fun getStages(checkoutDetails: CheckoutDetails?) =
        when {
            showCombiDealsStep(checkoutDetails) -> CheckoutStage.STAGES_WITH_COMBI_DEALS
            else -> CheckoutStage.STAGES_WITHOUT_COMBI_DEALS
        }

    override fun dismissPayment() {
        // Ignored outside the payment stage, so a late call from the payment part cannot move the
        // checkout backwards from another stage.
        if (state.stage == CheckoutStage.PAYMENT) {
            setState { copy(stage = CheckoutStage.PERSONAL_DETAILS) }
        }
    }

    override fun hideSnackbar() {
        viewHolder.view?.hideSnackbar()
    }

    /**
     * @return true if the click has been processed
     */
    fun onBackPressed(): Boolean {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
        // Returns false only on booking details, leaving the caller to handle the back press
        // itself. Every other stage steps back one stage along the same path the next button takes
        // forward.
        when (state.stage) {
            CheckoutStage.BOOKING_DETAILS -> return false
            CheckoutStage.COMBI_DEALS -> setState { copy(stage = CheckoutStage.BOOKING_DETAILS) }
            CheckoutStage.PERSONAL_DETAILS -> setState {
                copy(
                    stage = if (showCombiDealsStep(checkoutDetails)) {
                        CheckoutStage.COMBI_DEALS
                    } else {
                        CheckoutStage.BOOKING_DETAILS
                    },
                )
            }
            CheckoutStage.PAYMENT -> setState {
                copy(stage = CheckoutStage.PERSONAL_DETAILS)
            }
        }
        return true
    }

    fun onClear() {
        // The flow collection is cancelled first, so the repository teardown that follows is no
        // longer collected and does not trigger syncRepositories or a redraw.
        job.cancel()
        checkoutDetailsRepository.destroy()
        combiDealsCheckoutDetailsRepository.destroy()
        personalDetailsFormRepository.clear()
        packageAvailabilityRepository.clear()
        checkoutCombiDealsRepository.onDestroy()
    }

    override fun onMaxTicketsPerOrderReached(currentQuantity: Int) {
        // currentQuantity picks the plural form and is also the number formatted into the message.
        val message = context.resources.getQuantityString(
            R.plurals.toast_max_tickets_per_order_warning,
            currentQuantity,
            currentQuantity,
        )
        showSnackbar(message)
    }

    fun onNextButtonClicked() {
        when (state.stage) {
            CheckoutStage.BOOKING_DETAILS -> onBookingDetailsNextButtonClicked()
            CheckoutStage.COMBI_DEALS -> onCombiDealNextButtonClicked()
            CheckoutStage.PERSONAL_DETAILS -> onPersonalDetailsNextButtonClicked()
            CheckoutStage.PAYMENT -> Unit
        }
    }

    /**
     * The target is stored and acted on in the next onViewUpdate.
     */
    fun onResultTarget(resultTarget: CheckoutResultTarget) {
        setState { copy(resultTarget = resultTarget) }
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Only State and the booking state are read back in this class's init. The booking state
        // is stored under this checkout's id.
        outState.putParcelable(STATE_KEY, state)
        checkoutDetailsRepository.saveInstanceState(outState)
        combiDealsCheckoutDetailsRepository.saveInstanceState(outState)
        bookingStateRepository.saveInstanceState(checkoutId, outState)
        personalDetailsFormRepository.saveInstanceState(outState)
    }

    override fun retryCombiDealCheckoutDetailsFetch() {
        // A user retry always runs the fetch path for the chosen combi deal.
        checkCombiDealsCheckoutDetailsRepository(isUserRetry = true)
    }

    override fun retryCombiDealsFetch() {
        // With isUserRetry true, the same-date skip in checkCombiDealsRepository is bypassed.
        checkCombiDealsRepository(isUserRetry = true)
    }

    override fun showSnackbar(message: String) {
        viewHolder.view?.showSnackbar(text = message)
    }

    override fun onDialogAction(action: CheckoutDialogAction) {
        when (action) {
            CheckoutDialogAction.DISMISS_ERROR -> {
                // The error is cleared first, so the dialog does not reappear on the next render.
                checkoutDetailsRepository.clearError()
                // close the screen when no checkout details could be loaded
                if (checkoutDetailsRepository.state.checkoutDetails == null) {
                    viewHolder.view?.close()
                }
            }
            // Refetches the checkout details with the user-retry flag set.
            CheckoutDialogAction.RETRY_FETCH -> checkCheckoutDetailsRepository(isUserRetry = true)
        }
    }

    init {
        // On API 33 and higher the typed getParcelable is used; older versions use the deprecated
        // call and a safe cast. A missing bundle, missing key or wrong type falls back to a
        // default State.
        state = savedInstanceState
            ?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(STATE_KEY, State::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(STATE_KEY) as? State
                }
            } ?: State()

        // The booking state is restored before the flow is collected, so the first sync sees the
        // restored selection.
        savedInstanceState?.let { bundle ->
            bookingStateRepository.restoreInstanceState(bundle)
        }

        // The combined values are discarded, so the flow serves only as a change trigger.
        // Following kotlinx combine semantics, nothing is emitted until each of the seven sources
        // has emitted at least once, and after that every change to any source re-syncs the
        // repositories and redraws.
        job = combine(
            checkoutDetailsRepository.observable.asFlow(),
            combiDealsCheckoutDetailsRepository.observable.asFlow(),
            bookingStateRepository.observable.asFlow(),
            packageAvailabilityRepository.observable.asFlow(),
            personalDetailsFormRepository.observable.asFlow(),
            currencyRepository.observable.asFlow(),
            checkoutCombiDealsRepository.flow,
        ) {}.collectUnconfined {
            syncRepositories()
            viewHolder.updateView()
        }
    }

    companion object {
        /**
         * The bundle key used by both onSaveInstanceState and init for State.
         */
        private const val STATE_KEY = "CheckoutPresenter.STATE"
    }
}
