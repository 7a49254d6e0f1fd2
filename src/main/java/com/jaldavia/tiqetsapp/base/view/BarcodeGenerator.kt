/*
 * Produces the bitmap for a ticket code, either by decoding Base64 image bytes or by drawing a
 * barcode with ZXing sized to the target view. getBitmap does nothing until subscribed; then
 * emitBitmapResult picks the Base64 path or the encoder path. Any throwable is logged, sent to the
 * crash logger and emitted as the Single's error. Non-square formats in a portrait view are
 * encoded landscape and turned 90 degrees clockwise, and their height is capped so width divided
 * by height stays at least 2.
 */
package com.jaldavia.tiqetsapp.base.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.trips.BarcodeType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

internal class BarcodeGenerator(
    private val crashlyticsLogger: CrashlyticsLogger,
) {

    companion object {
        /**
         * Minimum aspect ratio (w/h) to render non-square barcodes
         */
        private const val MIN_ASPECT_RATIO = 2f

        /**
         * The exhaustive when in getBarcodeBitmap shows BarcodeType has eight values, and this
         * lists all of them except BASE64, which is decoded rather than encoded.
         */
        val SUPPORTED_TYPES = listOf(
            BarcodeType.CODE39, BarcodeType.CODE128,
            BarcodeType.DATA_MATRIX, BarcodeType.QR_CODE,
            BarcodeType.EAN13, BarcodeType.PDF417, BarcodeType.ITF,
        )

        /**
         * Square formats use the view's own width and height and are never rotated or
         * height-capped.
         */
        private val SQUARE_TYPES = setOf(
            BarcodeType.DATA_MATRIX, BarcodeType.QR_CODE,
        )
    }

    fun getBitmap(type: BarcodeType, data: String, viewWidth: Int, viewHeight: Int): Single<Bitmap> {
        // The work runs on the subscriber's thread at subscribe time, so the caller's subscribeOn
        // decides where encoding happens.
        return Single.create { emitterRaw ->
            emitBitmapResult(
                emitterRaw = emitterRaw,
                type = type,
                generator = this,
                data = data,
                width = viewWidth,
                height = viewHeight,
            )
        }
    }

    private fun getBarcodeBitmap(
        type: BarcodeType,
        data: String,
        viewWidth: Int,
        viewHeight: Int,
    ): Bitmap {
        val barcodeFormat = when (type) {
            // BASE64 is routed to getBase64Bitmap before this point; reaching it throws, and
            // emitBitmapResult turns that into an error.
            BarcodeType.BASE64 -> throw IllegalArgumentException("Can't generate barcode with type BASE64")
            BarcodeType.CODE39 -> BarcodeFormat.CODE_39
            BarcodeType.CODE128 -> BarcodeFormat.CODE_128
            BarcodeType.DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
            BarcodeType.QR_CODE -> BarcodeFormat.QR_CODE
            BarcodeType.EAN13 -> BarcodeFormat.EAN_13
            BarcodeType.PDF417 -> BarcodeFormat.PDF_417
            BarcodeType.ITF -> BarcodeFormat.ITF
        }

        val isSquareType = type in SQUARE_TYPES
        // A bar code in a portrait view is drawn wide and then turned, so its bars run along the
        // view's long side.
        val rotate = if (!isSquareType) viewHeight > viewWidth else false
        val width: Int = if (rotate) viewHeight else viewWidth
        val height: Int = if (rotate) viewWidth else viewHeight
        // Example: CODE128 in 600x400 gives no rotation and encodedHeight min(400, 300) = 300; in
        // 300x800 it rotates, width 800, height 300, encodedHeight min(300, 400) = 300.
        val encodedHeight = if (isSquareType) height else minOf(height, (width / MIN_ASPECT_RATIO).toInt())

        val writer = MultiFormatWriter()
        // A margin of zero stops the writer from adding its own blank border around the code.
        val hints = mapOf(EncodeHintType.MARGIN to 0)
        // Data the format cannot hold makes encode throw, which emitBitmapResult catches.
        val encodedBitmap = writer.encode(data, barcodeFormat, width, encodedHeight, hints)
        return if (rotate) encodedBitmap.toRotatedBitmap() else encodedBitmap.toBitmap()
    }

    private fun getBase64Bitmap(
        data: String,
        viewWidth: Int,
        viewHeight: Int,
    ): Bitmap {
        val decoded = Base64.decode(data, Base64.DEFAULT)
        val decodedBitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
        // Rotates only a landscape image shown in a portrait view; undecodable bytes make
        // decodeByteArray return null, so reading its width throws and the caller reports it.
        return if (viewHeight > viewWidth && decodedBitmap.width > decodedBitmap.height) {
            // rotate
            val matrix = Matrix()
            matrix.postRotate(90f)
            Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.width, decodedBitmap.height, matrix, false)
        } else {
            decodedBitmap
        }
    }

    private fun getPixel(bitValue: Boolean): Int = if (bitValue) Color.BLACK else Color.WHITE

    /**
     * Copies the matrix row by row into an ARGB buffer, where offset is the index where row y
     * starts.
     */
    private fun BitMatrix.toBitmap(): Bitmap {
        val width: Int = width
        val height: Int = height
        val pixels = IntArray(width * height)
        var offset = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[offset + x] = getPixel(get(x, y))
            }
            offset += width
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * The output is height wide and width tall: source column x becomes output row x, read from
     * the bottom up, which turns the code 90 degrees clockwise. For a 4x2 matrix, the 2x4 output's
     * pixel (0,0) comes from source (0,1).
     */
    private fun BitMatrix.toRotatedBitmap(): Bitmap {
        val width = width
        val height = height
        val pixels = IntArray(width * height)
        var offset = 0
        for (x in 0 until width) {
            for (y in 0 until height) {
                pixels[offset + y] = getPixel(get(x, height - 1 - y))
            }
            offset += height
        }
        val bitmap = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888)
        // The stride is height because each output row holds height pixels.
        bitmap.setPixels(pixels, 0, height, 0, 0, height, width)
        return bitmap
    }

    private fun emitBitmapResult(
        emitterRaw: SingleEmitter<Bitmap>,
        type: BarcodeType,
        generator: BarcodeGenerator,
        data: String,
        width: Int,
        height: Int,
    ) {
        val bitmap = try {
            if (type == BarcodeType.BASE64) {
                generator.getBase64Bitmap(
                    data = data,
                    viewWidth = width,
                    viewHeight = height,
                )
            } else {
                generator.getBarcodeBitmap(
                    type = type,
                    data = data,
                    viewWidth = width,
                    viewHeight = height,
                )
            }
        } catch (e: Throwable) {
            logError("Couldn't generate $type barcode for data: $data", e)
            generator.crashlyticsLogger.logException(e)
            // Returning here keeps onSuccess from running after onError.
            emitterRaw.onError(e)
            return
        }
        emitterRaw.onSuccess(bitmap)
    }
}
