/*
 * Reads product pages from a test API server through the app's own Retrofit setup. It covers a
 * found product, a JSON field sent as null, and a server error. A found product yields typed
 * modules in order: an image slider, then a title. An unknown id makes the call fail with a
 * UserReadableException that carries the server's message.
 */
package com.jaldavia.tiqetsapp.product

import com.jaldavia.tiqetsapp.PagesTestApi
import com.jaldavia.tiqetsapp.product.data.ProductApi
import com.jaldavia.tiqetsapp.product.data.ProductPageResponse
import com.jaldavia.tiqetsapp.stub.ApiServer
import com.jaldavia.tiqetsapp.uimodules.ImageSlider2
import com.jaldavia.tiqetsapp.uimodules.ProductTitle
import com.jaldavia.tiqetsapp.util.network.UserReadableException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product page's answer read through the app's Retrofit, call adapter and module adapters. */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {
    private val server = ApiServer.start()
    private val api = PagesTestApi(server.baseUrl).api<ProductApi>()

    @After
    fun stop() = server.stop()

    @Test
    fun productPageHasItsTitleAndModules() {
        val page = api.getProduct("101", null).blockingGet()
        assertEquals("Rijksmuseum: Entry Ticket", page.title)
        assertEquals(ImageSlider2::class, page.modules[0]::class)
        assertEquals("Rijksmuseum: Entry Ticket", (page.modules[1] as ProductTitle).title)
    }

    @Test
    fun productPageWithNullContainsExhibitionsIsRead() {
        // Uses the Moshi instance from PagesTestApi directly, with no request, to check that an
        // explicit null for contains_exhibitions decodes to null.
        val adapter = PagesTestApi(server.baseUrl).moshi.adapter(ProductPageResponse::class.java)
        val page = adapter.fromJson("""{"title":"Rijksmuseum","modules":[],"contains_exhibitions":null}""")!!
        assertNull(page.contains_exhibitions)
    }

    @Test
    fun unknownProductGivesTheServersMessage() {
        // await blocks until the single terminates, so the error assertion sees the final outcome.
        api.getProduct("999", null).test().await()
            .assertError { it is UserReadableException && it.message == "Product not found" }
    }
}
