/*
 * Context helpers that read theme attributes, display metrics, resources and system settings, and
 * convert units to pixels. Each call reads the context's current resources, so results follow the
 * configuration of the context passed in.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.math.roundToInt

/**
 * Resolves a color theme attribute, following it to a color resource when the theme points at one.
 */
@ColorInt
fun Context.resolveColor(@AttrRes colorAttr: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs set to true, attribute chains are followed; resourceId stays nonzero when
    // the final value is a resource reference, such as a color resource, rather than a literal
    // color.
    theme.resolveAttribute(colorAttr, typedValue, true)
    return if (typedValue.resourceId != 0) {
        ContextCompat.getColor(this, typedValue.resourceId)
    } else {
        typedValue.data
    }
}

/**
 * Scales by display density: 16 dp at density 2.0 gives 32 px.
 */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Works like dpToPx but is also scaled by the user's font size setting.
 */
fun Context.spToPx(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

/**
 * Converts a physical size in centimetres to pixels of this screen, as a square.
 */
fun Context.cmToPxSize(cm: Float): ScreenMetrics {
    // Millimetre units use the display's xdpi: 1 cm at xdpi 160 gives 10 / 25.4 × 160 ≈ 63 px
    // after rounding.
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, cm * 10, resources.displayMetrics).roundToInt()
    return ScreenMetrics(width = px, height = px)
}

/**
 * The screen size in pixels.
 */
val Context.screenMetrics: ScreenMetrics
    get() = resources.displayMetrics.let { ScreenMetrics(width = it.widthPixels, height = it.heightPixels) }

/**
 * Pixels per density-independent pixel.
 */
val Context.screenDensity: Float
    get() = resources.displayMetrics.density

@ColorInt
fun Context.getCompatColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getCompatColorStateList(@ColorRes colorRes: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, colorRes)

/**
 * The folder of that name in the app's private files directory, created when missing.
 */
fun Context.getFilesDir(folder: String): File = File(filesDir, folder).apply { mkdirs() }

/**
 * AppCompatResources can load vector drawables on older API levels too.
 */
fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? =
    AppCompatResources.getDrawable(this, drawableRes)

/**
 * False when the user turned animations off in the developer options (animator scale 0).
 */
val Context.areAnimationsEnabled: Boolean
    get() = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
