/*
 * Parcelable payment UI state holding only a loading flag, which is false by default.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPresentationModel(
    val isLoading: Boolean = false,
) : Parcelable
