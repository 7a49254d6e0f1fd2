/*
 * Drives the account screen by merging the repository's account state with an editable
 * personal-details form into one presentation model for the attached view. PresenterViewHolder
 * calls onViewActive, onViewInactive and onViewUpdate, and setState swaps the immutable State and
 * asks the holder to redraw. While the view is active, stored personal details flow into the form,
 * and edits that pass validation are written back to storage, which then emits them again. Logout
 * runs on the io scheduler and reports back on the main thread. onDestroy releases the account
 * subscription opened at construction.
 */
package com.jaldavia.tiqetsapp.account

import android.content.Context
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository
import com.jaldavia.tiqetsapp.checkout.util.PersonalDetails
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator
import com.jaldavia.tiqetsapp.util.getToastMessage
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class AccountPresenter(
    private val accountRepository: AccountRepository,
    private val storedPersonalDetailsRepository: StoredPersonalDetailsRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val validator: BasicPersonalDetailsValidator,
    private val context: Context,
) {
    /**
     * The holder keeps the current view and invokes the three callbacks; publishing it only as the
     * observable below limits callers to what PresenterObservable exposes.
     */
    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive, ::onViewInactive)
    val observable: PresenterObservable<AccountView> = viewHolder
    /**
     * Unlike the other subscriptions this one lives for the presenter's whole lifetime, so account
     * changes trigger a redraw even while inactive, until onDestroy disposes it.
     */
    private val accountDisposable = accountRepository.observable.subscribeBy(
        onNext = { viewHolder.updateView() }
    )
    private var logoutDisposable: Disposable? = null
    private var personalDetailsDisposable: Disposable? = null

    // these are used to prevent form values being reset while editing them in the form
    private var lastValidFirstName = ""
    private var lastValidLastName = ""
    private var lastValidEmail = ""
    /**
     * Null before the first stored emission, so that first emission counts as new phone data
     * whenever the resolved country is non-null.
     */
    private var lastValidPhoneCountry: PhoneCountry? = null
    private var lastValidPhoneNumber = ""

    private fun onViewActive() {
        // Lives only while the view is active; every emission, including echoes of this
        // presenter's own writes, passes through resetPersonalDetailsIfNeeded.
        personalDetailsDisposable =
            storedPersonalDetailsRepository.observable.subscribeBy(
                onNext = { resetPersonalDetailsIfNeeded(it) }
            )
        // The check is true for both null and disposed, so a fetch is started on the first
        // activation and again after each deactivation. The fetched value is discarded and errors
        // are swallowed, so the screen learns of changes only through the repository's observable.
        if (fetchDisposable?.isDisposed != false) {
            fetchDisposable = accountRepository.fetchAccount()
                .subscribeOn(Schedulers.io())
                .ignoreElement()
                .onErrorComplete()
                .subscribe()
        }
    }

    private var fetchDisposable: Disposable? = null

    private fun onViewInactive() {
        // Clearing loggingOut here keeps the loading state from sticking when a logout is
        // cancelled by the disposal below.
        setState(state.copy(loggingOut = false))
        personalDetailsDisposable?.dispose()
        fetchDisposable?.dispose()
        logoutDisposable?.dispose()
    }

    /**
     * A form field is overwritten only when the stored value differs from the last stored value
     * seen, not from what the form shows. Example: the user types "An" into first name, it fails
     * validation and is not stored. If an email change then re-emits first_name "Ann",
     * isFirstNameNew is false, so "An" stays in the form.
     */
    private fun resetPersonalDetailsIfNeeded(storedPersonalDetails: PersonalDetails) {
        val firstName = storedPersonalDetails.first_name.orEmpty()
        val lastName = storedPersonalDetails.last_name.orEmpty()
        val email = storedPersonalDetails.email.orEmpty()
        // An absent or unknown stored country falls back to the locale country. Sanitizing may
        // change both country and number, and the sanitized pair is what gets compared and
        // remembered.
        val (phoneCountry, phoneNumber) =
            (storedPersonalDetails.phone_country?.let(phoneNumberRepository::findCountryOrNull)
                ?: phoneNumberRepository.findLocaleCountryOrDefault())
                .let { country ->
                    val number = storedPersonalDetails.phone_number.orEmpty()
                    phoneNumberRepository.sanitize(country, number)
                }

        val isFirstNameNew = lastValidFirstName != firstName
        val isLastNameNew = lastValidLastName != lastName
        val isEmailNew = lastValidEmail != email
        // Country and number count as one unit, so a change in either replaces both form fields.
        val isPhoneNumberNew = lastValidPhoneCountry != phoneCountry ||
                lastValidPhoneNumber != phoneNumber

        lastValidFirstName = firstName
        lastValidLastName = lastName
        lastValidEmail = email
        lastValidPhoneCountry = phoneCountry
        lastValidPhoneNumber = phoneNumber

        val newState = state.copy(
            firstName = if (isFirstNameNew) firstName else state.firstName,
            lastName = if (isLastNameNew) lastName else state.lastName,
            email = if (isEmailNew) email else state.email,
            phoneCountry = if (isPhoneNumberNew) phoneCountry else state.phoneCountry,
            phoneNumber = if (isPhoneNumberNew) phoneNumber else state.phoneNumber,
        )
        // Skips a redraw when nothing visible changed.
        if (state != newState) {
            setState(newState)
        }
    }

    /**
     * Rebuilt from scratch on every redraw. A field's error is hidden while it has focus, and an
     * empty field never shows one. Loading shows while logging out or while the account state is
     * Unknown.
     */
    private fun onViewUpdate(view: AccountView) {
        val accountState = accountRepository.accountState
        val isLoading = state.loggingOut || accountState is AccountState.Unknown
        val isLoggedOut = accountState is AccountState.LoggedOut
        // Null unless logged in.
        val accountEmail = (accountState as? AccountState.LoggedIn)?.account?.personal_details?.email
        val firstName = state.firstName
        val firstNameError = if (state.firstNameHasFocus) null else validateFirstName()
        val lastName = state.lastName
        val lastNameError = if (state.lastNameHasFocus) null else validateLastName()
        val email = state.email
        val emailError = if (state.emailHasFocus) null else validateEmail()
        // The view receives only the prefix text, which is empty when no country is set.
        val phoneCountry = state.phoneCountry?.getNumberPrefixWithCountryCode().orEmpty()
        val phoneNumber = state.phoneNumber
        val phoneNumberError = if (state.phoneNumberHasFocus) null else validatePhoneNumber()
        // Only onErrorSnackbarRetryClicked clears the error, so the same message is passed on
        // every redraw until then.
        val toastMessage = state.error?.getToastMessage(context)
        view.onPresentationModel(
            AccountPresentationModel(
                showLoading = isLoading,
                showSignInBar = isLoggedOut,
                accountEmail = accountEmail,
                firstName = firstName,
                firstNameError = firstNameError,
                lastName = lastName,
                lastNameError = lastNameError,
                email = email,
                emailError = emailError,
                phonePrefix = phoneCountry,
                phoneNumber = phoneNumber,
                phoneNumberError = phoneNumberError,
                error = toastMessage,
            )
        )
    }

    private var state = State()

    /**
     * The only place state is assigned, so every change here also triggers a view update.
     */
    private fun setState(value: State) {
        state = value
        viewHolder.updateView()
    }

    /**
     * An empty field yields no error, so clearing a field in the change handlers writes the empty
     * value to storage.
     */
    private fun validateFirstName(): String? =
        if (state.firstName.isEmpty()) null else {
            validator.validateFirstName(state.firstName)
        }

    private fun validateLastName(): String? =
        if (state.lastName.isEmpty()) null else {
            validator.validateLastName(state.lastName)
        }

    private fun validateEmail(): String? =
        if (state.email.isEmpty()) null else {
            validator.validateEmail(state.email)
        }

    private fun validatePhoneNumber(): String? =
        if (state.phoneNumber.isEmpty()) null else {
            validator.validatePhoneNumber(state.phoneCountry, state.phoneNumber)
        }

    // region UI events

    fun onFirstNameFocusChanged(hasFocus: Boolean) =
        setState(state.copy(firstNameHasFocus = hasFocus))

    fun onFirstNameChanged(firstName: String) {
        // Skipping identical text avoids a redundant redraw and storage write when the view
        // reports back the value it was just given.
        if (state.firstName == firstName) return
        setState(state.copy(firstName = firstName))
        // Validation reads state, so it must run after setState. Invalid text stays form-only, and
        // the lastValid comparison keeps later emissions from resetting it.
        if (validateFirstName() == null) {
            storedPersonalDetailsRepository.setFirstName(firstName)
        }
    }

    fun onLastNameFocusChanged(hasFocus: Boolean) =
        setState(state.copy(lastNameHasFocus = hasFocus))

    fun onLastNameChanged(lastName: String) {
        if (state.lastName == lastName) return
        setState(state.copy(lastName = lastName))
        if (validateLastName() == null) {
            storedPersonalDetailsRepository.setLastName(lastName)
        }
    }

    fun onEmailFocusChanged(hasFocus: Boolean) = setState(state.copy(emailHasFocus = hasFocus))

    fun onEmailChanged(email: String) {
        if (state.email == email) return
        setState(state.copy(email = email))
        if (validateEmail() == null) {
            storedPersonalDetailsRepository.setEmail(email)
        }
    }

    fun onPhoneCountryButtonClicked() =
        viewHolder.view?.navigateToPhoneCountryPicker(state.phoneCountry)

    fun onPhoneCountryPicked(phoneCountry: PhoneCountry) {
        // The destructured names shadow the parameter. Sanitizing with the new country may change
        // the number too.
        val (phoneCountry, phoneNumber) =
            phoneNumberRepository.sanitize(phoneCountry, state.phoneNumber)
        setState(state.copy(phoneCountry = phoneCountry, phoneNumber = phoneNumber))
        if (validatePhoneNumber() == null) {
            // Storage is written from state after the copy and receives the country code, or null
            // when there is no country.
            storedPersonalDetailsRepository.setPhone(state.phoneCountry?.code, state.phoneNumber)
        }
    }

    fun onPhoneNumberFocusChanged(hasFocus: Boolean) =
        setState(state.copy(phoneNumberHasFocus = hasFocus))

    fun onPhoneNumberChanged(phoneNumber: String) {
        if (state.phoneNumber == phoneNumber) return
        // Sanitizing can also change the country, so both values are written to state.
        val (phoneCountry, phoneNumberSanitized) =
            phoneNumberRepository.sanitize(state.phoneCountry, phoneNumber)
        setState(
            state.copy(
                phoneCountry = phoneCountry,
                phoneNumber = phoneNumberSanitized,
            )
        )
        if (validatePhoneNumber() == null) {
            storedPersonalDetailsRepository.setPhone(state.phoneCountry?.code, state.phoneNumber)
        }
    }

    fun onLogoutButtonClicked() = viewHolder.view?.showConfirmLogoutDialog()

    fun onConfirmLogoutButtonClicked() {
        // Disposing any earlier logout first means a repeated confirmation restarts the request
        // instead of running two in parallel.
        setState(state.copy(loggingOut = true))
        logoutDisposable?.dispose()
        logoutDisposable = accountRepository.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    setState(state.copy(loggingOut = false))
                    viewHolder.view?.navigateToLogin()
                    viewHolder.view?.close()
                },
                onError = {
                    logError("Error logging out", it)
                    setState(
                        state.copy(
                            loggingOut = false,
                            error = BasicErrorState.fromThrowable(it),
                        )
                    )
                }
            )
        // Runs right after subscribing, whatever the repository logout's outcome, and does nothing
        // if no view is attached.
        viewHolder.view?.logoutGoogleAccount()
    }

    fun onErrorSnackbarRetryClicked() {
        // Logout is the only place this presenter records an error, so a retry always means
        // retrying logout. The error is cleared first so it stops being shown.
        setState(state.copy(error = null))
        onConfirmLogoutButtonClicked()
    }

    // endregion

    fun onDestroy() {
        // Only the account subscription is released here; the others are released in
        // onViewInactive.
        accountDisposable.dispose()
    }

    // region model

    data class State(
        val firstName: String = "",
        val firstNameHasFocus: Boolean = false,
        val lastName: String = "",
        val lastNameHasFocus: Boolean = false,
        val email: String = "",
        val emailHasFocus: Boolean = false,
        val phoneCountry: PhoneCountry? = null,
        val phoneNumber: String = "",
        val phoneNumberHasFocus: Boolean = false,
        val loggingOut: Boolean = false,
        val error: BasicErrorState? = null,
    )

    // endregion
}
