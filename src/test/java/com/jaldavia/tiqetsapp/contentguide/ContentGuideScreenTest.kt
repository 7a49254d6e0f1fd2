/*
 * Opens the content guide activity under ApiTestApplication, whose server supplies the guide, and
 * waits until its item titles show. It then taps one title, takes the started intent and builds
 * the item page from it. The tall "h3000dp" screen lets more rows lay out at once, so their texts
 * can be found. The app's server is stopped after each test.
 */
package com.jaldavia.tiqetsapp.contentguide

import android.view.View
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.click
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.contentguide.view.ContentGuideActivity
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class, qualifiers = "h3000dp")
class ContentGuideScreenTest {
    /**
     * Stops the app's server so it does not outlive the test.
     */
    @After
    fun stop() = app.server.stop()

    @Test
    fun guideShowsItsItemsAndAnItemOpensItsPage() {
        // setup runs the activity through create, start and resume, which starts loading guide
        // "71".
        val guide = Robolectric.buildActivity(ContentGuideActivity::class.java,
            ContentGuideActivity.newIntent(app, "71", "A day of art in Amsterdam", null)).setup().get()
        idleUntil { texts(guide.window.decorView).containsAll(listOf("Start with the masters", "End on the water")) }

        click(guide.window.decorView, "End on the water")
        // Robolectric records the intent but does not start the activity, so the test builds the
        // item page from it by hand.
        val link = shadowOf(guide).nextStartedActivity
        assertEquals(ContentGuideItemActivity::class.java.name, link.component!!.className)
        val item = Robolectric.buildActivity(ContentGuideItemActivity::class.java, link).setup().get()
        // The item page loads its own texts, so the test waits again.
        idleUntil { texts(item.window.decorView).containsAll(listOf("Take a cruise in the late afternoon.", "Four main canals lined with gabled houses.")) }
        // The page opens with the item's square image, under the toolbar.
        assertEquals(true, item.findViewById<View>(R.id.imageView)?.isShown)
    }
}
