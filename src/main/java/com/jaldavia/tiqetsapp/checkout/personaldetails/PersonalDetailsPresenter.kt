/*
 * Drives the checkout personal-details screen by rebuilding a single
 * PersonalDetailsPresentationModel from the current states of the form, checkout, combi-deal and
 * booking repositories each time a redraw is requested. While the view is active, a combineLatest
 * subscription over those four repositories triggers the redraw, and each render re-runs
 * validation and filters the messages through getDisplayError. Input callbacks do not touch the
 * view; they write into PersonalDetailsFormRepository, and the change reaches the screen through
 * that repository's observable. The presenter's own state is only the booking-fee dialog flag,
 * which is parcelled into the saved-instance Bundle and restored on construction.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.CommonDialogs
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutFieldType
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.ChosenVariant
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator
import com.jaldavia.tiqetsapp.checkout.util.getFirstFieldWithError
import com.jaldavia.tiqetsapp.checkout.util.getVariantsWithSwapAdjustedQuantities
import com.jaldavia.tiqetsapp.checkout.util.promotionalSmsOptInAllowed
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.riskified.RiskifiedDataPoint
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Also receives field callbacks from the additional-details views and dialog actions, so one
 * instance is the listener for both.
 */
internal class PersonalDetailsPresenter(
    private val context: Context,
    private val personalDetailsFormRepository: PersonalDetailsFormRepository,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val combiDealsCheckoutDetailsRepository: CombiDealsCheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val personalDetailsValidator: PersonalDetailsValidator,
    private val storedPersonalDetailsRepository: StoredPersonalDetailsRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val orderSummaryViewModelCreator: OrderSummaryViewModelCreator,
    private val analytics: Analytics,
    private val riskified: RiskifiedHelper,
    private val errorNavigation: ErrorNavigation,
    savedInstanceState: Bundle?
) : AdditionalDetailsFieldView.Listener, ReactiveSimpleDialogListener<SimpleDialogAction> {
    /**
     * Redraws are requested through viewHolder.updateView, and the attached view is read through
     * viewHolder.view, which can be null when no view is attached.
     */
    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive, ::onViewInactive)

    /**
     * On Tiramisu and later the typed getParcelable overload is used, and older versions use a
     * cast. A missing Bundle, a missing key or a value of another type all fall back to a default
     * State with the dialog hidden.
     */
    private var state: State = savedInstanceState?.let { bundle ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(STATE_KEY, State::class.java)
        } else {
            (bundle.getParcelable(STATE_KEY) as? State)
        }
    } ?: State()

    /**
     * Set in onViewActive and disposed in onViewInactive, so repository emissions cause no redraws
     * while the view is inactive.
     */
    private var disposable: Disposable? = null

    val observable: PresenterObservable<PersonalDetailsView> = viewHolder

    private fun createAdditionalDetails(
        checkoutDetails: CheckoutDetails,
        chosenVariants: List<ChosenVariant>,
        errors: Map<PersonalDetailsField, String>
    ): AdditionalDetailsViewModel? {
        // Returns null when the checkout has no additional fields, and listOfNotNull in
        // onViewUpdate then drops that section.
        return checkoutDetails.additionalCheckoutFields
            ?.let { fields ->
                AdditionalDetailsViewModel(
                    title = fields.header,
                    text = fields.description,
                    blocks = createAdditionalDetailsBlocks(
                        checkoutDetails = checkoutDetails,
                        additionalCheckoutFields = fields,
                        chosenVariants = chosenVariants,
                        errors = errors
                    )
                )
            }
    }

    private fun createAdditionalDetailsBlocks(
        checkoutDetails: CheckoutDetails,
        additionalCheckoutFields: CheckoutDetails.AdditionalCheckoutFields,
        chosenVariants: List<ChosenVariant>,
        errors: Map<PersonalDetailsField, String>
    ): List<AdditionalDetailsViewModel.Block> {
        // Fields flagged perParticipant go to the first list and all others go to the second.
        val (perParticipantFields, perOrderFields) =
            additionalCheckoutFields.checkoutFields.partition { it.perParticipant }
        val perVariantBlocks = ArrayList<AdditionalDetailsViewModel.Block>().apply {
            // Variant quantities are only looked up when some field must be repeated per
            // participant.
            if (perParticipantFields.isNotEmpty()) {
                val variants = checkoutDetails.getVariantsWithSwapAdjustedQuantities(chosenVariants)
                // Each variant expands into one block per unit of quantity. For example, Adult×2
                // and Child×1 give three blocks, each holding every per-participant field.
                variants.forEachIndexed { index, variantWithQuantity ->
                    addAll(
                        createVariantBasedBlocks(
                            checkoutId = checkoutDetails.id,
                            variantFields = perParticipantFields,
                            hasOrderFields = perOrderFields.isNotEmpty(),
                            errors = errors,
                            variant = variantWithQuantity.first,
                            quantity = variantWithQuantity.second,
                            isLastVariant = index == variants.lastIndex
                        )
                    )
                }
            }
        }
        // Each per-order field gets a block of its own. Passing -1 is harmless because a null
        // variant selects a PerOrder key, which has no index.
        val orderBlocks = perOrderFields.mapIndexed { index, field ->
            createBlock(
                checkoutId = checkoutDetails.id,
                variant = null,
                indexInVariant = -1,
                fields = listOf(field),
                errors = errors,
                isLastBlock = index == perOrderFields.lastIndex
            )
        }
        // Per-order blocks come first in the returned list, followed by all per-participant blocks
        // in variant order.
        return orderBlocks + perVariantBlocks
    }

    private fun createBlock(
        checkoutId: CheckoutId,
        variant: CheckoutDetails.Variant?,
        indexInVariant: Int,
        fields: List<CheckoutDetails.CheckoutField>,
        errors: Map<PersonalDetailsField, String>,
        isLastBlock: Boolean
    ): AdditionalDetailsViewModel.Block {
        val primaryCheckoutField = fields.firstOrNull()
        val formState = personalDetailsFormRepository.state
        val values = formState.values
        // The first field's title wins; without one, the variant title gets a 1-based counter, so
        // indexInVariant 1 of "Adult" becomes "Adult 2:".
        val blockTitle = primaryCheckoutField?.title ?: variant?.title?.let { "$it ${indexInVariant + 1}:" }
        val blockDescription = primaryCheckoutField?.description

        val blockFields = fields.mapIndexed { index, field ->
            val fieldKey = when (variant) {
                null -> AdditionalDetailKey.PerOrder(checkoutId, field.name)
                else -> AdditionalDetailKey.PerParticipant(checkoutId, variant.id, indexInVariant, field.name)
            }
            val formKey = PersonalDetailsField.AdditionalDetail(fieldKey)
            // Only the final field of a block flagged as last is marked isLast.
            val isLastGroupWithLastField = isLastBlock && index == fields.lastIndex
            // The when is used as an expression, so it must cover every CheckoutFieldType, and
            // adding a type requires a new branch here.
            when (field.type) {
                CheckoutFieldType.TEXT -> AdditionalDetailsViewModel.Field.Text(
                    key = fieldKey,
                    description = field.helperText,
                    value = values[formKey].orEmpty(),
                    error = getDisplayError(formKey, errors),
                    isLast = isLastGroupWithLastField,
                    hint = field.placeholder
                )

                CheckoutFieldType.DATE -> AdditionalDetailsViewModel.Field.Date(
                    key = fieldKey,
                    description = field.helperText,
                    value = values[formKey].orEmpty(),
                    error = getDisplayError(formKey, errors),
                    isLast = isLastGroupWithLastField,
                )
            }
        }
        return AdditionalDetailsViewModel.Block(
            title = blockTitle,
            text = blockDescription,
            fields = blockFields
        )
    }

    private fun createVariantBasedBlocks(
        checkoutId: CheckoutId,
        variantFields: List<CheckoutDetails.CheckoutField>,
        hasOrderFields: Boolean,
        errors: Map<PersonalDetailsField, String>,
        variant: CheckoutDetails.Variant,
        quantity: Int,
        isLastVariant: Boolean
    ): List<AdditionalDetailsViewModel.Block> {
        // isLastBlock is true only for the final unit of the final variant, and only when the
        // checkout has no per-order fields.
        return (0 until quantity).map { index ->
            createBlock(
                checkoutId = checkoutId,
                variant = variant,
                indexInVariant = index,
                fields = variantFields,
                errors = errors,
                isLastBlock = !hasOrderFields && isLastVariant && index == quantity - 1
            )
        }
    }

    private fun getDisplayError(
        field: PersonalDetailsField,
        errors: Map<PersonalDetailsField, String>
    ): String? {
        // The message comes from the validator's map, but visibility depends on form state. The
        // field with focus never shows an error. An empty field that the user has not edited also
        // stays silent until showAllErrors is set. For example, an untouched empty email shows
        // nothing, while a prefilled invalid email shows its error immediately.
        val formState = personalDetailsFormRepository.state
        if (field == formState.focusedField) return null
        if (!formState.showAllErrors && field !in formState.editedByUser &&
            formState.values[field].isNullOrEmpty()
        ) {
            return null
        }
        return errors[field]
    }

    internal fun onViewActive() {
        // Analytics and the Riskified data point are recorded each time the view becomes active,
        // not once per presenter.
        analytics.onCheckoutPersonalDetailsView()
        // Re-render whenever any of the form, checkout or booking sources change.
        disposable = Observable
            .combineLatest(
                personalDetailsFormRepository.observable,
                checkoutDetailsRepository.observable,
                combiDealsCheckoutDetailsRepository.observable,
                bookingStateRepository.observable
            ) { _, _, _, _ -> }
            .subscribe {
                viewHolder.updateView()
            }
        riskified.log(context, RiskifiedDataPoint.PersonalDetailsViewed)
    }

    internal fun onViewInactive() {
        // The disposable is disposed but not cleared; onViewActive replaces it on the next
        // activation.
        disposable?.dispose()
    }

    internal fun onViewUpdate(view: PersonalDetailsView) {
        val formState = personalDetailsFormRepository.state
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
        val combiDealCheckoutDetails = combiDealsCheckoutDetailsRepository.state.checkoutDetails
        // Booking state is derived from the checkout details, which may still be null before they
        // load.
        val bookingState = bookingStateRepository.getBookingState(checkoutDetails)
        val chosenVariants = bookingState.variants
        val combiDealVariants = bookingState.combiDeal?.variants ?: emptyList()
        // While checkout details are missing, no validation runs and every field shows without an
        // error.
        val errors = checkoutDetails?.let {
            personalDetailsValidator.checkForErrors(
                checkoutDetails = it,
                chosenVariants = chosenVariants,
                combiDealCheckoutDetails = combiDealCheckoutDetails,
                combiDealChosenVariants = combiDealVariants,
                values = formState.values
            )
        }.orEmpty()
        // Social login is offered only when the user has no stored personal details.
        val noStoredPersonalDetails = storedPersonalDetailsRepository.personalDetails.isEmpty()
        val values = formState.values
        view.onPresentationModel(
            PersonalDetailsPresentationModel(
                showSocialLogin = noStoredPersonalDetails,
                firstName = values[PersonalDetailsField.FirstName].orEmpty(),
                firstNameError = getDisplayError(PersonalDetailsField.FirstName, errors),
                lastName = values[PersonalDetailsField.LastName].orEmpty(),
                lastNameError = getDisplayError(PersonalDetailsField.LastName, errors),
                email = values[PersonalDetailsField.Email].orEmpty(),
                emailError = getDisplayError(PersonalDetailsField.Email, errors),
                phoneCountry = formState.values[PersonalDetailsField.PhoneCountry]
                    ?.let(phoneNumberRepository::findCountryOrNull),
                phoneNumber = values[PersonalDetailsField.PhoneNumber].orEmpty(),
                phoneError = getDisplayError(PersonalDetailsField.PhoneNumber, errors),
                showPromotionalSmsOptIn = formState.values.promotionalSmsOptInAllowed(),
                promotionalSmsOptedIn = values[PersonalDetailsField.PromotionalSmsOptIn].toBoolean(),
                additionalDetails = checkoutDetails?.let {
                    // The combi-deal section is added only when the booking includes a combi deal
                    // and its checkout details are loaded.
                    listOfNotNull(
                        createAdditionalDetails(it, chosenVariants, errors),
                        combiDealCheckoutDetails
                            .takeIf { bookingState.combiDeal != null }
                            ?.let { combiDeal -> createAdditionalDetails(combiDeal, combiDealVariants, errors) }
                    )
                }.orEmpty(),
                orderSummaryViewModel = checkoutDetails?.let {
                    orderSummaryViewModelCreator.getOrderSummaryViewModel(
                        checkoutDetails = it,
                        combiDealCheckoutDetails = combiDealCheckoutDetails,
                        bookingState = bookingState
                    )
                },
                dialog = if (state.showBookingFeeInfoDialog) {
                    CommonDialogs.createBookingFeeInfoDialog(context, SimpleDialogAction.DISMISS)
                } else {
                    null
                }
            )
        )
        // The repository is told the request was handled before scrolling. Without loaded checkout
        // details, or with no field in error, the request is still consumed and nothing scrolls.
        if (formState.scrollToFirstError) {
            personalDetailsFormRepository.scrolledToFirstError()
            if (checkoutDetails != null) {
                errors.getFirstFieldWithError(
                    checkoutDetails = checkoutDetails,
                    combiDealCheckoutDetails = combiDealCheckoutDetails,
                    bookingState = bookingState
                )?.let { field ->
                    view.scrollTo(field)
                }
            }
        }
    }

    /**
     * State is not observed by the combineLatest subscription, so each change must request its own
     * redraw.
     */
    private fun setState(value: State) {
        state = value
        viewHolder.updateView()
    }

    fun onBookingFeeInfoClick() {
        setState(state.copy(showBookingFeeInfoDialog = true))
    }

    fun onEmailChanged(email: String) {
        // Text callbacks only update the repository; the resulting emission drives the redraw.
        personalDetailsFormRepository.setValue(PersonalDetailsField.Email, email)
    }

    fun onFieldFocusChange(field: PersonalDetailsField, hasFocus: Boolean) {
        personalDetailsFormRepository.setFocus(field, hasFocus)
    }

    fun onFirstNameChanged(firstName: String) {
        personalDetailsFormRepository.setValue(PersonalDetailsField.FirstName, firstName)
    }

    override fun onFocusChange(key: AdditionalDetailKey, hasFocus: Boolean) {
        personalDetailsFormRepository.setFocus(PersonalDetailsField.AdditionalDetail(key), hasFocus)
    }

    fun onGoogleLoginClick() {
        // A click with no attached view is ignored and is not reported to analytics.
        val view = viewHolder.view ?: return
        analytics.onLoginInteraction(Analytics.AccountType.GOOGLE)
        view.startGoogleLogin()
    }

    /**
     * @param userError the error message to show to the user or null if everything was ok.
     */
    fun onGoogleLoginResult(userError: String?) {
        // A null error means success, and success needs no action here.
        if (userError != null) {
            errorNavigation.showError(userError)
        }
    }

    fun onLastNameChanged(lastName: String) {
        personalDetailsFormRepository.setValue(PersonalDetailsField.LastName, lastName)
    }

    fun onPhoneCountryChanged(country: PhoneCountry) {
        // Only the country code is stored, which is the form onViewUpdate resolves back through
        // findCountryOrNull.
        personalDetailsFormRepository.setValue(PersonalDetailsField.PhoneCountry, country.code)
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        personalDetailsFormRepository.setValue(PersonalDetailsField.PhoneNumber, phoneNumber)
    }

    fun onPromotionalSmsOptInClicked() {
        val values = personalDetailsFormRepository.state.values
        val current = values[PersonalDetailsField.PromotionalSmsOptIn].toBoolean()
        // Flips the stored flag; a missing value reads as false, so the first click opts in.
        personalDetailsFormRepository.setValue(PersonalDetailsField.PromotionalSmsOptIn, !current)
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Only the dialog flag is saved here; form values live in the repository.
        outState.putParcelable(STATE_KEY, state)
    }

    override fun onValueChange(key: AdditionalDetailKey, value: String) {
        personalDetailsFormRepository.setValue(PersonalDetailsField.AdditionalDetail(key), value)
    }

    override fun onDialogAction(action: SimpleDialogAction) {
        // Any dialog action, whatever its value, closes the booking-fee dialog.
        setState(state.copy(showBookingFeeInfoDialog = false))
    }

    /**
     * Written to and read from a Parcel by hand, so each new property needs matching code in
     * writeToParcel and createFromParcel, in the same order.
     */
    data class State(
        val showBookingFeeInfoDialog: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // A Boolean is written as the int 1 or 0, and createFromParcel reads any nonzero value
            // back as true.
            writeInt(if (showBookingFeeInfoDialog) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    State(
                        showBookingFeeInfoDialog = readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<State>(size)
            }
        }
    }

    fun setOnPricingDetailsProductImageClick(productId: String) {
        // The raw id is wrapped in ProductId. Nothing happens when no view is attached.
        viewHolder.view?.navigateToSimplifiedProductScreen(ProductId(productId))
    }

    companion object {
        /**
         * The same key is used by onSaveInstanceState and by the state restore at construction, so
         * both must agree.
         */
        private const val STATE_KEY = "PersonalDetailsPresenter.STATE"
    }
}
