/*
 * Flags whether the framework invoked any shared element callback. Each of the seven overrides
 * sets sharedElementDetected to true and then delegates to the superclass unchanged, so the
 * transition behaves as it would with a plain SharedElementCallback. Nothing here resets the flag,
 * so once true it stays true until a caller writes false, which a caller must do before each
 * transition it wants to observe.
 */
package com.jaldavia.tiqetsapp.util.ui.transition

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback

/** Records whether any shared element callback has been invoked */
class SharedElementDetector : SharedElementCallback() {

    var sharedElementDetected = false

    override fun onCaptureSharedElementSnapshot(
        sharedElement: View,
        viewToGlobalMatrix: Matrix,
        screenBounds: RectF,
    ): Parcelable {
        sharedElementDetected = true
        return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
    }

    override fun onCreateSnapshotView(context: Context, snapshot: Parcelable): View {
        sharedElementDetected = true
        return super.onCreateSnapshotView(context, snapshot)
    }

    override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
        sharedElementDetected = true
        super.onMapSharedElements(names, sharedElements)
    }

    override fun onRejectSharedElements(rejectedSharedElements: List<View>) {
        sharedElementDetected = true
        super.onRejectSharedElements(rejectedSharedElements)
    }

    override fun onSharedElementEnd(
        sharedElementNames: List<String>,
        sharedElements: List<View>,
        sharedElementSnapshots: List<View>,
    ) {
        sharedElementDetected = true
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
    }

    override fun onSharedElementStart(
        sharedElementNames: List<String>,
        sharedElements: List<View>,
        sharedElementSnapshots: List<View>,
    ) {
        sharedElementDetected = true
        super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
    }

    override fun onSharedElementsArrived(
        sharedElementNames: List<String>,
        sharedElements: List<View>,
        listener: OnSharedElementsReadyListener,
    ) {
        sharedElementDetected = true
        // The superclass call must stay, because its default tells the listener the elements are
        // ready; without it the transition would keep waiting.
        super.onSharedElementsArrived(sharedElementNames, sharedElements, listener)
    }
}
