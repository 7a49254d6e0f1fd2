/*
 * Holds the app's current currency in memory and persists it to SharedPreferences together with a
 * flag saying whether the user chose it. The backend, deep links and the user can each propose a
 * currency. The backend only fills an empty slot. A deep link cannot replace a currency the user
 * chose. The user's choice always wins. Every stored change pings observable, but only deep-link
 * and user changes publish the new currency on currencyChangesObservable.
 */
package com.jaldavia.tiqetsapp.settings.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Currency

class CurrencyRepository(
    private val sharedPreferences: SharedPreferences,
    private val analytics: Analytics,
    private val crashlyticsLogger: CrashlyticsLogger,
) {
    data class StoredCurrency(val currency: Currency, val isUserSelected: Boolean)

    @Volatile
    private var storedCurrency: StoredCurrency? = loadStoredCurrency()
    /**
     * Because it starts with a default value, a new subscriber receives a signal immediately and
     * then one more for each stored change.
     */
    private val subject = BehaviorSubject.createDefault(Unit)
    val observable: Observable<Unit> = subject

    private val currencyChangesSubject = PublishSubject.create<Currency>()
    val currencyChangesObservable: Observable<Currency> = currencyChangesSubject

    /**
     * Currency.getInstance throws for codes it does not recognise; such codes are turned into null
     * and are only reported when logErrors is set.
     */
    private fun getCurrency(currencyCode: String, logErrors: Boolean): Currency? {
        return try {
            Currency.getInstance(currencyCode)
        } catch (e: IllegalArgumentException) {
            if (logErrors) {
                crashlyticsLogger.logException(e)
            }
            null
        }
    }

    private fun loadStoredCurrency(): StoredCurrency? {
        val currencyCode = sharedPreferences.getString(KEY_CURRENCY, null) ?: return null
        val currency = getCurrency(currencyCode, false) ?: return null

        return StoredCurrency(
            currency = currency,
            isUserSelected = sharedPreferences.getBoolean(KEY_CURRENCY_USER_SELECTED, true)
        )
    }

    /**
     * Updates memory first, then persists, then notifies, so subscribers that call
     * getSelectedCurrency already see the new value.
     */
    private fun setStoredCurrency(storedCurrency: StoredCurrency) {
        this.storedCurrency = storedCurrency

        sharedPreferences.edit {
            putString(KEY_CURRENCY, storedCurrency.currency.currencyCode)
            putBoolean(KEY_CURRENCY_USER_SELECTED, storedCurrency.isUserSelected)
        }

        analytics.setCurrency(storedCurrency.currency)

        subject.onNext(Unit)
    }

    fun getSelectedCurrency(): Currency? {
        return storedCurrency?.currency
    }

    /**
     * Applies only while nothing is stored, and it does not emit on currencyChangesSubject.
     */
    fun onBackendResolvedCurrency(currencyCode: String) {
        if (storedCurrency == null) {
            val currency = getCurrency(currencyCode, true) ?: return
            setStoredCurrency(StoredCurrency(currency, false))
        }
    }

    fun onDeepLinkCurrency(currencyCode: String) {
        val currency = getCurrency(currencyCode, true) ?: return
        val newStoredCurrency = StoredCurrency(currency, false)

        // If the stored value is (EUR, false), a USD deep link replaces it; if it is (EUR, true),
        // the link is ignored. If nothing is stored, the null-safe check passes.
        if (storedCurrency?.isUserSelected != true && storedCurrency != newStoredCurrency) {
            setStoredCurrency(newStoredCurrency)
            currencyChangesSubject.onNext(currency)
        }
    }

    fun onUserSelectedCurrency(currency: Currency) {
        val newStoredCurrency = StoredCurrency(currency, true)
        // Data-class equality compares the flag too, so choosing EUR while (EUR, false) is stored
        // still saves and emits.
        if (storedCurrency != newStoredCurrency) {
            setStoredCurrency(newStoredCurrency)
            currencyChangesSubject.onNext(currency)
        }
    }

    fun selectedCurrencyOrLogException(): Currency? {
        return getSelectedCurrency().also {
            if (it == null) {
                crashlyticsLogger.logOrThrowDebug(IllegalStateException("Currency not set"))
            }
        }
    }

    companion object {
        private const val KEY_CURRENCY = "SP_KEY_CURRENCY"
        private const val KEY_CURRENCY_USER_SELECTED = "KEY_CURRENCY_USER_SELECTED"
    }
}
