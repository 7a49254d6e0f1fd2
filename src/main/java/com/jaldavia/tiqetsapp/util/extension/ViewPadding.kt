package com.jaldavia.tiqetsapp.util.extension

/**
 * A view's padding in pixels, kept to restore it later.
 */
data class ViewPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
