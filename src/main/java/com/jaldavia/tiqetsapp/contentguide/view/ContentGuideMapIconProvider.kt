/*
 * Renders a map marker bitmap on demand: a filled circle sized from dp, with the marker's symbol
 * centred on it, and both colours taken from theme attributes.
 */
package com.jaldavia.tiqetsapp.contentguide.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideMapMarker
import com.jaldavia.tiqetsapp.base.view.map.MapMarkerIconProvider
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import kotlin.math.roundToInt

/**
 * Draws a guide item's map pin: a round badge with the item's symbol, larger and in the accent
 * colour when the item is highlighted.
 */
internal class ContentGuideMapIconProvider(private val context: Context) : MapMarkerIconProvider<ContentGuideMapMarker> {

    override fun createMarkerBitmap(marker: ContentGuideMapMarker): Bitmap {
        // At density 2, a highlighted pin is 72 px square and a normal one is 56 px.
        val size = context.dpToPx(if (marker.isHighlighted) 36f else 28f).roundToInt()
        // ARGB_8888 starts transparent, so the corners outside the circle stay clear.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val radius = size / 2f
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resolveColor(if (marker.isHighlighted) R.attr.colorPrimary else R.attr.colorSurface)
        }
        canvas.drawCircle(radius, radius, radius, fill)
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resolveColor(if (marker.isHighlighted) R.attr.colorOnPrimary else R.attr.colorOnSurface)
            // Text height scales with the pin at half its side, for example 36 px on a 72 px pin.
            textSize = radius
            textAlign = Paint.Align.CENTER
        }
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs are centred. With ascent -10 and descent 3, the baseline sits 3.5 px below
        // the centre.
        canvas.drawText(marker.symbol, radius, radius - (text.descent() + text.ascent()) / 2, text)
        return bitmap
    }
}
