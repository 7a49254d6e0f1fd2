/*
 * Robolectric tests of the product rating screens against the test API server, through
 * TripsTestApp. openRatingScreen books a paid visit one day ahead and moves the server clock two
 * days on. It then reads the first order's review token, starts the loading activity with that
 * token and a star count, and builds the rating activity that the loading activity starts. Each
 * test works the single ProductRatingMainFragment and reads the server's orders to see what was
 * sent.
 */
package com.jaldavia.tiqetsapp.productrating

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.trips.TripsTestApp
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class ProductRatingScreenTest {
    /**
     * Uses the application's own clock and server, so bookings and clock moves made here are what
     * the screens see.
     */
    private val trips = TripsTestApp(ApiTestApplication.app.clock, ApiTestApplication.app.server)

    @After
    fun stop() = trips.stop()

    /** Books a visit two days past, then opens its rating link with [stars] and the screen it starts. */
    private fun openRatingScreen(stars: Int): ProductRatingActivity {
        trips.bookPaid(daysAhead = 1)
        // After two days the visit booked for tomorrow is one day in the past.
        trips.clock.now = trips.clock.now.plusDays(2)
        // The review token comes from the first order in the server's trips answer.
        val token = trips.trips().getJSONArray("orders").getJSONObject(0).getJSONObject("review").getString("review_token")
        val loading = Robolectric.buildActivity(ProductRatingLoadingActivity::class.java,
            ProductRatingLoadingActivity.newIntent(trips.context, token, stars)).setup().get()
        // The loading activity finishes once it has started the next screen. idleUntil keeps
        // main-looper work and its clock moving until then.
        ApiTestApplication.idleUntil { loading.isFinishing }
        return Robolectric.buildActivity(ProductRatingActivity::class.java, shadowOf(loading).nextStartedActivity).setup().get()
    }

    @Test
    fun `the rating link's screen sends the stars and the written review`() {
        val screen = openRatingScreen(stars = 3)
        // The stars from the link reach the server as the order's rating before any text is
        // written.
        ApiTestApplication.idleUntil { trips.trips().getJSONArray("orders").getJSONObject(0).getJSONObject("review").optInt("rating") == 3 }

        val sheet = screen.supportFragmentManager.fragments.single() as ProductRatingMainFragment
        val review = sheet.requireView().findViewById<EditText>(R.id.reviewText)
        review.setText("Lovely paintings")
        // The button is a container, and its first child takes the click.
        sheet.requireView().findViewById<ViewGroup>(R.id.button).getChildAt(0).performClick()
        ApiTestApplication.idleUntil { screen.isFinishing }
        // Once the written review is sent, the order no longer carries a review object.
        assertTrue(trips.trips().getJSONArray("orders").getJSONObject(0).isNull("review"))
    }

    @Test
    fun `while the review is sending, a tap on a photo's cross keeps the photo`() {
        val screen = openRatingScreen(stars = 5)
        val sheet = screen.supportFragmentManager.fragments.single() as ProductRatingMainFragment
        // The test presses the first button, then waits until the empty media area shows.
        sheet.requireView().findViewById<ViewGroup>(R.id.button).getChildAt(0).performClick()
        ApiTestApplication.idleUntil { sheet.requireView().findViewById<View>(R.id.noMediaContainer)?.isShown == true }

        // The user picks one photo.
        sheet.requireView().findViewById<View>(R.id.noMediaContainer).performClick()
        // A one-byte file under cacheDir/shared_image is used as the picked photo and shared
        // through the app's FileProvider authority.
        val photo = File(trips.context.cacheDir, "shared_image/photo.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        // The picker's start is answered with RESULT_OK and the file's content URI, as a picker
        // would return it.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(trips.context, "com.jaldavia.tiqetsapp.fileprovider", photo)))
        val media = sheet.requireView().findViewById<RecyclerView>(R.id.mediaContainer)
        ApiTestApplication.idleUntil { media.findViewById<View>(R.id.closeButton) != null }

        sheet.requireView().findViewById<ViewGroup>(R.id.submitButton).getChildAt(0).performClick()
        // The layout pass that binds the photo disabled, run before the review's request has gone out.
        media.measure(View.MeasureSpec.makeMeasureSpec(media.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(media.height, View.MeasureSpec.EXACTLY))
        media.layout(media.left, media.top, media.right, media.bottom)
        val cross = media.findViewById<View>(R.id.closeButton)
        // A down and up pair at (1, 1) is a tap on the cross. Dispatching touches, unlike
        // performClick, respects the view's enabled state.
        cross.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        cross.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Runs the click work that the touch posted.
        shadowOf(Looper.getMainLooper()).idle()
        // The add button and the photo.
        assertEquals(2, media.adapter!!.itemCount)
    }
}
