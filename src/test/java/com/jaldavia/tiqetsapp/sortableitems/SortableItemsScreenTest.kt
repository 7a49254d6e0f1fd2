/*
 * Opens the list screens against the shared test server and checks what they show. The city list
 * for "city-31" must show four product titles. Filtering every shown text down to those titles
 * must keep them in the expected order, best rated first. The nearby list runs with the location
 * permission granted and a last location written straight to preferences, and it must show its
 * "Nearby" title and two products.
 */
package com.jaldavia.tiqetsapp.sortableitems

import android.Manifest
import android.content.Context
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsParentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so that every item of the list is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class, qualifiers = "h3000dp")
class SortableItemsScreenTest {
    @After
    fun stop() = app.server.stop()

    @Test
    fun cityListShowsItsItemsBestRatedFirst() {
        val intent = SortableItemsParentActivity.newIntent(app, "city-31", "Amsterdam", null, null, null, null)
        val activity = Robolectric.buildActivity(SortableItemsParentActivity::class.java, intent).setup().get()
        val items = listOf("Rijksmuseum: Entry Ticket", "Amsterdam: 1-Hour Canal Cruise", "Amsterdam: Museum and Cruise", "Amsterdam: Evening Canal Cruise")
        // Waits until all four titles are present, so the ordering check below compares a complete
        // list.
        idleUntil { texts(activity.window.decorView).containsAll(items) }
        // The filtered list is compared as a list, not a set, so the order of the titles is part
        // of the check.
        assertEquals(items, texts(activity.window.decorView).filter { it in items })
    }

    @Test
    fun nearbyListShowsTheItemsNearTheLastLocation() {
        // Granted before the activity is built, so the permission is already held when the screen
        // is set up.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A last location in Amsterdam, stored as the app stores its last fix (there is no location service here).
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putLong("LastLocationLatitude", 52.37.toRawBits()).putLong("LastLocationLongitude", 4.89.toRawBits()).commit()
        val activity = Robolectric.buildActivity(NearbyProductsActivity::class.java, NearbyProductsActivity.newIntent(app, null)).setup().get()
        // One wait covers the title and both products, because they arrive together with the
        // nearby answer.
        idleUntil { texts(activity.window.decorView).containsAll(listOf("Nearby", "Rijksmuseum: Entry Ticket", "Amsterdam: 1-Hour Canal Cruise")) }
    }
}
