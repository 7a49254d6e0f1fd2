/*
 * Keeps the checkout personal-details form state and publishes each new snapshot through a
 * BehaviorSubject, so a new subscriber gets the latest state at once. State is restored from a
 * saved Bundle or starts with only the locale's phone country. Stored personal details are merged
 * in whenever the checkout, stored-details and booking-state streams emit, but fields the user has
 * edited are left alone. User edits go through setValue, which marks the field as edited and may
 * sanitize the phone number or fill the first participant's full name. The owner must call clear
 * to end the combined subscription and saveInstanceState to keep the state across recreation.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.util.getFullName
import com.jaldavia.tiqetsapp.checkout.util.getVariantsWithSwapAdjustedQuantities
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.util.extension.putIfNotNullOrEmpty
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.parcelize.Parcelize

@ActivityScope
class PersonalDetailsFormRepository constructor(
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val storedPersonalDetailsRepository: StoredPersonalDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
    savedInstanceState: Bundle?,
) {

    /**
     * Parcelable so saveInstanceState can put it in a Bundle; editedByUser is what stops stored
     * values from overwriting a user's input.
     */
    @Parcelize
    data class State(
        val values: Map<PersonalDetailsField, String>,
        val focusedField: PersonalDetailsField? = null,
        val editedByUser: Set<PersonalDetailsField> = setOf(),
        val showAllErrors: Boolean = false,
        val scrollToFirstError: Boolean = false,
        val isPreFilled: Boolean = false,
    ) : Parcelable

    companion object {
        private const val STATE_KEY = "PersonalDetailsFormRepository.STATE"
        private const val ADDITIONAL_DETAIL_FULL_NAME = "full_name"
    }

    private val subject = BehaviorSubject.create<State>()

    /**
     * On API 33 and above the typed getParcelable is used; older versions cast with as?, and a
     * missing or wrongly typed entry falls back to the initial state.
     */
    var state: State = if (savedInstanceState != null) {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(STATE_KEY, State::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>(STATE_KEY) as? State
            }
            ) ?: getInitialState()
    } else {
        getInitialState()
    }
        private set

    val observable: Observable<State> get() = subject

    val disposable: Disposable

    init {
        // The first snapshot is emitted before any stored details arrive, so observers have a
        // value right away.
        subject.onNext(state)
        // combineLatest emits only after each of the three sources has emitted once, then again on
        // every later emission; the emitted values are ignored because updateFromStoredValues
        // reads each repository's current fields directly.
        disposable = Observable.combineLatest(
            checkoutDetailsRepository.observable,
            storedPersonalDetailsRepository.observable,
            bookingStateRepository.observable,
        ) { _, _, _ ->
            Unit
        }.subscribe {
            updateFromStoredValues()
        }
    }

    fun clear() {
        disposable.dispose()
    }

    /**
     * Losing focus clears focusedField only when it is this field, so focusing B and then blurring
     * A leaves B focused.
     */
    fun setFocus(field: PersonalDetailsField, hasFocus: Boolean) {
        if (hasFocus) {
            setState(state.copy(focusedField = field))
        } else if (state.focusedField == field) {
            setState(state.copy(focusedField = null))
        }
    }

    /**
     * Booleans are stored as the strings "true" and "false" in the same values map.
     */
    fun setValue(field: PersonalDetailsField, value: Boolean) {
        setValue(field, value.toString())
    }

    fun setValue(field: PersonalDetailsField, value: String) {
        // A missing value counts as empty, so setting "" on an absent field does nothing and does
        // not mark it as edited.
        if ((state.values[field] ?: "") == value) {
            return
        }
        // The field is added to editedByUser before the side effects run, so later merges of
        // stored details skip it.
        val update = state.copy(editedByUser = state.editedByUser + field).run {
            copy(
                values = values.toMutableMap().also { changedValues ->
                    changedValues[field] = value
                    // Branches with empty bodies only store the value, with no further changes.
                    when {
                        field == PersonalDetailsField.PromotionalSmsOptIn -> {
                        }
                        // A change to either name part recomputes the per-participant full-name
                        // detail.
                        field == PersonalDetailsField.FirstName || field == PersonalDetailsField.LastName -> {
                            autoFillFirstParticipantNameIfNeeded(changedValues)
                        }
                        // Sanitizing may rewrite both the country and the number, not just the
                        // edited one.
                        field == PersonalDetailsField.PhoneCountry || field == PersonalDetailsField.PhoneNumber -> {
                            sanitizePhoneNumber(changedValues)
                        }
                        field is PersonalDetailsField.AdditionalDetail -> {
                        }
                        field == PersonalDetailsField.Email -> {
                        }
                    }
                },
            )
        }
        setState(update)
    }

    fun showAllErrors() {
        // scrollToFirstError stays true until the view reports back through scrolledToFirstError.
        setState(state.copy(showAllErrors = true, scrollToFirstError = true))
    }

    fun scrolledToFirstError() {
        setState(state.copy(scrollToFirstError = false))
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_KEY, state)
    }

    private fun updateFromStoredValues() {
        val storedPersonalDetails = storedPersonalDetailsRepository.personalDetails
        val values = state.values.toMutableMap()

        // Stored values replace current ones only for unedited fields, and only when the stored
        // value is non-null and non-empty.
        fun updateIfNeeded(field: PersonalDetailsField, storedValue: String?) {
            // do not update if user has edited this value
            if (field in state.editedByUser) return
            // always update the value if the stored value is filled in
            values.putIfNotNullOrEmpty(field, storedValue)
        }

        updateIfNeeded(field = PersonalDetailsField.FirstName, storedValue = storedPersonalDetails.first_name)
        updateIfNeeded(field = PersonalDetailsField.LastName, storedValue = storedPersonalDetails.last_name)
        updateIfNeeded(field = PersonalDetailsField.Email, storedValue = storedPersonalDetails.email)
        updateIfNeeded(field = PersonalDetailsField.PhoneCountry, storedPersonalDetails.phone_country)
        updateIfNeeded(field = PersonalDetailsField.PhoneNumber, storedPersonalDetails.phone_number)

        // Sanitizing and autofill run on the merged map, then state changes only if the map
        // differs, which avoids emitting identical snapshots.
        sanitizePhoneNumber(values)
        autoFillFirstParticipantNameIfNeeded(values)

        // only update if was modified
        if (state.values != values) {
            // isPreFilled becomes true on the first merge that changes a value and is never reset
            // here.
            setState(state.copy(values = values, isPreFilled = true))
        }
    }

    private fun sanitizePhoneNumber(changedValues: MutableMap<PersonalDetailsField, String>) {
        // With no phone number nothing is sanitized; the country is overwritten only when sanitize
        // returns one.
        val phoneNumber = changedValues[PersonalDetailsField.PhoneNumber] ?: return
        val countryCode = changedValues[PersonalDetailsField.PhoneCountry]
        val (country, sanitizedNumber) = phoneNumberRepository.sanitize(
            phoneCountry = countryCode,
            phoneNumber = phoneNumber,
        )
        country?.let { changedValues[PersonalDetailsField.PhoneCountry] = it.code }
        changedValues[PersonalDetailsField.PhoneNumber] = sanitizedNumber
    }

    /**
     * Only PhoneCountry is filled, from the locale or the repository's default.
     */
    private fun getInitialState(): State = State(
        values = mapOf(
            PersonalDetailsField.PhoneCountry to phoneNumberRepository.findLocaleCountryOrDefault().code,
        ),
    )

    private fun autoFillFirstParticipantNameIfNeeded(changedValues: MutableMap<PersonalDetailsField, String>) {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        // Autofill applies only when the checkout has a per-participant field named "full_name".
        val hasFullNamePerParticipantField = checkoutDetails.additionalCheckoutFields?.checkoutFields.orEmpty()
            .any { it.name == ADDITIONAL_DETAIL_FULL_NAME && it.perParticipant }
        if (!hasFullNamePerParticipantField) return
        val bookingSelection = bookingStateRepository.getBookingState(checkoutDetails)
        val orderVariants =
            checkoutDetails.getVariantsWithSwapAdjustedQuantities(bookingSelection.variants)
        // Only the first variant after swap adjustment gets the name, stored under indexInVariant
        // 0.
        val firstParticipant = orderVariants.firstOrNull()?.first ?: return
        // Without checkout details, participants or an id, the method returns and leaves the map
        // unchanged.
        val firstParticipantId = firstParticipant.id ?: return

        val additionalDetailKey = AdditionalDetailKey.PerParticipant(
            checkoutId = checkoutDetails.id,
            variantId = firstParticipantId,
            indexInVariant = 0,
            fieldName = ADDITIONAL_DETAIL_FULL_NAME,
        )
        val fullNameField = PersonalDetailsField.AdditionalDetail(additionalDetailKey)
        // A full name the user typed is never replaced; an empty or null result from getFullName
        // also leaves the value unchanged.
        if (fullNameField in state.editedByUser) return
        changedValues.putIfNotNullOrEmpty(fullNameField, changedValues.getFullName())
    }

    private fun setState(state: State) {
        // state is assigned before emitting, so a subscriber that reads state during onNext sees
        // the new snapshot.
        this.state = state
        subject.onNext(state)
    }

}
