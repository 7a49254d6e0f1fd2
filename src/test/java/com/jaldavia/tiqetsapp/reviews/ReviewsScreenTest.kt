/*
 * Opens the reviews screen for product "101" against the shared test server and waits until the
 * first review's text is shown. It then checks that the rating summary and the other two reviews
 * are also on screen. The 3000dp screen height lets the list lay out all three reviews, so their
 * texts can be found in the view tree.
 */
package com.jaldavia.tiqetsapp.reviews

import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.common.reviews.ReviewsType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class, qualifiers = "h3000dp")
class ReviewsScreenTest {
    @After
    fun stop() = ApiTestApplication.app.server.stop()

    @Test
    fun `a product's reviews screen shows its reviewers from the server`() {
        val screen = Robolectric.buildActivity(ReviewsActivity::class.java,
            ReviewsActivity.newIntent(ApiTestApplication.app, "101", ReviewsType.PRODUCT, null)).setup().get()
        val root = screen.window.decorView
        ApiTestApplication.idleUntil { "Wonderful paintings, quiet in the morning." in ApiTestApplication.texts(root) }
        assertTrue(ApiTestApplication.texts(root).containsAll(listOf("4.7 / 5 (3 reviews)", "Busy but worth it.", "Plan at least three hours.")))
    }
}
