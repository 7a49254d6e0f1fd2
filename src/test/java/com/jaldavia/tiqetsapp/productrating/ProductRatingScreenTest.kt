/*
 * Follows the rating-link flow. It books an order and moves the test clock past the visit so that
 * the trips answer holds a review token. It then opens the loading screen with that token and
 * three stars, followed by the rating screen that the loading screen starts. Results are checked
 * on the server by reading the trips answer: first the stored stars, then, after a written review
 * is submitted, that the order's review entry is gone.
 */
package com.jaldavia.tiqetsapp.productrating

import android.view.ViewGroup
import android.widget.EditText
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.trips.TripsTestApp
import org.junit.After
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
    private val trips = TripsTestApp(ApiTestApplication.app.clock, ApiTestApplication.app.server)

    @After
    fun stop() = trips.stop()

    @Test
    fun `the rating link's screen sends the stars and the written review`() {
        // The visit is booked one day ahead and the clock moves two days, which puts the visit in
        // the past before the review token is read.
        trips.bookPaid(daysAhead = 1)
        trips.clock.now = trips.clock.now.plusDays(2)
        val token = trips.trips().getJSONArray("orders").getJSONObject(0).getJSONObject("review").getString("review_token")

        val loading = Robolectric.buildActivity(ProductRatingLoadingActivity::class.java,
            ProductRatingLoadingActivity.newIntent(trips.context, token, 3)).setup().get()
        // The loading screen finishes once it has started the rating screen, whose intent is taken
        // on the next line.
        ApiTestApplication.idleUntil { loading.isFinishing }
        val screen = Robolectric.buildActivity(ProductRatingActivity::class.java, shadowOf(loading).nextStartedActivity).setup().get()
        // Waits until the server holds a rating of 3, the star count passed to the loading screen.
        ApiTestApplication.idleUntil { trips.trips().getJSONArray("orders").getJSONObject(0).getJSONObject("review").optInt("rating") == 3 }

        // single() fails if the rating screen holds anything other than exactly one fragment.
        val sheet = screen.supportFragmentManager.fragments.single() as ProductRatingMainFragment
        val review = sheet.requireView().findViewById<EditText>(R.id.reviewText)
        review.setText("Lovely paintings")
        // The submit control is the first child of the button group.
        sheet.requireView().findViewById<ViewGroup>(R.id.button).getChildAt(0).performClick()
        ApiTestApplication.idleUntil { screen.isFinishing }
        assertTrue(trips.trips().getJSONArray("orders").getJSONObject(0).isNull("review"))
    }
}
