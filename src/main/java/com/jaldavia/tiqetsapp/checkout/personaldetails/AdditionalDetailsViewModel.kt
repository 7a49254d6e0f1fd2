/*
 * Parcelable data for the additional personal details form: a title, optional text and blocks,
 * each grouping fields. Being Parcelable lets the model be saved in a Bundle, and data class
 * equality is what AdditionalDetailsView's setter compares to skip redraws.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * View model for a form to collect additional personal details
 */
@Parcelize
data class AdditionalDetailsViewModel(
    val title: String,
    val text: String?,
    val blocks: List<Block>,
) : Parcelable {
    @Parcelize
    data class Block(
        val title: String?,
        val text: String?,
        val fields: List<Field>,
    ) : Parcelable

    /**
     * Sealed, so a `when` over fields can cover both Text, which adds a hint, and Date; both keep
     * their value as a String.
     */
    sealed class Field : Parcelable {
        abstract val key: AdditionalDetailKey
        abstract val description: String?
        abstract val value: String
        abstract val error: String?
        abstract val isLast: Boolean

        @Parcelize
        data class Text(
            override val key: AdditionalDetailKey,
            override val description: String?,
            override val value: String,
            override val error: String?,
            override val isLast: Boolean,
            val hint: String,
        ) : Field()

        @Parcelize
        data class Date(
            override val key: AdditionalDetailKey,
            override val description: String?,
            override val value: String,
            override val error: String?,
            override val isLast: Boolean,
        ) : Field()
    }
}
