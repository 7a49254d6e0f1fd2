/*
 * Calls the review endpoints. It submits a review as a JSON post, asks for a media upload url
 * given a media type and a review token, and uploads a file as multipart form data to an external
 * url. Each call returns the client's HttpResult for the caller to inspect.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.http.ApiClient
import com.jaldavia.tiqetsapp.common.http.ApiClientContentType
import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.persistence.FileStream
import com.jaldavia.tiqetsapp.common.util.asExternalUrl
import com.jaldavia.tiqetsapp.common.util.asJaldaviaApiUrl
import com.jaldavia.tiqetsapp.common.util.asKtorInput
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class ProductRatingApi(private val client: ApiClient) {

    suspend fun submitReview(request: SubmitReviewRequest): HttpResult<SubmitReviewResponse> =
        client.post("v4/review".asJaldaviaApiUrl(), request)

    suspend fun requestUploadUrl(mediaType: String, reviewToken: String): HttpResult<RequestUploadUrlResponse> =
        client.get(
            "v4/review/media_upload_url".asJaldaviaApiUrl(
                "media_type" to mediaType,
                "review_token" to reviewToken,
            )
        )

    /**
     * Posts the given form fields and then the file to the external upload url; the stream is
     * opened only when the body is written.
     */
    suspend fun uploadMediaFile(
        uploadUrl: String,
        fields: Map<String, String>,
        fileSizeBytes: Long,
        openStream: () -> FileStream?,
    ): HttpResult<Unit> = client.post(
        url = uploadUrl.asExternalUrl(),
        body = MultiPartFormDataContent(
            formData {
                // Form fields are written before the file part, in the map's iteration order.
                fields.forEach { (key, value) -> append(key, value) }
                // The InputProvider is given the file size up front as the length of the file
                // part.
                append("file", InputProvider(fileSizeBytes) {
                    // A null stream throws IllegalStateException while the body is being written,
                    // and the message includes the upload url.
                    checkNotNull(openStream()) { "Couldn't open $uploadUrl upload file" }.asKtorInput()
                })
            }
        ),
        contentType = ApiClientContentType.MULTIPART_FORM_DATA,
    )
}

/**
 * A null text is what SubmitProductRatingDataSource treats as a stars-only, partial submission.
 */
@Serializable
data class SubmitReviewRequest(
    @SerialName("review_token") val reviewToken: String,
    val rating: Int,
    val text: String?,
    val anonymous: Boolean,
)

/**
 * Has no fields, so only whether the call succeeded matters to callers.
 */
@Serializable
class SubmitReviewResponse
