/*
 * Books and pays a basket on the shared test server, then opens the import screen for that
 * basket's UUID. The import screen is expected to start BasketImportedActivity by itself once its
 * work finishes. The test idles until a started activity appears, launches that same intent, and
 * then waits until the booked product and its city are rendered.
 */
package com.jaldavia.tiqetsapp.orderimport

import android.content.Intent
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.trips.TripsTestApp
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
class ImportOrderScreenTest {
    @After
    fun stop() = app.server.stop()

    @Test
    fun importedBasketLeadsToItsImportedScreen() {
        val booked = TripsTestApp(server = app.server).apply { bookPaid() }
        val input = ImportOrderActivity.Input(ImportData(booked.lastBasketUuid!!, ImportType.BASKET), ImportOrderActivity.Mode.NORMAL)
        val import = Robolectric.buildActivity(ImportOrderActivity::class.java, ImportOrderActivity.Contract().createIntent(app, input)).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent from the queue, so the first non-null result must
        // be saved in next during this poll.
        idleUntil { shadowOf(import).nextStartedActivity?.also { next = it } != null }
        assertEquals(BasketImportedActivity::class.java.name, next!!.component!!.className)

        val imported = Robolectric.buildActivity(BasketImportedActivity::class.java, next).setup().get()
        idleUntil { texts(imported.window.decorView).any { "Rijksmuseum: Entry Ticket" in it && "in Amsterdam" in it } }
    }
}
