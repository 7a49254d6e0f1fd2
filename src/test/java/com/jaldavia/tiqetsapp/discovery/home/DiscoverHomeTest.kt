/*
 * Fetches the discover home page from a newly started API server through the app's page client and
 * checks how its modules decode: a city card carousel first, and three modules in all. Each test
 * instance starts its own server and stops it after the test.
 */
package com.jaldavia.tiqetsapp.discovery.home

import com.jaldavia.tiqetsapp.PagesTestApi
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi
import com.jaldavia.tiqetsapp.stub.ApiServer
import com.jaldavia.tiqetsapp.uimodules.CityCardCarousel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverHomeTest {
    private val server = ApiServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun homeHasItsModules() {
        val home = PagesTestApi(server.baseUrl).api<DiscoverApi>().getDiscover().blockingGet()
        assertEquals(CityCardCarousel::class, home.modules.first()::class)
        assertEquals(3, home.modules.size)
    }
}
