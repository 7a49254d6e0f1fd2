/*
 * Requests a comparison of products for a booking date from the v4 compare endpoint through the
 * shared ApiClient, returning the typed HTTP result.
 */
package com.jaldavia.tiqetsapp.common.productcompare

import com.jaldavia.tiqetsapp.common.http.ApiClient
import com.jaldavia.tiqetsapp.common.http.ApiClientUrl
import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.util.mapOfNotNullValues

class ProductCompareApi(private val client: ApiClient) {

    /**
     * Compares the given products for the specified booking date.
     */
    suspend fun compare(
        bookingDate: String?,
        productIds: List<String>?,
    ): HttpResult<ProductCompareResponse> {
        // Both nullable arguments pass through mapOfNotNullValues before becoming query
        // parameters, and the product ids go as a product_id parameter list.
        return client.get<ProductCompareResponse>(
            ApiClientUrl.JaldaviaApiUrl(
                urlPath = "v4/product/compare",
                queryParams = mapOfNotNullValues("booking_date" to bookingDate),
                queryParamLists = mapOfNotNullValues("product_id" to productIds)
            )
        )
    }

}
