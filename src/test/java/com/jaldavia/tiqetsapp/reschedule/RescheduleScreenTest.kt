/*
 * Walks the reschedule flow against the test server: book an order, pick a date and a time on the
 * selection screen, confirm on the confirmation screen, then open the result screen. Robolectric
 * does not deliver activity results by itself, so the test passes the confirmation's result code
 * and intent back to the selection screen with receiveResult. After that, the selection screen
 * starts the result screen. Finally, the order's product_date on the server must be tomorrow at
 * 14:00.
 */
package com.jaldavia.tiqetsapp.reschedule

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationActivity
import com.jaldavia.tiqetsapp.reschedule.result.RescheduleResultActivity
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class RescheduleScreenTest {
    /**
     * Uses the server of the application Robolectric created from the Config, so the screens and
     * the test's direct trips calls see the same bookings.
     */
    private val app = TripsTestApp(server = (RuntimeEnvironment.getApplication() as ApiTestApplication).server)

    @After
    fun stop() = app.stop()

    @Test
    fun `a new date and time chosen and confirmed reschedule the order at the server`() {
        app.bookPaid()
        val reference = app.trips().getJSONArray("orders").getJSONObject(0).getString("reference_id")
        val selection = Robolectric.buildActivity(RescheduleSelectionActivity::class.java, RescheduleSelectionActivity.newIntent(app.context, reference)).setup().get()
        val root = selection.window.decorView
        val dates = selection.findViewById<RecyclerView>(R.id.datePicker)
        // The date list fills asynchronously from the server, so the test waits until it has
        // children before clicking one.
        app.api.idleUntil { dates.childCount > 0 }
        // Tomorrow, at 14:00.
        dates.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.dateContainer).performClick()
        // Runs the main-looper work queued by the date click, so the time slots are there to be
        // clicked.
        shadowOf(Looper.getMainLooper()).idle()
        clickText(selection.findViewById(R.id.timeslots), "14:00")
        clickText(root, "Continue")
        // Keeps the started-for-result record, because its intent both launches the confirmation
        // screen and is passed back to receiveResult.
        val started = shadowOf(selection).nextStartedActivityForResult
        val confirmation = Robolectric.buildActivity(RescheduleConfirmationActivity::class.java, started.intent).setup().get()
        confirmation.findViewById<View>(R.id.confirmButton).performClick()
        // The confirmation screen finishes once its request succeeds, and only then are its result
        // code and intent set.
        app.api.idleUntil { confirmation.isFinishing }
        shadowOf(selection).receiveResult(started.intent, shadowOf(confirmation).resultCode, shadowOf(confirmation).resultIntent)
        // Runs the selection screen's result handling, which queues the start of the result screen
        // read next.
        shadowOf(Looper.getMainLooper()).idle()

        val result = shadowOf(selection).nextStartedActivity
        assertEquals(RescheduleResultActivity::class.java.name, result.component!!.className)
        val shown = texts(Robolectric.buildActivity(RescheduleResultActivity::class.java, result).setup().get().window.decorView)
        // Only the start and the end of the sentence are checked, so the date wording in between
        // can vary.
        assertTrue(shown.any { it.startsWith("Your new date is") && it.endsWith("14:00.") })
        val order = app.trips().getJSONArray("orders").getJSONObject(0)
        // LocalDate prints as an ISO date, so the expected value is tomorrow's date followed by
        // "T14:00:00", the time picked above.
        assertEquals("${app.clock.now.toLocalDate().plusDays(1)}T14:00:00", order.getString("product_date"))
    }
}
