/*
 * Fetches the city page for id "31" from a fresh test server through PagesTestApi and checks its
 * header title and that it has modules; the server is stopped after the test.
 */
package com.jaldavia.tiqetsapp.city

import com.jaldavia.tiqetsapp.PagesTestApi
import com.jaldavia.tiqetsapp.city.repository.CityPageApi
import com.jaldavia.tiqetsapp.stub.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityPageTest {
    private val server = ApiServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun cityPageHasItsHeaderAndModules() {
        val page = PagesTestApi(server.baseUrl).api<CityPageApi>().getCityPage("31").blockingGet()
        assertEquals("Amsterdam", page.hero_header.title)
        assertTrue(page.modules.isNotEmpty())
    }
}
