/*
 * Fetches paged reviews for products or venues. Each method builds a path from the id, passes page
 * and optional sort fields to asJaldaviaApiUrl, and sends it through the injected ApiClient's get,
 * which returns an HttpResult of ReviewsResponse.
 */
package com.jaldavia.tiqetsapp.common.reviews

import com.jaldavia.tiqetsapp.common.http.ApiClient
import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.util.asJaldaviaApiUrl

/**
 * Both methods share this one client.
 */
class ReviewsApi(
    private val client: ApiClient,
) {

    /**
     * With no sortingOption, sort_by and sort_direction are passed as null values to
     * asJaldaviaApiUrl alongside the page number.
     */
    suspend fun getProductReviews(
        productId: String,
        page: Int,
        sortingOption: SortingOption? = null,
    ): HttpResult<ReviewsResponse> = client.get(
        url = "v2/reviews/product/$productId".asJaldaviaApiUrl(
            "page" to page.toString(),
            "sort_by" to sortingOption?.sort_field,
            "sort_direction" to sortingOption?.direction,
        )
    )

    /**
     * Same as getProductReviews except the path uses the venue segment, so the same null sort
     * fields apply without a sortingOption.
     */
    suspend fun getVenueReviews(
        venueId: String,
        page: Int,
        sortingOption: SortingOption? = null,
    ): HttpResult<ReviewsResponse> = client.get(
        url = "v2/reviews/venue/$venueId".asJaldaviaApiUrl(
            "page" to page.toString(),
            "sort_by" to sortingOption?.sort_field,
            "sort_direction" to sortingOption?.direction,
        )
    )

}
