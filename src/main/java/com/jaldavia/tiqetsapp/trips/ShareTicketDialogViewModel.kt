/*
 * Parcelable dialog state: one entry per option row, noting whether it is enabled and checked.
 */
package com.jaldavia.tiqetsapp.trips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareTicketDialogViewModel (
    val options: List<Option>
) : Parcelable {
    @Parcelize
    data class Option (
        val option: ShareTicketDialogOption,
        val isEnabled: Boolean,
        val isSelected: Boolean
    ) : Parcelable
}
