/*
 * Types into the search screen's query field and checks the results, navigation to a product, and
 * the empty state, all against the shared test server. Each setText triggers a new query whose
 * answer arrives asynchronously, so every step waits for some expected text before it acts. The
 * last part checks that a filter chosen during one query stays selected, with its chip visible,
 * when a later query matches nothing.
 */
package com.jaldavia.tiqetsapp.search

import android.widget.EditText
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.click
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class SearchScreenTest {
    @After
    fun stop() = app.server.stop()

    @Test
    fun typedQueryShowsTheMatchingResultWhichOpensItsPageAndNoMatchTheEmptyState() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(app, SearchBarScreen.HOME)).setup().get()
        activity.findViewById<EditText>(R.id.queryEditText).setText("cruise")
        idleUntil { "Amsterdam: 1-Hour Canal Cruise" in texts(activity.window.decorView) }

        click(activity.window.decorView, "Amsterdam: 1-Hour Canal Cruise")
        // The started intent is only checked, never launched, so the search screen stays in front
        // for the next queries.
        assertEquals(ProductActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<EditText>(R.id.queryEditText).setText("zzzz")
        idleUntil { "No results for \"zzzz\"" in texts(activity.window.decorView) }

        // A chosen filter stays, with its chip to clear it, where it matches nothing.
        activity.findViewById<EditText>(R.id.queryEditText).setText("amster")
        // The "Attractions" filter appears once the "amster" results arrive. Clicking it selects
        // that filter for the queries that follow.
        idleUntil { "Attractions" in texts(activity.window.decorView) }
        click(activity.window.decorView, "Attractions")
        activity.findViewById<EditText>(R.id.queryEditText).setText("haarlem")
        idleUntil { "No results for \"haarlem\"" in texts(activity.window.decorView) }
        // The no-results text for "haarlem" is already shown at this point, so this checks that
        // the chip survives an empty answer.
        assertEquals(true, "Attractions" in texts(activity.window.decorView))
    }
}
