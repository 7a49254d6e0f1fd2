/*
 * Fetches a content guide, or one guide item, by id with suspending GET calls on the shared
 * ApiClient.
 */
package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.http.ApiClient
import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.util.asJaldaviaApiUrl

class ContentGuideApi(private val client: ApiClient) {
    /**
     * Must run inside a coroutine; the guide id is passed under the content_guide_id key.
     */
    suspend fun getContentGuide(guideId: String): HttpResult<ContentGuideResponse> =
        client.get(
            "v4/content_guide".asJaldaviaApiUrl(
                "content_guide_id" to guideId
            )
        )

    /**
     * Works like getContentGuide, but uses the item path and the content_guide_item_id key.
     */
    suspend fun getContentGuideItem(itemId: String): HttpResult<ContentGuideItemResponse> =
        client.get(
            "v4/content_guide_item".asJaldaviaApiUrl(
                "content_guide_item_id" to itemId
            )
        )
}
