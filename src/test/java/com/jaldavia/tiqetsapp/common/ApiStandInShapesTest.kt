package com.jaldavia.tiqetsapp.common

import com.jaldavia.tiqetsapp.common.base.CrashlyticsLogger
import com.jaldavia.tiqetsapp.common.base.CrashlyticsWrapper
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideApi
import com.jaldavia.tiqetsapp.common.di.JsonFactory
import com.jaldavia.tiqetsapp.common.http.ApiClient
import com.jaldavia.tiqetsapp.common.http.HttpErrorCause
import com.jaldavia.tiqetsapp.common.http.HttpHeadersHandler
import com.jaldavia.tiqetsapp.common.reviews.ReviewsApi
import com.jaldavia.tiqetsapp.common.search.SearchApiImpl
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchResultItem
import com.jaldavia.tiqetsapp.common.urls.IdParser
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser
import com.jaldavia.tiqetsapp.stub.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The API stand-in's answers read with the shared module's own client and serializers. */
@RunWith(RobolectricTestRunner::class)
class ApiStandInShapesTest {
    private val server = ApiServer.start()
    private val logger = CrashlyticsLogger(object : CrashlyticsWrapper {
        // Rethrowing here turns a logged exception into a failure of the running call.
        override fun logException(throwable: Throwable) = throw throwable
    })
    /**
     * The JSON factory gets a JaldaviaUrlParser, so app_url strings in the answers come out as
     * JaldaviaUrlAction values, which the city assertion below depends on.
     */
    private val client = ApiClient(
        server.baseUrl,
        object : HttpHeadersHandler {
            // A fixed default header is sent on every request.
            override fun buildDefaultHeaders() = mapOf("X-App-Install-Token" to "install")
            // Response headers are ignored, because nothing here reads them.
            override fun onResponseHeaders(headers: Map<String, String>) = Unit
        },
        JsonFactory.create(JaldaviaUrlParser("example.com", "tiqetsapp-link", IdParser(), logger), logger),
        logger,
    )

    /**
     * Stops the server started for this instance so its port and thread do not outlive the test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun answersParseWithTheSharedModule() = runBlocking<Unit> {
        // If the call returns an error result, the !! throws a NullPointerException and fails the
        // test at this line.
        val search = SearchApiImpl(client).search("amster", null, null).successValueOrNull!!
        assertEquals(listOf("destinations", "attractions"), search.filters.map { it.value })
        val city = search.modules.first() as SearchResultItem
        // The app_url string has already been turned into a CityPage by the serializer, so only
        // the id is left to check.
        assertEquals("31", (city.app_url as JaldaviaUrlAction.CityPage).id)

        assertEquals(2, ContentGuideApi(client).getContentGuide("71").successValueOrNull!!.items.size)
        assertEquals(
            HttpErrorCause.UserReadable("Guide not found"),
            ContentGuideApi(client).getContentGuide("0").errorCauseOrNull,
        )
        // Asks for page 1 of the reviews of product "101".
        val reviews = ReviewsApi(client).getProductReviews("101", 1).successValueOrNull!!
        // Reviews without stars are dropped, and the rest are sorted, so the order in which the
        // server lists them does not matter.
        assertEquals(listOf(5f, 5f, 4f), reviews.modules!!.mapNotNull { it.stars }.sortedDescending())
    }
}
