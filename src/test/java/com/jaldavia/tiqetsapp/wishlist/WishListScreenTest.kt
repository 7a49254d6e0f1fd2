/*
 * Walks the wish-list flow on Robolectric with ApiTestApplication. It loads product 101's page,
 * clicks its wishlist menu item, then clicks the R.string.view text that appears. The activity
 * that click started is built as HomeActivity, whose only WishListFragment must list the product
 * and be visible.
 */
package com.jaldavia.tiqetsapp.wishlist

import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.click
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragment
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
class WishListScreenTest {
    @After
    fun stop() = app.server.stop()

    @Test
    fun productWishedOnItsPageIsOnTheWishListTab() {
        val product = Robolectric.buildActivity(ProductActivity::class.java, ProductActivity.newIntent(app, ProductId("101"))).setup().get()
        idleUntil { "Where" in texts(product.window.decorView) }
        shadowOf(product).clickMenuItem(R.id.menu_item_wishlist)
        // Looked up from resources, so the test matches the app's own string rather than a fixed
        // word.
        val view = app.getString(R.string.view)
        idleUntil { view in texts(product.window.decorView) }

        click(product.window.decorView, view)
        // nextStartedActivity gives the intent the product screen passed to startActivity, so
        // HomeActivity is built exactly as the click asked.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(product).nextStartedActivity).setup().get()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<WishListFragment>().single()
        idleUntil { "Rijksmuseum: Entry Ticket" in texts(tab.requireView()) }
        assertEquals(true, tab.isVisible)
    }
}
