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
        // Returns the HttpResult as is, so callers handle failures.
        return client.goto<ProductCompareResponse>(
            ApiClientUrl.JaldaviaApiUrl(
                subPath = "v4/product/compare",
                queryParameters = mapOfNotNullValues("booking_date" to bookingDate),
                listQueryParameters = mapOf("product_id" to productIds)
            )
        )
    }

}
