/*
 * Checks the trips list and the single-order screen against orders that TripsTestApp books on the
 * application's ApiServer under this install's token. The h3000dp qualifier gives a tall screen,
 * so lists lay out every row at once. Each test books a paid order, builds a screen and waits with
 * app.api.idleUntil for a text from the loaded order. It then clicks views and reads Robolectric's
 * record of the next started activity to check its class and extras.
 */
package com.jaldavia.tiqetsapp.trips

import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationActivity
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.usefuldownloads.UsefulDownloadActivity
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeActivity
import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity
import com.jaldavia.tiqetsapp.trips.trips.TripsActivity
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class, qualifiers = "h3000dp")
class TripsScreenTest {
    /**
     * Because the application's server is passed in, TripsTestApp starts none of its own and the
     * app's calls and the test's bookings reach the same server. TripsTestApp's default clock
     * still dates the bookings.
     */
    private val app = TripsTestApp(server = (RuntimeEnvironment.getApplication() as ApiTestApplication).server)

    @After
    fun stop() = app.stop()

    @Test
    fun `the trips tab shows the order booked on this install and opens it`() {
        // The returned order id is the one the opened order intent must carry.
        val orderId = app.bookPaid()
        // getTripsTabIntent opens Home straight on the trips tab, without going through the
        // splash.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getTripsTabIntent(app.context)).setup().get()
        val root = home.window.decorView
        app.api.idleUntil { "Rijksmuseum: Entry Ticket" in texts(root) }
        // "2 x Adult" and "11:00" follow from bookPaid's defaults: quantity 2 and time 1100.
        assertTrue(texts(root).containsAll(listOf("Amsterdam", "2 x Adult", "11:00")))
        // The upgrade wall's "My trips" screen shows the same list.
        val trips = Robolectric.buildActivity(TripsActivity::class.java, TripsActivity.getIntent(app.context)).setup().get().window.decorView
        app.api.idleUntil { "Rijksmuseum: Entry Ticket" in texts(trips) }

        // findViewById returns the first match, which with a single booked order is that order's
        // row.
        home.findViewById<View>(R.id.mainClickArea).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TripOrderActivity::class.java.name, opened.component!!.className)
        assertEquals(orderId, opened.getStringExtra("EXTRA_ORDER_ID"))
    }

    @Test
    fun `the order screen shows the order's tickets and links to its cancellation`() {
        // This test enqueues PDF work, so WorkManager needs a test instance. Its single-thread
        // executor runs work off the main thread, which is why the checks below wait with
        // idleUntil.
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val orderId = app.bookPaid()
        val order = Robolectric.buildActivity(TripOrderActivity::class.java, TripOrderActivity.newIntent(app.context, orderId)).setup().get()
        val root = order.window.decorView
        app.api.idleUntil { "Cancel booking" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("Rijksmuseum: Entry Ticket", "Rijksmuseum: Bring a photo ID.", "Change date")))
        // The barcode opens full screen, the PDF tickets (fetched once online) open in a viewer, a download opens.
        order.findViewById<View>(R.id.barcodeClickArea).performClick()
        assertEquals(FullscreenBarcodeActivity::class.java.name, shadowOf(order).nextStartedActivity.component!!.className)
        // singleOrNull returns null both before any work is enqueued and when more than one is, so
        // the wait treats either as not ready.
        fun pdfWork() = WorkManager.getInstance(app.context).getWorkInfosForUniqueWork("PDF_TICKETS_UPDATE").get().singleOrNull()
        app.api.idleUntil { pdfWork() != null }
        // Marking the PDF work's constraints as met lets it run; afterwards the "View PDF" entry
        // appears.
        WorkManagerTestInitHelper.getTestDriver(app.context)!!.setAllConstraintsMet(pdfWork()!!.id)
        app.api.idleUntil { "View PDF" in texts(root) }
        clickText(root, "View PDF")
        // The PDF opens as an implicit viewer intent, so only its MIME type is checked.
        assertEquals("application/pdf", shadowOf(order).nextStartedActivity.type)
        clickText(root, "Floor plan")
        assertEquals(UsefulDownloadActivity::class.java.name, shadowOf(order).nextStartedActivity.component!!.className)

        clickText(root, "Cancel booking")
        // The cancellation screen takes the order's reference_id from the trips answer, not the
        // uuid bookPaid returned. Index 0 is the only order booked.
        val reference = app.trips().getJSONArray("orders").getJSONObject(0).getString("reference_id")
        val opened = shadowOf(order).nextStartedActivity
        assertEquals(OrderCancellationActivity::class.java.name, opened.component!!.className)
        assertEquals(reference, opened.getStringExtra("EXTRA_ORDER_REFERENCE_ID"))
    }
}
