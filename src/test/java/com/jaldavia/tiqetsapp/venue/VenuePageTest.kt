/*
 * Checks against the server from ApiServer.start() that the venue's single product card reports
 * availability for the requested day. A Monday gets a text starting "Next available", and the
 * Tuesday after it gets plain "Available".
 */
package com.jaldavia.tiqetsapp.venue

import com.jaldavia.tiqetsapp.PagesTestApi
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiVenueProductCard2
import com.jaldavia.tiqetsapp.stub.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class VenuePageTest {
    private val server = ApiServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun dateFilterShowsTheAvailabilityOnThatDay() {
        val api = PagesTestApi(server.baseUrl).api<VenueApi>()
        // The museum's ticket is not sold on Mondays.
        val monday = LocalDate.now().plusDays(2).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        fun availability(date: LocalDate) = api.getVenue("43", date.toString(), null).blockingGet()
            .modules.filterIsInstance<ApiVenueProductCard2>().single().availability!!.text
        assertEquals("Available", availability(monday.plusDays(1)))
        assertEquals(true, availability(monday).startsWith("Next available"))
    }
}
