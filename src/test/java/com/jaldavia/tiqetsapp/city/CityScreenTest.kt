/*
 * Opens the city screen and the screens it links to on the test application's server: the blurbs,
 * the venue page, the product comparison reached by ticking two products, and the city
 * recommendations. Each next screen is built from the intent the previous one started, and the
 * waits use shown texts as the signal that data has loaded.
 */
package com.jaldavia.tiqetsapp.city

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.children
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.click
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.find
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.city.view.BlurbsActivity
import com.jaldavia.tiqetsapp.city.view.CityActivity
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsActivity
import com.jaldavia.tiqetsapp.productcompare.ProductCompareActivity
import com.jaldavia.tiqetsapp.venue.VenueActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so that every module of a page is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class, qualifiers = "h3000dp")
class CityScreenTest {
    @After
    fun stop() = app.server.stop()

    @Test
    fun cityPageShowsItsModulesAndItsVenueLinkOpensTheVenuePage() {
        val city = Robolectric.buildActivity(CityActivity::class.java, CityActivity.newIntent(app, "31")).setup().get()
        // This title appearing is the signal that the page's modules are laid out.
        idleUntil { "Places to visit" in texts(city.window.decorView) }
        assertEquals(true, texts(city.window.decorView).containsAll(listOf("Amsterdam", "Top attractions in Amsterdam", "Rijksmuseum")))
        // The blurb card's colour fills the whole card, so its white title can be read.
        val card = find(city.window.decorView, "Getting around")!!.parent as View
        assertEquals(card.height, card.findViewById<View>(R.id.backgroundView).height)
        click(city.window.decorView, "Getting around")
        assertEquals(BlurbsActivity::class.java.name, shadowOf(city).nextStartedActivity.component!!.className)

        click(city.window.decorView, "Rijksmuseum")
        // The intent is checked for its target first, then the venue screen is built from it.
        val link = shadowOf(city).nextStartedActivity
        assertEquals(VenueActivity::class.java.name, link.component!!.className)
        val venue = Robolectric.buildActivity(VenueActivity::class.java, link).setup().get()
        idleUntil { texts(venue.window.decorView).containsAll(listOf("Rijksmuseum: Entry Ticket", "Masters of Light")) }
        // Its two products, ticked, open the compare screen with both.
        fun boxes(v: View): List<View> = if (v.id == R.id.compare) listOf(v) else (v as? ViewGroup)?.children?.flatMap(::boxes)?.toList().orEmpty()
        // Each round clicks the first box not yet ticked, so two different products end up ticked.
        repeat(2) { boxes(venue.window.decorView).first { !(it as CheckBox).isChecked }.performClick() }
        // Waits for the compare pill to show after the two ticks.
        idleUntil { venue.findViewById<View>(R.id.comparePill).isShown }
        venue.findViewById<View>(R.id.comparePill).performClick()
        // The compare screen is started for a result; the test builds it from that intent.
        val compare = Robolectric.buildActivity(ProductCompareActivity::class.java, shadowOf(venue).nextStartedActivityForResult.intent).setup().get()
        idleUntil { texts(compare.window.decorView).containsAll(listOf("Rijksmuseum: Entry Ticket", "Amsterdam: Museum and Cruise")) }
    }

    @Test
    fun cityRecommendationsShowTheirItems() {
        // The recommendations screen gets the city id and name, with an empty list as its last
        // argument.
        val intent = CityRecommendationsActivity.newIntent(app, "31", 0, "Amsterdam", emptyList())
        val recommendations = Robolectric.buildActivity(CityRecommendationsActivity::class.java, intent).setup().get()
        idleUntil { texts(recommendations.window.decorView).containsAll(listOf("Top rated", "Rijksmuseum: Entry Ticket", "Amsterdam: Evening Canal Cruise")) }
    }
}
