package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This class uniquely identifies a detail for an order or participant.
 */
@Parcelize
data class AdditionalDetailKey(
        val variantId: String?,
        val indexInVariant: Int,
        val fieldName: String) : Parcelable
