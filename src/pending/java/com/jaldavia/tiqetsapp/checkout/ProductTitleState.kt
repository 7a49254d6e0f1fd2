/*
 * Parcelable states for the product title: shown on one line or several with its text, or hidden;
 * @Parcelize generates the parceling.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProductTitleState : Parcelable {
    
    @Parcelize
    data class ShowingSingleLine(val value: String) : ProductTitleState()
    
    @Parcelize
    data class ShowingMultiline(val value: String) : ProductTitleState()
    
    @Parcelize
    object Hidden : ProductTitleState()
}
