/*
 * Crops a bitmap to its centred square and paints that square as a circle into a new bitmap,
 * identified by the key "circle".
 */
package com.jaldavia.tiqetsapp.base.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.jaldavia.tiqetsapp.util.network.ImageLoaderTransformation
import kotlin.math.min

class CircleTransform : ImageLoaderTransformation {

    override fun key() = "circle"

    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)

        // These offsets centre the crop: a 300x200 source gives size 200, x 50 and y 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)

        // createBitmap may return source itself when the crop covers all of it, so source is
        // recycled only when a separate copy exists.
        if (squaredBitmap != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(size, size, source.config)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true

        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        squaredBitmap.recycle()
        return bitmap
    }
}
