package com.jaldavia.tiqetsapp.util.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Contains a vertical and a horizontal position on the screen. */
@Parcelize
data class ScreenPosition(
    val verticalPosition: Int,
    val horizontalPosition: Int
) : Parcelable
