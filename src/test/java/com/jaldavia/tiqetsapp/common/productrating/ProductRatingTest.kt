/*
 * Drives the product rating flow through the scopes the common provider builds, against a
 * LocalServer. The first test checks that the star rating alone is posted as soon as the view
 * subscribes. The written review then posts the same token and rating with the text, closes the
 * screen, refreshes trips once and logs "Product Review Submitted". The second test runs the media
 * upload use case. It first asks the API for an upload URL and form fields, then posts the file as
 * a form to that URL without the app's default headers.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.LocalServer
import com.jaldavia.tiqetsapp.common.RecordingAmplitude
import com.jaldavia.tiqetsapp.common.RecordingHeadersHandler
import com.jaldavia.tiqetsapp.common.RecordingTrips
import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.commonProvider
import com.jaldavia.tiqetsapp.common.idleUntil
import com.jaldavia.tiqetsapp.common.persistence.FileStream
import com.jaldavia.tiqetsapp.common.persistence.MediaFileReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductRatingTest {

    /**
     * Only closeWithSuccess is recorded, because closing is the single outcome the test waits on.
     */
    private class RecordingView : ProductRatingView {
        var closed = false
        override fun updateProductRatingView(model: ProductRatingPresentationModel) {}
        override fun closeWithSuccess() {
            closed = true
        }
        override fun showErrorToast(message: StringDesc) {}
        override fun startMediaUpload(uploadToken: String?, items: List<MediaItem>) {}
    }

    @Test
    fun ratingIsSentAtOnceAndTheWrittenReviewClosesTheScreen() {
        LocalServer().use { server ->
            server.respond("/v4/review") { "{}" }
            val amplitude = RecordingAmplitude()
            val trips = RecordingTrips()
            // The base URL is the bare server root, so the API paths land directly under "/v4/".
            val scope = commonProvider(server.baseUrl, amplitude = amplitude, trips = trips)
                .productRatingScope(reviewToken = "tok", initialStars = 2, reviewer = "Anna", reviewerCountryCode = "NL")
            val presenter = scope.productRatingPresenter()
            val writeReview = scope.productRatingWriteReviewPresenter()
            val view = RecordingView()
            // No request is sent before this point. The first post follows from subscribing alone,
            // which is what the wait below confirms.
            presenter.observable.subscribe(view)

            // The test waits for the first post before writing, so the two request bodies are
            // recorded in a known order.
            idleUntil { server.requests.size == 1 }
            writeReview.onReviewUpdated("Lovely paintings")
            writeReview.onButtonClicked()
            // closeWithSuccess only comes after the second post has been answered.
            idleUntil { view.closed }

            // The bodies are compared as exact strings, so key order matters, and a missing text
            // must be left out entirely rather than sent as null.
            assertEquals(
                listOf(
                    """{"review_token":"tok","rating":2,"anonymous":false}""",
                    """{"review_token":"tok","rating":2,"text":"Lovely paintings","anonymous":false}""",
                ),
                server.requests.map { it.body },
            )
            assertEquals(1, trips.fetches)
            assertTrue("Product Review Submitted" in amplitude.events)
        }
    }

    @Test
    fun mediaIsUploadedWithTheFieldsToTheGivenUrl() = runBlocking {
        LocalServer().use { server ->
            server.respond("/v4/review/media_upload_url") {
                """{"upload_url": "${server.baseUrl}upload", "fields": {"key": "reviews/tok/1"}}"""
            }
            // The 204 status with an empty body makes LocalServer send no body at all.
            server.respond("/upload", status = 204) { "" }
            val photo = "JPEG-BYTES".toByteArray()
            // Serves in-memory bytes. Each stream call opens a fresh input, and readBytes returns
            // up to size bytes, returning fewer once the end is reached.
            val photos = object : MediaFileReader {
                override fun fileSizeBytes(fileId: String) = photo.size.toLong()
                override fun stream(fileId: String) = object : FileStream {
                    val input = photo.inputStream()
                    override fun readBytes(size: Int): ByteArray = input.readNBytes(size)
                    override fun close() = input.close()
                }
            }
            val useCase = commonProvider(
                server.baseUrl,
                headers = RecordingHeadersHandler(mapOf("X-App-Version" to "5.1")),
                mediaFileReader = photos,
            ).productRatingMediaUploadUseCase("tok", listOf(MediaUploadItem("photo-1", MediaUploadItem.Type.IMAGE)))

            // Returns after both requests have been made, so the assertions can read them without
            // waiting.
            useCase.upload()

            // The first request asks for the upload URL, naming the media type and the review
            // token in its query.
            assertEquals("media_type=image&review_token=tok", server.requests[0].query)
            val upload = server.requests[1]
            assertEquals("/upload", upload.path)
            // The form field from the upload URL answer and the file's bytes must both be in the
            // posted body.
            assertTrue(upload.body.contains("name=key") && upload.body.contains("reviews/tok/1"))
            assertTrue(upload.body.contains("JPEG-BYTES"))
            // The upload goes to a URL taken from the answer, and it carries no default app
            // headers.
            assertNull(upload.headers["x-app-version"])
        }
    }
}
