/*
 * Converts a marker key into its icon bitmap, or null.
 */
package com.jaldavia.tiqetsapp.base.view.map

import android.graphics.Bitmap

fun interface MapMarkerIconProvider<in M> {
    fun createMarkerBitmap(marker: M): Bitmap?
}
