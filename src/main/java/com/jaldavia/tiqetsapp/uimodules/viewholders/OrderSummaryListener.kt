package com.jaldavia.tiqetsapp.uimodules.viewholders

interface OrderSummaryListener {

    /**
     * Receives the URL of the product image that was tapped.
     */
    fun onPricingDetailsProductImageClick(image_url: String)

    /**
     * Called when booking fee info is tapped.
     */
    fun onBookingFeeInfoClick()

}
