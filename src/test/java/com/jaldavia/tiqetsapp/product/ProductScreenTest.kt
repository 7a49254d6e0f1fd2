/*
 * Opens the product screen for id "101" against the shared test server on a 3000dp-tall screen, so
 * that modules far down the page are laid out and their texts can be found. It waits for "Where"
 * to appear, then checks the title and the section texts. It then opens the gallery from a review
 * photo and checks that the bottom button starts checkout. The order matters, because each
 * nextStartedActivity call takes an intent off the same queue.
 */
package com.jaldavia.tiqetsapp.product

import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.gallery.GalleryActivity
import com.jaldavia.tiqetsapp.product.view.ProductActivity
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
class ProductScreenTest {
    @After
    fun stop() = app.server.stop()

    @Test
    fun productPageShowsItsTitleAndModulesAndItsButtonOpensCheckout() {
        val activity = Robolectric.buildActivity(ProductActivity::class.java, ProductActivity.newIntent(app, ProductId("101"))).setup().get()
        val root = activity.window.decorView
        idleUntil { "Where" in texts(root) }
        assertEquals("Rijksmuseum: Entry Ticket", activity.title)
        // containsAll checks presence only, not the order of the texts.
        assertEquals(true, texts(root).containsAll(listOf("Rijksmuseum: Entry Ticket", "About", "Where")))
        // The reviews' photos beyond the carousel's four are in the gallery.
        activity.findViewById<android.view.View>(R.id.media3).performClick()
        // Taking the gallery's intent here removes it from the queue, so the later checkout check
        // sees only the intent from the bottom button.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The gallery is expected to count five photos, more than the carousel shows.
        idleUntil { "5 photos" in texts(gallery.window.decorView) }
        activity.findViewById<android.view.View>(R.id.purpleBottomButton).performClick()
        // peekNextStartedActivity leaves the intent queued, so the assertion below can still take
        // it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CheckoutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
