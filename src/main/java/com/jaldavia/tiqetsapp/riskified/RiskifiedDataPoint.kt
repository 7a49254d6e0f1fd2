/*
 * Each data point pairs a fixed action name with a map of extra string parameters, which
 * RiskifiedHelperImpl turns into the path segment and query parameters of a logged URL. Five of
 * the six are singleton objects with no parameters, and only BookingDetailsViewed carries values
 * per event.
 */
package com.jaldavia.tiqetsapp.riskified

/**
 * Data points to log to Riskified during user actions.
 */
sealed interface RiskifiedDataPoint {

    /** Name of the logged action */
    val riskifiedAction: String

    /** Additional and optional event-specific parameters to be provided to Riskified */
    fun attributes(): Map<String, String>

    data object DiscountCodeInputViewed : RiskifiedDataPoint {

        override val riskifiedAction = "discount_code_input_viewed"

        override fun attributes() = emptyMap<String, String>()
    }

    data object PaymentStarted : RiskifiedDataPoint {

        override val riskifiedAction = "payment_started"

        override fun attributes() = emptyMap<String, String>()
    }

    data object PersonalDetailsViewed : RiskifiedDataPoint {

        override val riskifiedAction = "personal_details_viewed"

        override fun attributes() = emptyMap<String, String>()
    }

    data class BookingDetailsViewed(
        val isPackage: Boolean,
        val productId: String,
    ) : RiskifiedDataPoint {

        override val riskifiedAction = "booking_details_viewed"

        /**
         * The Boolean is sent as text, so BookingDetailsViewed(true, "42") yields is_package=true
         * and product_id=42.
         */
        override fun attributes() = mapOf(
            "is_package" to isPackage.toString(),
            "product_id" to productId,
        )
    }

    data object CombiDealsViewed : RiskifiedDataPoint {

        override val riskifiedAction = "combi_deals_viewed"

        override fun attributes() = emptyMap<String, String>()
    }

    data object ProductDetailsViewedFromCheckout : RiskifiedDataPoint {

        override val riskifiedAction = "product_details_viewed_from_checkout"

        override fun attributes() = emptyMap<String, String>()
    }
}
