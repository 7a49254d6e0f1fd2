/*
 * Turns a drawable resource id into a marker bitmap by loading the drawable and converting it; a
 * missing drawable yields null.
 */
package com.jaldavia.tiqetsapp.base.view.map

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.jaldavia.tiqetsapp.util.extension.getCompatDrawable

class DrawableResMapMarkerIconProvider(private val context: Context) : MapMarkerIconProvider<Int> {

    override fun createMarkerBitmap(marker: Int): Bitmap? {
        return context.getCompatDrawable(marker)?.toBitmap()
    }
}
