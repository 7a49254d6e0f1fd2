/*
 * Image view that shows a barcode rendered at its current size. Both setBarcode and onSizeChanged
 * call update. update skips equal inputs; otherwise it cancels any pending render, clears the
 * image and generates a bitmap on the computation scheduler. The bitmap is delivered on the main
 * thread and applied only if it still matches the latest inputs.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.trips.BarcodeType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class BarcodeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var barcodeGenerator: BarcodeGenerator

    @Inject
    internal lateinit var crashlyticsLogger: CrashlyticsLogger

    init {
        // Injection runs in the constructor, before any size change or setBarcode call can reach
        // update.
        MainApplication.mainComponent(context).inject(this)
    }

    private var type: BarcodeType? = null
    private var data: String? = null

    /**
     * These record the inputs of the latest update call, not of a finished render.
     */
    private var renderedWidth = 0
    private var renderedHeight = 0
    private var renderedType: BarcodeType? = null
    private var renderedData: String? = null
    private var disposable: Disposable? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        update()
    }

    private fun update() {
        val width = width
        val height = height
        val type = type
        val data = data
        // With unchanged inputs, the current image or the render in flight is kept.
        if (width == renderedWidth && height == renderedHeight && type == renderedType && data == renderedData) {
            return
        }
        disposable?.dispose()
        renderedWidth = width
        renderedHeight = height
        renderedType = type
        renderedData = data

        // The image is cleared before the zero-size or null check, so a view with no size or no
        // barcode shows nothing.
        setImageBitmap(null)
        if (width == 0 || height == 0 || type == null || data == null) {
            return
        }

        logDebug("Rendering: $width x $height, $type, $data")

        val renderTask = barcodeGenerator.getBitmap(type, data, width, height)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        disposable = renderTask.subscribe(
            { bitmap ->
                if (width != renderedWidth || height != renderedHeight || type != renderedType || data != renderedData) {
                    return@subscribe
                }
                setImageBitmap(bitmap)
            },
            { error ->
                logError("Error rendering barcode", error)
            },
        )
    }

    fun setBarcode(type: BarcodeType?, data: String) {
        if (type == null) {
            crashlyticsLogger.logOrThrowDebug(IllegalArgumentException("Unknown barcode type"))
        }
        // A null type is still stored, so update clears the image and renders nothing.
        this.type = type
        this.data = data
        update()
    }
}
