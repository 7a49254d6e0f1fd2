package com.jaldavia.tiqetsapp.util.extension

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.jaldavia.tiqetsapp.R

// An attribute of 0 resolves to the color value 0 (transparent).
private fun Window.resolveColor(@AttrRes colorAttr: Int): Int =
    if (colorAttr == 0) 0 else context.resolveColor(colorAttr)

/**
 * Draw view behind system bars (navigation bar, status bar),
 * and tell system that we handle insets (padding and margins) ourselves.
 */
fun Window.setDrawViewBehindSystemBars(
    @AttrRes statusBarColor: Int = 0,
    @AttrRes navigationBarColor: Int = R.attr.colorDefaultTranslucentNavigationBar,
) {
    // The default attribute 0 gives a transparent status bar.
    this.statusBarColor = resolveColor(statusBarColor)
    setSmartNavigationBarColorAttr(navigationBarColor)

    // Content now extends under the system bars, so callers must apply insets themselves.
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

fun Window.setOverallTransitionDuration(duration: Long) {
    enterTransition.duration = duration
    transitionBackgroundFadeDuration = duration
    sharedElementEnterTransition.duration = duration
}

/**
 * Detects whether the chosen navigation bar color is dark or light,
 * using its luminance, and sets the appropriate
 * navigation bar icon color for optimal visibility.
 */
fun Window.setSmartNavigationBarColorAttr(@AttrRes navigationBarColor: Int) {
    // Below Android O this returns before anything is set, so the navigation bar color stays
    // unchanged as well.
    if (SDK_INT < Build.VERSION_CODES.O) {
        return
    }

    val navigationBar = resolveColor(navigationBarColor)
    val insetsController = WindowInsetsControllerCompat(
        this,
        decorView
    )
    // use luminance to determine whether navigation bar is dark or light
    val isLightNavigation = ColorUtils.calculateLuminance(navigationBar) > 0.5
    insetsController.isAppearanceLightNavigationBars = isLightNavigation

    this.navigationBarColor = navigationBar
}

/**
 * Lets the content draw under the status bar only; the navigation bar keeps its own space.
 */
fun Window.setDrawsViewBehindStatusBar() {
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility = decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * A white navigation bar with dark icons.
 */
fun Window.setWhiteNavigationBar() {
    if (SDK_INT < Build.VERSION_CODES.O) return
    navigationBarColor = Color.WHITE
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = true
}
