/*
 * Tests ApiClient directly against a LocalServer. The first test reads through ReviewsApi under a
 * base URL that ends in "api/". It checks how the path and query are built, that the default
 * headers are sent and handed-back response headers reach the handler, and that app URLs in the
 * body are decoded. The second test checks how failed answers and requests to other sites map to
 * HttpErrorCause. Every client is built with the shared serializer provider's URL parser and a
 * CrashlyticsLogger over NoCrashlytics.
 */
package com.jaldavia.tiqetsapp.common.http

import com.jaldavia.tiqetsapp.common.LocalServer
import com.jaldavia.tiqetsapp.common.NoCrashlytics
import com.jaldavia.tiqetsapp.common.RecordingHeadersHandler
import com.jaldavia.tiqetsapp.common.base.CrashlyticsLogger
import com.jaldavia.tiqetsapp.common.di.JsonFactory
import com.jaldavia.tiqetsapp.common.reviews.ReviewsApi
import com.jaldavia.tiqetsapp.common.serializerProvider
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.util.asExternalUrl
import com.jaldavia.tiqetsapp.common.util.asJaldaviaApiUrl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * Response headers pile up in this recorder. JUnit makes a new instance for each test, so
     * every test starts with it empty.
     */
    private val headers = RecordingHeadersHandler(mapOf("X-App-Version" to "5.1", "Accept-Language" to "nl"))

    private fun apiClient(baseUrl: String): ApiClient {
        val crashlyticsLogger = CrashlyticsLogger(NoCrashlytics)
        // The URL parser comes from serializerProvider, so "tiqetsapp:" strings in the answer
        // decode to actions.
        val json = JsonFactory.create(serializerProvider().jaldaviaUrlParser(), crashlyticsLogger)
        return ApiClient(baseUrl, headers, json, crashlyticsLogger)
    }

    @Test
    fun apiRequestSendsTheDefaultHeadersUnderTheBaseUrlAndDecodesTheAnswer() = runBlocking {
        LocalServer().use { server ->
            server.respond("/api/v2/reviews/venue/7", headers = mapOf("X-Session" to "s1")) {
                """{"star_rating": 4.5, "star_rating_text": "1,234 reviews", "has_next_page": true,
                    "modules": [{"type": "review2", "title": "Anna", "body_title": "Tickets",
                    "body_title_app_url": "tiqetsapp:venue/7", "stars": 5}]}"""
            }

            // The base ends in "api/" and ReviewsApi asks for "v2/reviews/venue/7", which produces
            // the path "/api/v2/reviews/venue/7". The page argument becomes the query "page=2".
            val result = ReviewsApi(apiClient(server.baseUrl + "api/")).getVenueReviews("7", page = 2)

            val request = server.requests.single()
            assertEquals("/api/v2/reviews/venue/7", request.path)
            assertEquals("page=2", request.query)
            // LocalServer lowercased the header names, so "X-App-Version" is looked up as
            // "x-app-version".
            assertEquals("5.1", request.headers["x-app-version"])
            assertEquals("nl", request.headers["accept-language"])
            // The response header's name is matched ignoring case, because the case in which it
            // reaches the handler is not fixed here.
            assertEquals("s1", headers.responseHeaders.single().entries.single { it.key.equals("X-Session", ignoreCase = true) }.value)
            val review = (result as HttpResult.Success).value.modules!!.single()
            assertEquals("Anna", review.title)
            // "tiqetsapp:venue/7" comes out as VenuePage with id "7".
            assertEquals(JaldaviaUrlAction.VenuePage(id = "7"), review.body_title_app_url)
        }
    }

    @Test
    fun failedRequestsGiveAnErrorResult() = runBlocking {
        LocalServer().use { server ->
            server.respond("/api/v4/content_guide", status = 400) { """{"user_readable_error": "Guide not found"}""" }
            // A 500 answer with an empty body maps to Other.
            server.respond("/api/v4/search", status = 500) { "" }
            // This path lies outside the "api/" base, and its message must not be shown even
            // though the status is 400.
            server.respond("/elsewhere", status = 400) { """{"user_readable_error": "Not for the user"}""" }
            val client = apiClient(server.baseUrl + "api/")

            assertEquals(
                HttpResult.Error(HttpErrorCause.UserReadable("Guide not found")),
                client.get<Unit>("v4/content_guide".asJaldaviaApiUrl()),
            )
            assertTrue((client.get<Unit>("v4/search".asJaldaviaApiUrl()) as HttpResult.Error).cause is HttpErrorCause.Other)
            // Other sites get neither the default headers nor a user-readable message.
            val external = client.get<Unit>((server.baseUrl + "elsewhere").asExternalUrl()) as HttpResult.Error
            assertTrue(external.cause is HttpErrorCause.Other)
            // The last request recorded is the external one, and it carries none of the default
            // headers.
            assertNull(server.requests.last().headers["x-app-version"])
        }
    }

}
