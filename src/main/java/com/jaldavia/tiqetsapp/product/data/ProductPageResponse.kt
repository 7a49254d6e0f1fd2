/*
 * Describes a product page payload as Moshi reads it, in which title and modules are the only
 * non-null properties. A nested refund policy enum binds each wire string to a constant, and each
 * constant carries the matching analytics value.
 */
package com.jaldavia.tiqetsapp.product.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class ProductPageResponse(
    val app_url_path: String?,
    val share_url: String?,
    val title: String,
    val city_id: String?,
    val modules: List<RemoteUiModule>,
    val checkout_button: CheckoutButton?,
    val back_button_message: String?,
    val discount_message: String?,
    val refund_policy: RefundPolicy?,
    val contains_exhibitions: Boolean?,
    val wishlist_id: String?,
    val product_type: String?,
) {
    @FallbackToNull
    enum class RefundPolicy(val analyticsValue: Analytics.RefundPolicy) {
        /**
         * Parsing matches these Json names, not the constant names, so the quoted strings must
         * match the server exactly while the constants can be renamed.
         */
        @Json(name = "cancellation-not-possible")
        CANCELLATION_NOT_POSSIBLE(Analytics.RefundPolicy.CANCELLATION_NOT_POSSIBLE),

        @Json(name = "refundable")
        REFUNDABLE(Analytics.RefundPolicy.REFUNDABLE),

        @Json(name = "options-offered")
        OPTIONS_OFFERED(Analytics.RefundPolicy.OPTIONS_OFFERED)
    }
}
