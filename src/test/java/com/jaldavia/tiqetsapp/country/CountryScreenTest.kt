/*
 * Opens the country page for id "1" under ApiTestApplication and waits until the texts of its
 * modules appear. These come from the app's server: a description, a city list and a list of top
 * attractions.
 */
package com.jaldavia.tiqetsapp.country

import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.country.view.CountryActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The country page stands for the simple pages (country, region, exhibition), which share SimplePageActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class, qualifiers = "h3000dp")
class CountryScreenTest {
    /**
     * Stops the app's server so it does not outlive the test.
     */
    @After
    fun stop() = app.server.stop()

    @Test
    fun countryPageShowsItsModules() {
        val country = Robolectric.buildActivity(CountryActivity::class.java, CountryActivity.newIntent(app, "1")).setup().get()
        // If any of these texts never shows, idleUntil fails the test.
        idleUntil { texts(country.window.decorView).containsAll(listOf("Canals, museums and cycling.", "Cities", "Amsterdam", "Top attractions", "Rijksmuseum: Entry Ticket")) }
    }
}
