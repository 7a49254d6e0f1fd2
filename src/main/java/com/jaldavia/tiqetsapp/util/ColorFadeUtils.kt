package com.jaldavia.tiqetsapp.util

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

object ColorFadeUtils {

    @ColorInt
    fun fade(
        @ColorInt color: Int,
        @FloatRange(from = 0.0, to = 1.0) alpha: Float,
    ) = ColorUtils.setAlphaComponent(
        color,
        (alpha.coerceIn(0f, 1f) * Color.alpha(color)).roundToInt(),
    )
}
