package com.jaldavia.tiqetsapp.uimodules.viewholders

interface OrderSummaryListener {

    /**
     * Receives the id of the product whose image was tapped.
     */
    fun onPricingDetailsProductImageClick(productId: String)

    /**
     * Called when booking fee info is tapped.
     */
    fun onBookingFeeInfoClick()

}
