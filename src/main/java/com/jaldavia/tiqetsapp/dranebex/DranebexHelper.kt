package com.jaldavia.tiqetsapp.dranebex

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository
import com.jaldavia.tiqetsapp.checkout.util.PersonalDetails
import com.jaldavia.tiqetsapp.util.DranebexWrapper
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Uploads the stored personal details to Dranebex once init succeeds, skipping uploads whose email
 * and phone match the last confirmed upload.
 */
class DranebexHelper(
        private val wrapper: DranebexWrapper,
        private val personalDetailsRepository: StoredPersonalDetailsRepository,
        private val phoneNumberRepository: PhoneNumberRepository
) {

    private companion object {
        /** Timeout before re-attempting request when it fails */
        const val ERROR_DELAY = 10000L

        /** Delay after fields are changed before sending request */
        const val PERSONAL_DETAILS_DEBOUNCE_DELAY = 5000L
    }

    private val handler = Handler(Looper.getMainLooper())

    data class UploadedCustomerDetails(
            val email: String?,
            val phone: String?
    )

    private var personalDetailsDisposable: Disposable? = null

    private var uploadedCustomerDetails: UploadedCustomerDetails? = null

    /**
     * A failed upload is retried at most once, after ERROR_DELAY, because the retry passes false.
     */
    private fun setPersonalDetailsIfChanged(retryOnFailure: Boolean) {
        val newDetails = personalDetailsRepository.personalDetails.toUploadedCustomerDetails()
        // The comparison is by value, so an unchanged email and phone pair never triggers a second
        // upload. The value is null before any success, so the first call always uploads.
        if (newDetails != uploadedCustomerDetails) {
            wrapper.setPersonalDetails(
                    newDetails.email,
                    newDetails.phone
            ) { success ->
                if (success) {
                    // Recorded only on success, so a failed upload leaves the old value and the
                    // next change or retry sends again.
                    uploadedCustomerDetails = newDetails
                } else if (retryOnFailure) {
                    handler.postDelayed({ setPersonalDetailsIfChanged(false) }, ERROR_DELAY)
                }
            }
        }
    }

    private fun PersonalDetails.toUploadedCustomerDetails() = UploadedCustomerDetails(
            email,
            phoneNumberRepository.getInternationalPhoneNumber(this)
    )

    /**
     * Init Dranebex and listen and upload personal details changes
     */
    fun initDranebex(application: Application, retryOnFailure: Boolean) {
        // The subscription starts only after a successful init, so details are never sent before
        // Dranebex is ready.
        wrapper.initDranebex(application) { success ->
            if (success) {
                // subscribe to personal details changes and upload them to Dranebex
                personalDetailsDisposable = personalDetailsRepository.observable
                        .debounce(PERSONAL_DETAILS_DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
                        .subscribe { setPersonalDetailsIfChanged(true) }
            } else if (retryOnFailure) {
                // The retry passes false, so init is attempted at most twice, 10 seconds apart.
                handler.postDelayed({ initDranebex(application, false) }, ERROR_DELAY)
            }
        }
    }

}
