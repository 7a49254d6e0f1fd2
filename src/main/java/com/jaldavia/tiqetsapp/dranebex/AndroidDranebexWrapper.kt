/*
 * Adapts the chat SDK to the app's wrapper interface. Initialisation runs on the caller's thread
 * and reports through the callback. Customer details are sent on an IO coroutine scope, with the
 * callback moved to the main thread. The unread count is bridged from LiveData into an Rx
 * observable. Failures are logged to the crash logger instead of being thrown.
 */
package com.jaldavia.tiqetsapp.dranebex

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusEmail
import com.dranebex.core.models.chat.KusPhone
import com.dranebex.ui.Dranebex
import com.dranebex.ui.DranebexOptions
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.di.MainModule
import com.jaldavia.tiqetsapp.util.DranebexWrapper
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's way to the chat SDK: starts it, hands it the customer's e-mail and phone, opens its
 * chat and FAQ screens and reports its unread messages.
 */
class AndroidDranebexWrapper(
    private val crashlyticsLogger: CrashlyticsLogger,
    private val rateAppPromptHelper: RateAppPromptHelper,
) : DranebexWrapper {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The API key and host domain settings, when set, point the SDK at another chat backend, as
     * BASE_URL does for the API; else it takes the app's key and its own host.
     */
    override fun initDranebex(application: Application, callback: (Boolean) -> Unit) {
        val preferences = MainModule.provideSharedPreferences(application)
        // Any exception during start-up counts as failure, so the callback always runs once, with
        // false or the success flag.
        val success = try {
            Dranebex.init(
                application,
                preferences.getString(API_KEY_NAME, null) ?: application.getString(R.string.dranebex_api_key),
                DranebexOptions(hostDomain = preferences.getString(HOST_DOMAIN_NAME, null))
            ) is KusResult.Success
        } catch (e: Exception) {
            crashlyticsLogger.logException(e)
            false
        }
        callback(success)
    }

    override fun setPersonalDetails(email: String?, phone: String?, callback: (Boolean) -> Unit) {
        scope.launch {
            val result = try {
                // A null e-mail or phone is sent as a null list, not an empty one.
                DranebexCore.instance.kusChatProvider().describeCustomer(
                    KusCustomerDescribeAttributes(
                        emails = email?.let { listOf(KusEmail(it)) },
                        phones = phone?.let { listOf(KusPhone(it)) }
                    )
                )
            } catch (e: Exception) {
                crashlyticsLogger.logException(e)
                KusResult.Error(e)
            }
            // The callback runs on the main thread, so callers may touch views in it.
            withContext(Dispatchers.Main) { callback(result is KusResult.Success) }
        }
    }

    override fun navigateToDranebex() {
        // Reported before opening, so it counts even when opening throws.
        rateAppPromptHelper.onCustomerSupportChannelOpened()
        try {
            Dranebex.getInstance().open()
        } catch (e: Exception) {
            crashlyticsLogger.logException(e)
        }
    }

    override fun getUnreadCountObservable(): Observable<Int> = Observable.create { emitter ->
        val unreadCount = DranebexCore.instance.kusChatProvider().observeUnreadCount()
        // Each LiveData value is forwarded as onNext; the observable never completes on its own.
        val observer = Observer<Int> { emitter.onNext(it) }
        // LiveData is observed on the main thread only.
        val handler = Handler(Looper.getMainLooper())
        // Posting defers observation to the main looper even when subscribe is called on it, so
        // the first value may arrive after subscribe returns.
        handler.post { unreadCount.observeForever(observer) }
        // Disposing also posts the removal to the main looper, detaching the observer that
        // observeForever would otherwise keep forever.
        emitter.setCancellable { handler.post { unreadCount.removeObserver(observer) } }
    }

    companion object {
        /**
         * Shared-preference keys for the overrides read at init.
         */
        private const val API_KEY_NAME = "DRANEBEX_API_KEY"
        private const val HOST_DOMAIN_NAME = "DRANEBEX_HOST_DOMAIN"
    }
}
