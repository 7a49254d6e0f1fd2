/*
 * Callback run when the product title's rating row is tapped.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface ProductTitleListener {
    fun onReviewsClick()
}
