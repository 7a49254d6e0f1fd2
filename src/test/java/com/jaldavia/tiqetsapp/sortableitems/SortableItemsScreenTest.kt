package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsParentActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tall screen, so that every item of the list is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class, qualifiers = "h3000dp")
class SortableItemsScreenTest {
    @After
    fun stop() = app.server.stop()

    @Test
    fun cityListShowsItsItems() {
        val intent = SortableItemsParentActivity.newIntent(app, "city-31", "Amsterdam", null, null, null, null)
        val activity = Robolectric.buildActivity(SortableItemsParentActivity::class.java, intent).setup().get()
        val items = listOf("Rijksmuseum: Entry Ticket", "Amsterdam: 1-Hour Canal Cruise", "Amsterdam: Museum and Cruise", "Amsterdam: Evening Canal Cruise")
        idleUntil { texts(activity.window.decorView).containsAll(items) }
    }
}
