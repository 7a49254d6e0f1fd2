/*
 * Immutable, parcelable state for an additional-details form. A titled form holds blocks, each
 * block holds fields, and each field is either a free-text input with a hint or a date input.
 * Parcelize generates the Parcelable code, so the whole tree can be saved and restored as one
 * value.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.AdditionalDetailKey
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdditionalDetailsViewModel(
    val title: String,
    val text: String?,
    val blocks: List<Block>
) : Parcelable {
    @Parcelize
    data class Block(
        val title: String?,
        val text: String?,
        val fields: List<Field>
    ) : Parcelable
    /**
     * Because Field is sealed, a when over fields need only cover Text and Date. Both carry the
     * same key, value, error and isLast members.
     */
    sealed class Field : Parcelable {
        abstract val key: AdditionalDetailKey
        abstract val description: String?
        abstract val value: String?
        abstract val error: String?
        abstract val isLast: Boolean

        @Parcelize
        data class Text(
            override val key: AdditionalDetailKey,
            override val description: String?,
            override val value: String?,
            override val error: String?,
            override val isLast: Boolean,
            val hint: String
        ) : Field()

        @Parcelize
        data class Date(
            override val key: AdditionalDetailKey,
            override val description: String?,
            override val value: String?,
            override val error: String?,
            override val isLast: Boolean
        ) : Field()
    }
}
