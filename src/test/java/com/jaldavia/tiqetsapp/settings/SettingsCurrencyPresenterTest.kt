/*
 * Tests the currency settings presenter and the decoding of the settings config against the test
 * app's server. The presenter loads currencies through SettingsApi and pushes models to a
 * recording view. Selecting a currency closes the view and stores the choice through
 * CurrencyRepository in the app's preferences, where a newly built repository reads it back. The
 * second test sets upgrade-wall versions on the server and checks that they decode as Long values
 * into the config's android entry.
 */
package com.jaldavia.tiqetsapp.settings

import com.jaldavia.tiqetsapp.TestApp
import com.jaldavia.tiqetsapp.analytics.SimpleAnalytics
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLoggerImpl
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi
import java.util.Currency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsCurrencyPresenterTest {
    private val app = TestApp()
    private val analytics = object : SimpleAnalytics() {}

    /**
     * Records only the last model and whether close was called. Errors and scroll requests are
     * ignored.
     */
    private class View : SettingsCurrencyView {
        var model: SettingsCurrencyPresentationModel? = null
        var closed = false
        override fun onPresentationModel(model: SettingsCurrencyPresentationModel) { this.model = model }
        override fun showError(error: String) = Unit
        override fun close() { closed = true }
        override fun scrollToPosition(currencyPosition: Int) = Unit
    }

    /**
     * Each call builds a new repository over the same preferences, as a new app start would.
     */
    private fun repository() = CurrencyRepository(app.preferences, analytics, CrashlyticsLoggerImpl())

    @After
    fun stop() = app.stop()

    @Test
    fun `the currencies come from the server and the chosen one is kept`() {
        val repository = repository()
        val presenter = SettingsCurrencyPresenter(repository, app.api<SettingsApi>(), app.context, analytics)
        val view = View()
        presenter.getObservable().subscribe(view)
        // A null model, or one still loading, keeps the test waiting until the server's currencies
        // have been applied.
        app.idleUntil { view.model?.showLoading == false }
        val usd = Currency.getInstance("USD")
        assertTrue(view.model!!.currencies.any { it.currency == usd })

        presenter.onCurrencySelect(usd)
        // Checked with no idling after onCurrencySelect, so the close has to happen within that
        // call.
        assertTrue(view.closed)
        assertEquals(usd, repository.getSelectedCurrency())
        // A new repository (the next start) reads the choice back.
        assertEquals(usd, repository().getSelectedCurrency())
    }

    @Test
    fun `the upgrade-wall versions of settings config read with the app's adapters`() {
        // The two values differ, so an adapter that swapped the fields would fail the assertions
        // below.
        app.server.setUpgradeWall(suggestVersion = 120, forceVersion = 110)
        val android = app.api<SettingsApi>().getConfig().blockingGet().upgrade_wall.android
        assertEquals(120L, android.suggest_upgrade_version)
        assertEquals(110L, android.force_upgrade_version)
    }
}
