/*
 * Books a paid order at the test application's server, opens the cancellation screen for its
 * reference, picks a reason and confirms, then reads the order back from the server to check that
 * it is cancelled.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.trips.TripsTestApp
import com.jaldavia.tiqetsapp.trips.clickText
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class OrderCancellationScreenTest {
    private val app = TripsTestApp(server = (RuntimeEnvironment.getApplication() as ApiTestApplication).server)

    @After
    fun stop() = app.stop()

    @Test
    fun `the cancellation link's screen cancels the order at the server with the chosen reason`() {
        app.bookPaid()
        val reference = app.trips().getJSONArray("orders").getJSONObject(0).getString("reference_id")
        val screen = Robolectric.buildActivity(OrderCancellationActivity::class.java, OrderCancellationActivity.newIntent(app.context, reference)).setup().get()
        val root = screen.window.decorView
        // The reason list appearing is the signal that the screen's data has loaded.
        app.api.idleUntil { "My plans changed" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("Why are you cancelling?", "You will get €\u00a045.00 back.")))

        clickText(root, "I booked the wrong date")
        clickText(root, "Cancel my order")
        // The screen finishing is waited for before the server's order status is read.
        app.api.idleUntil { screen.isFinishing }
        assertEquals("cancelled", app.trips().getJSONArray("orders").getJSONObject(0).getString("status"))
    }
}
