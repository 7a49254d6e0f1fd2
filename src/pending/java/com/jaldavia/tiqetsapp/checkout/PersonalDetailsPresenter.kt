/*
 * Drives the checkout personal-details form by keeping an immutable FormState with field values,
 * edited fields, focus and a validate-all flag, then rebuilding a presentation model from it. User
 * edits arrive through the setters and the AdditionalDetailsFieldView.Listener callbacks, and all
 * of them go through setFormState. That method ignores unchanged states; otherwise it pushes a new
 * model to the view and reports overall validity to the listener. Stored details from the
 * repository fill only fields the user left empty, and the first and last name are mirrored into
 * the first participant's full_name field until that field is edited by hand. Submission
 * validates, saves the details, sends analytics and hands the filled details with the additional
 * field values to the listener.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.account.repositories.PersonalDetailsRepository
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.checkout.data.AdditionalFieldValue
import com.jaldavia.tiqetsapp.checkout.data.AdditionalParticipantData
import com.jaldavia.tiqetsapp.checkout.data.PersonalDetails
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.checkout.data.VariantItem
import com.jaldavia.tiqetsapp.checkout.view.widget.AdditionalDetailsFieldView
import com.jaldavia.tiqetsapp.checkout.view.widget.AdditionalDetailsViewModel
import com.jaldavia.tiqetsapp.leanplum.LeanplumTracker
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository
import kotlinx.parcelize.Parcelize
import pc.b_2

/**
 * Initializers and the init block run in declaration order, so every property below is set from
 * savedInstanceState or its defaults before the lifecycle observer is registered at the end of the
 * class.
 */
class PersonalDetailsPresenter(
    private val view: PersonalDetailsView,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val additionalDetails: AdditionalPersonalDetails?,
    private val leanplumEvents: ProductDetails.LeanplumEvents?,
    private val navigation: PersonalDetailsNavigation,
    private val listener: PersonalDetailsPresenterListener,
    private val validator: PersonalDetailsValidator,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val analytics: Analytics,
    private val leanplumTracker: LeanplumTracker?,
    savedInstanceState: Bundle?,
) : AdditionalDetailsFieldView.Listener {

    companion object {
        /**
         * Bundle keys for the values that onSaveInstanceState writes and the property initializers
         * read back.
         */
        private const val STATE_WAS_VIEW_TRACKED = "STATE_WAS_VIEW_TRACKED"

        private const val STATE_FORM_STATE_KEY = "STATE_FORM_STATE_KEY"
        private const val STATE_USER_CHANGED_FIRST_PARTICIPANT_NAME_KEY = "STATE_USER_CHANGED_FIRST_PARTICIPANT_NAME"
        private const val STATE_USER_CHANGED_PHONE_COUNTRY = "STATE_USER_CHANGED_FIRST_PHONE_COUNTRY"
        /**
         * Name of the custom checkout field that receives the combined first and last name of the
         * first participant.
         */
        private const val ADDITIONAL_DETAIL_FULL_NAME = "full_name"

        /**
         * Returns null when either part is null or blank, so ("Ana", "  ") gives null; otherwise
         * the parts are joined with one space and not trimmed, so ("Ana", "Ruiz") gives "Ana
         * Ruiz".
         */
        fun fullName(firstName: String?, lastName: String?): String? {
            return if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) {
                null
            } else {
                "$firstName $lastName"
            }
        }
    }

    // region Lifecycle

    private var personalDetailsDisposable: b_2? = null
    private var socialLoginDisposable: b_2? = null

    // region Analytics

    private var fillingState: Analytics.PersonalDetailsState = Analytics.PersonalDetailsState.EMPTY
    /**
     * Restored across recreation so that the view analytics event in onCreate fires only once for
     * the screen.
     */
    private var wasViewTracked: Boolean = savedInstanceState?.getBoolean(STATE_WAS_VIEW_TRACKED) ?: false

    // endregion

    // region State

    @Parcelize
    data class FormState(
        val values: Map<PersonalDetailsField, String> = emptyMap(),
        val editedFields: Set<PersonalDetailsField> = emptySet(),
        val validateAllFields: Boolean = false,
        val focusedField: PersonalDetailsField? = null,
    ) : Parcelable {
        /**
         * Returns a new state and leaves this one unchanged; a null value removes the key, so an
         * absent field and a null value are treated alike and the map never holds nulls.
         */
        fun setValue(field: PersonalDetailsField, value: String?): FormState {
            val newFormValues = values.toMutableMap()
            if (value != null) {
                newFormValues[field] = value
            } else {
                newFormValues.remove(field)
            }
            return copy(values = newFormValues)
        }
    }

    /**
     * Falls back to a fresh state whose only value is the phone country taken from the device
     * locale.
     */
    private var formState: FormState = savedInstanceState?.getParcelable(STATE_FORM_STATE_KEY)
        ?: initialFormState()
    /**
     * Once true, first and last name edits stop rewriting the full_name additional field, so a
     * name typed by hand there is not overwritten.
     */
    private var hasUserChangedFirstParticipantName: Boolean = savedInstanceState?.getBoolean(
        STATE_USER_CHANGED_FIRST_PARTICIPANT_NAME_KEY,
    ) ?: false
    /**
     * Once true, a phone country from the stored personal details no longer replaces the one the
     * user picked.
     */
    private var hasUserChangedPhoneCountry: Boolean = savedInstanceState?.getBoolean(
        STATE_USER_CHANGED_PHONE_COUNTRY,
    ) ?: false

    // endregion

    // region Presentation model

    private fun createPresentationModel(): PersonalDetailsPresentationModel {
        // Validation runs over all values on every build; getDisplayError then decides which
        // errors are actually shown.
        val errors = validator.validate(formState.values)
        // The first argument is whether the repository currently holds no stored personal details.
        return PersonalDetailsPresentationModel(
            personalDetailsRepository.getPersonalDetails().isEmpty(),
            firstName = formState.values[PersonalDetailsField.FirstName],
            firstNameError = errors.getDisplayError(PersonalDetailsField.FirstName),
            lastName = formState.values[PersonalDetailsField.LastName],
            lastNameError = errors.getDisplayError(PersonalDetailsField.LastName),
            email = formState.values[PersonalDetailsField.Email],
            emailError = errors.getDisplayError(PersonalDetailsField.Email),
            phoneCountry = getPhoneCountry(),
            phoneNumber = formState.values[PersonalDetailsField.PhoneNumber],
            phoneNumberError = errors.getDisplayError(PersonalDetailsField.PhoneNumber),
            additionalDetails = createAdditionalDetails(errors),
        )
    }

    /**
     * Shows an error only when the field is not focused and either has lost focus once or
     * validate-all was requested; an email being typed shows no error until the field is blurred
     * and lands in editedFields.
     */
    private fun Map<PersonalDetailsField, String>.getDisplayError(field: PersonalDetailsField): String? {
        return this[field]?.takeIf {
            field != formState.focusedField &&
                (formState.validateAllFields || formState.editedFields.contains(field))
        }
    }

    /**
     * The non-local return exits at the first field that has an error, while return@forEach skips
     * fields without one. The fixed order is core fields, then participant fields, then order
     * fields. This order decides where validateAllFields scrolls and which message submit shows.
     */
    private fun getFirstFieldWithError(errors: Map<PersonalDetailsField, String>): Pair<PersonalDetailsField, String>? {
        listOf(
            PersonalDetailsField.FirstName,
            PersonalDetailsField.LastName,
            PersonalDetailsField.Email,
            PersonalDetailsField.PhoneNumber,
        ).forEach { field ->
            return Pair(field, errors[field] ?: return@forEach)
        }
        additionalDetails?.allParticipantFieldKeys?.forEach { key ->
            return Pair(
                PersonalDetailsField.AdditionalDetail(key),
                errors[PersonalDetailsField.AdditionalDetail(key)] ?: return@forEach,
            )
        }
        additionalDetails?.allOrderFieldKeys?.forEach { key ->
            return Pair(
                PersonalDetailsField.AdditionalDetail(key),
                errors[PersonalDetailsField.AdditionalDetail(key)] ?: return@forEach,
            )
        }
        return null
    }

    /**
     * The stored code may be absent, so the country is always resolved through the repository
     * rather than read directly from the map.
     */
    private fun getPhoneCountry() = phoneNumberRepository.findCountryOrFallback(
        formState.values[PersonalDetailsField.PhoneCountry],
    )

    // endregion

    // region Additional details

    private fun createAdditionalDetails(errors: Map<PersonalDetailsField, String>): AdditionalDetailsViewModel? {
        // Without additional details the view model carries no additional section at all.
        return if (additionalDetails != null) {
            AdditionalDetailsViewModel(
                header = additionalDetails.fields.header,
                description = additionalDetails.fields.description,
                blocks = createAdditionalDetailsBlocks(errors),
            )
        } else {
            null
        }
    }

    private fun createAdditionalDetailsBlocks(
        errors: Map<PersonalDetailsField, String>,
    ): List<AdditionalDetailsViewModel.Block> {
        // Fields marked per_participant repeat for each ticket holder, while the others are asked
        // once per order.
        if (additionalDetails == null) return emptyList()
        val (participantFields, orderFields) =
            additionalDetails.fields.custom_checkout_fields.partition { it.per_participant }
        val variants = additionalDetails.variants
        // One block per participant of every variant, only when some fields are asked per participant
        val participantFieldsBlocks = if (participantFields.isEmpty()) {
            null
        } else {
            // For variants A with quantity 2 and B with quantity 1 this yields blocks A#0, A#1 and
            // B#0; only B#0 is marked final, and only when there are no order fields.
            variants.flatMapIndexed { variantIndex, variant ->
                (0 until variant.quantity)
                    .map { index ->
                        val isFinalOrderField =
                            orderFields.isEmpty() && variantIndex == variants.size - 1 && index == variant.quantity - 1
                        createBlock(variant, participantFields, index, isFinalOrderField, errors)
                    }
            }
        }
        // Each order field gets its own block with no variant and index -1, and the last of them
        // is marked final.
        val orderFieldsBlocks = orderFields.mapIndexed { index, entry ->
            createBlock(null, listOf(entry), -1, index == orderFields.size - 1, errors)
        }
        // Participant blocks come before order blocks; listOfNotNull drops the null list when
        // there are no participant fields.
        return listOfNotNull(participantFieldsBlocks, orderFieldsBlocks).flatten()
    }

    private fun createBlock(
        variant: VariantItem?,
        fields: List<ProductDetails.CheckoutField>,
        indexInVariant: Int,
        isFinalOrderField: Boolean,
        errors: Map<PersonalDetailsField, String>,
    ): AdditionalDetailsViewModel.Block {
        // A block with one field uses that field's title; otherwise it uses the variant title with
        // a 1-based number, so index 1 of "Adult" becomes "Adult 2:".
        val singleField = fields.singleOrNull()
        return AdditionalDetailsViewModel.Block(
            title = singleField?.title
                ?: variant?.title?.run { "$this ${indexInVariant + 1}:" },
            description = singleField?.description,
            fields = fields.mapIndexed { fieldIndex, field ->
                val key = AdditionalDetailKey(variant?.id, indexInVariant, field.name)
                val detailsField = PersonalDetailsField.AdditionalDetail(key)
                // Only the last field of the single block flagged final gets true, so at most one
                // field in the whole form is final.
                val isFinalField = isFinalOrderField && fieldIndex == fields.size - 1
                // Both branches read the value and the display error through the same field, and
                // differ only in the view type and the placeholder.
                when (field.field_type) {
                    ProductDetails.CheckoutField.Type.TEXT -> {
                        AdditionalDetailsViewModel.Field.Text(
                            fieldKey = key,
                            helperText = field.helper_text,
                            value = formState.values[detailsField],
                            error = errors.getDisplayError(detailsField),
                            isFinalField = isFinalField,
                            placeholder = field.placeholder,
                        )
                    }
                    ProductDetails.CheckoutField.Type.DATE -> {
                        AdditionalDetailsViewModel.Field.Date(
                            fieldKey = key,
                            helperText = field.helper_text,
                            value = formState.values[detailsField],
                            error = errors.getDisplayError(detailsField),
                            isFinalField = isFinalField,
                        )
                    }
                }
            },
        )
    }

    /**
     * Groups participant keys by variant and index to build one entry per participant and drops
     * keys with no variant id. Unfilled fields are left out of fieldValues, so a participant with
     * nothing entered still gets an entry with an empty list.
     */
    private fun createParticipantData(): List<AdditionalParticipantData>? {
        val additionalDetails = additionalDetails ?: return null
        return additionalDetails
            .allParticipantFieldKeys
            .groupBy { it.variantId to it.indexInVariant }
            .mapNotNull { (variantAndIndex, keys) ->
                val variantId = variantAndIndex.first ?: return@mapNotNull null
                AdditionalParticipantData(
                    variant = variantId,
                    fieldValues = keys.mapNotNull {
                        AdditionalFieldValue(
                            it.fieldName,
                            formState.values[PersonalDetailsField.AdditionalDetail(it)] ?: return@mapNotNull null,
                        )
                    },
                )
            }
    }

    /**
     * Returns null only when there are no additional details; unset order fields are skipped.
     */
    private fun createOrderCheckoutFields(): List<AdditionalFieldValue>? {
        val additionalDetails = additionalDetails ?: return null
        return additionalDetails
            .allOrderFieldKeys
            .mapNotNull {
                AdditionalFieldValue(
                    it.fieldName,
                    formState.values[PersonalDetailsField.AdditionalDetail(it)] ?: return@mapNotNull null,
                )
            }
    }

    /**
     * Additional fields share the focus handling of the core fields, which controls when their
     * errors are displayed.
     */
    override fun onFocusChange(key: AdditionalDetailKey, hasFocus: Boolean) {
        onFieldFocusChange(PersonalDetailsField.AdditionalDetail(key), hasFocus)
    }

    override fun onValueChange(key: AdditionalDetailKey, value: String) {
        setAdditionalDetail(key, value)
    }

    /**
     * Skipping equal values avoids a rebuild and keeps the flag below from being set when nothing
     * changed.
     */
    private fun setAdditionalDetail(key: AdditionalDetailKey, value: String?) {
        val field = PersonalDetailsField.AdditionalDetail(key)
        if (formState.values[field] != value) {
            setFormState(formState.setValue(field, value))
            // Any full_name edit for the first variant counts as a manual change, whatever the
            // participant index, and from then on name mirroring stops.
            if (key.fieldName == ADDITIONAL_DETAIL_FULL_NAME &&
                key.variantId == additionalDetails?.variants?.firstOrNull()?.id
            ) {
                hasUserChangedFirstParticipantName = true
            }
        }
    }

    // endregion

    // region Social login

    fun onFacebookLoginClick() {
        // The interaction is tracked before navigating away to the login flow.
        analytics.onLoginInteraction(Analytics.AccountType.FACEBOOK)
        navigation.navigateToFacebookLogin()
    }

    fun onGoogleLoginClick() {
        analytics.onLoginInteraction(Analytics.AccountType.GOOGLE)
        navigation.navigateToGoogleLogin()
    }

    /**
     * Returns whether the navigation handled the result, so the caller can fall back otherwise.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return navigation.onActivityResult(requestCode, resultCode, data)
    }

    // endregion

    // region Events

    fun onSaveInstanceState(outState: Bundle) {
        // Writes exactly the four values that the property initializers restore from the Bundle.
        outState.putParcelable(STATE_FORM_STATE_KEY, formState)
        outState.putBoolean(
            STATE_USER_CHANGED_FIRST_PARTICIPANT_NAME_KEY,
            hasUserChangedFirstParticipantName,
        )
        outState.putBoolean(STATE_USER_CHANGED_PHONE_COUNTRY, hasUserChangedPhoneCountry)
        outState.putBoolean(STATE_WAS_VIEW_TRACKED, wasViewTracked)
    }

    fun setEmail(value: String) {
        // An equal value returns early, so no model rebuild or listener callback happens.
        if (formState.values[PersonalDetailsField.Email] == value) return
        setFormState(formState.setValue(PersonalDetailsField.Email, value))
    }

    fun setFirstName(value: String) {
        if (formState.values[PersonalDetailsField.FirstName] == value) return
        // Until the user edits full_name, a name change also refreshes it; typing "Ana" with a
        // stored last name "Ruiz" sets full_name to "Ana Ruiz".
        setFormState(
            if (hasUserChangedFirstParticipantName) {
                formState.setValue(PersonalDetailsField.FirstName, value)
            } else {
                updateFormValuesWith(
                    additionalDetails = additionalDetails,
                    firstName = value,
                )
            },
        )
    }

    fun setLastName(value: String) {
        if (formState.values[PersonalDetailsField.LastName] == value) return
        setFormState(
            if (hasUserChangedFirstParticipantName) {
                formState.setValue(PersonalDetailsField.LastName, value)
            } else {
                updateFormValuesWith(
                    additionalDetails = additionalDetails,
                    lastName = value,
                )
            },
        )
    }

    fun setPhoneCountry(value: PhoneCountry) {
        // The flag is set even when the same country is chosen again, before the early return.
        hasUserChangedPhoneCountry = true
        if (formState.values[PersonalDetailsField.PhoneCountry] == value.code) return
        setFormState(formState.setValue(PersonalDetailsField.PhoneCountry, value.code))
    }

    fun setPhoneNumber(value: String) {
        if (formState.values[PersonalDetailsField.PhoneNumber] == value) return
        setFormState(formState.setValue(PersonalDetailsField.PhoneNumber, value))
    }

    private fun onPersonalDetails(details: PersonalDetails) {
        // Empty stored details leave the form untouched and trigger no update.
        if (details.isEmpty()) {
            return
        }
        if (fillingState == Analytics.PersonalDetailsState.EMPTY) {
            fillingState = Analytics.PersonalDetailsState.PRE_FILLED
        }

        val additionalDetails = additionalDetails
        // Names the user has already entered win over stored ones, but they are still passed so
        // that full_name is refreshed.
        var newFormState = updateFormValuesWith(
            firstName = formState.values[PersonalDetailsField.FirstName] ?: details.first_name,
            lastName = formState.values[PersonalDetailsField.LastName] ?: details.last_name,
            additionalDetails = additionalDetails,
        )
        val updatedValues = newFormState.values.toMutableMap()
        // Email and phone number are filled only when the field has no value, while the country is
        // replaced unless the user chose one, which overrides the locale default.
        if (formState.values[PersonalDetailsField.Email] == null && details.email != null) {
            updatedValues[PersonalDetailsField.Email] = details.email
        }
        if (!hasUserChangedPhoneCountry && details.phone_country != null) {
            updatedValues[PersonalDetailsField.PhoneCountry] = details.phone_country
        }
        if (formState.values[PersonalDetailsField.PhoneNumber] == null && details.phone_number != null) {
            updatedValues[PersonalDetailsField.PhoneNumber] = details.phone_number
        }
        newFormState = newFormState.copy(values = updatedValues)
        // Even with an unchanged form the model is rebuilt, because its first argument depends on
        // whether the repository has stored details.
        if (formState != newFormState) {
            fillingState = Analytics.PersonalDetailsState.PRE_FILLED
            setFormState(newFormState)
        } else {
            updatePresentationModel()
        }
    }

    private fun updateFormValuesWith(
        additionalDetails: AdditionalPersonalDetails?,
        firstName: String? = null,
        lastName: String? = null,
    ): FormState {
        // Builds on the current state; only non-null name arguments are written, and full_name is
        // derived from the new name combined with the existing other part.
        val newFormState = formState
        val newValues = formState.values.toMutableMap()
        if (firstName != null) {
            newValues[PersonalDetailsField.FirstName] = firstName
        }
        if (lastName != null) {
            newValues[PersonalDetailsField.LastName] = lastName
        }
        // Once the user has edited full_name, it is never overwritten from the name fields.
        if (additionalDetails != null && !hasUserChangedFirstParticipantName) {
            additionalDetails.addFullNameTo(
                map = newValues,
                firstName = firstName ?: formState.values[PersonalDetailsField.FirstName],
                lastName = lastName ?: formState.values[PersonalDetailsField.LastName],
            )
        }
        return newFormState.copy(values = newValues)
    }

    private fun AdditionalPersonalDetails.addFullNameTo(
        map: MutableMap<PersonalDetailsField, String>,
        firstName: String?,
        lastName: String?,
    ) {
        // Nothing is written unless the product asks for a full_name field; the key always targets
        // the first variant at index 0.
        if (fields.custom_checkout_fields.none { it.name == ADDITIONAL_DETAIL_FULL_NAME }) return
        // If either name part is blank, any existing full_name value is left as it is.
        val fullName = fullName(firstName, lastName) ?: return
        val key = AdditionalDetailKey(
            variantId = variants.first().id,
            indexInVariant = 0,
            fieldName = ADDITIONAL_DETAIL_FULL_NAME,
        )
        val field = PersonalDetailsField.AdditionalDetail(key)
        map[field] = fullName
    }

    /**
     * Gaining focus records the field. Losing focus marks the field as edited, which makes its
     * error displayable, and clears focus only if it still points at this field. A late blur from
     * field A therefore does not clear focus that has already moved to B.
     */
    fun onFieldFocusChange(field: PersonalDetailsField, hasFocus: Boolean) {
        val newFormState = if (hasFocus) {
            formState.copy(focusedField = field)
        } else {
            formState.copy(
                editedFields = formState.editedFields + field,
                focusedField = formState.focusedField.takeIf { it != field },
            )
        }
        setFormState(newFormState)
    }

    fun validateAllFields() {
        // The flag is set first so that every error becomes displayable in the rebuilt model
        // before scrolling to the first one.
        setFormState(formState.copy(validateAllFields = true))
        val errors = validator.validate(formState.values)
        val firstFieldWithError = getFirstFieldWithError(errors)
        if (firstFieldWithError != null) {
            view.scrollTo(firstFieldWithError.first)
        }
    }

    fun submitPersonalDetails() {
        // Submitting does not set validateAllFields; it only shows the first error message through
        // navigation.
        val errors = validator.validate(formState.values)
        val firstFieldWithError = getFirstFieldWithError(errors)
        if (firstFieldWithError != null) {
            navigation.showError(firstFieldWithError.second)
        } else {
            val details = PersonalDetails(
                first_name = formState.values[PersonalDetailsField.FirstName],
                last_name = formState.values[PersonalDetailsField.LastName],
                email = formState.values[PersonalDetailsField.Email],
                phone_number = formState.values[PersonalDetailsField.PhoneNumber],
                phone_country = getPhoneCountry().code,
            )
            // Details are saved before analytics and before the listener completes the step.
            personalDetailsRepository.setPersonalDetails(details)

            analytics.onCheckoutPersonalDetailsSubmit(fillingState)
            // The Leanplum event is sent only when both the event config and the tracker are
            // present.
            leanplumEvents?.checkout_personal_details_submitted?.let { leanplumEvent ->
                leanplumTracker?.track(
                    leanplumEvent.withPersonalDetails(
                        fullName = fullName(details.first_name, details.last_name),
                        email = details.email,
                        phoneCountryCode = details.phone_country,
                        nationalPhoneNumber = phoneNumberRepository.getNationalPhoneNumber(details),
                    ),
                )
            }

            listener.onPersonalDetailsComplete(
                FilledPersonalDetails(details, createParticipantData(), createOrderCheckoutFields()),
            )
        }
    }

    private fun setFormState(state: FormState) {
        // Data class equality makes identical states a no-op, with no view or listener callback.
        if (formState == state) return
        formState = state
        updatePresentationModel()
    }

    private fun updatePresentationModel() {
        // The view is updated only while the lifecycle is at least STARTED, and onStart pushes a
        // fresh model to cover any updates skipped while stopped; the listener is always told
        // whether the form has no errors.
        if (view.lifecycle.currentState >= Lifecycle.State.STARTED) {
            view.onPresentationModel(createPresentationModel())
        }
        listener.onPersonalDetailsChange(
            validator.validate(formState.values).isEmpty(),
        )
    }

    /**
     * The default phone country comes from the device locale.
     */
    private fun initialFormState() = FormState().setValue(
        PersonalDetailsField.PhoneCountry,
        phoneNumberRepository.findLocaleCountryOrDefault().code,
    )

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Guarded by the restored flag, so recreating the screen does not record a second
                // view.
                if (!wasViewTracked) {
                    wasViewTracked = true
                    analytics.onCheckoutPersonalDetailsView()
                }
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
                // Stored details are observed only between onStart and onStop, and
                // onPersonalDetails merges each emission into the form.
                personalDetailsDisposable = personalDetailsRepository.observable
                    .q(::onPersonalDetails)
                // Pushes the current model on every start, because updatePresentationModel skips
                // the view while it is stopped.
                view.onPresentationModel(createPresentationModel())
            }

            override fun onStop(owner: LifecycleOwner) {
                // Disposing here ends the subscription made in onStart, so no repository updates
                // are merged while the view is stopped.
                personalDetailsDisposable?.dispose()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                socialLoginDisposable?.dispose()
            }
        })
    }

    // endregion
}
