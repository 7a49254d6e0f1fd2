/*
 * Holds a width and a height together as one value.
 */
package com.jaldavia.tiqetsapp.util.extension

data class ScreenMetrics(
        val width: Int,
        val height: Int,
)
