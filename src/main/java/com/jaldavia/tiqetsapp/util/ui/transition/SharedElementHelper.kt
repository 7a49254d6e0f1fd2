/*
 * Builds scene-transition options for one shared view, or returns null so the caller starts the
 * activity without a shared element transition. The last name and its time are stored in this
 * object, so every caller shares one throttle window.
 */
package com.jaldavia.tiqetsapp.util.ui.transition

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.app.ActivityOptionsCompat

/** Skips a shared element transition when the same element name was used just before */
object SharedElementHelper {

    private var lastSharedElementName: String? = null
    private var timestamp: Long = 0

    private fun wasSharedElementJustUsed(sharedElementName: String): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // Example: name "a" at 1000 ms and again at 1300 ms gives 300 < 500, so this returns true;
        // the stored time is not refreshed, so the window runs from the first accepted call.
        if (sharedElementName == lastSharedElementName
            && currentTime - timestamp < ThrottledClickHelper.DOUBLE_CLICK_TIMEOUT
        ) {
            return true
        }
        lastSharedElementName = sharedElementName
        timestamp = currentTime
        return false
    }

    fun getOptionsBundle(
        activity: Activity,
        sharedElement: View?,
        sharedElementName: String
    ): Bundle? = getOptionsCompat(activity, sharedElement, sharedElementName)?.toBundle()

    fun getOptionsCompat(
        activity: Activity,
        sharedElement: View?,
        sharedElementName: String
    ): ActivityOptionsCompat? {
        // Only a visible view takes part in the transition
        if (sharedElement?.visibility != View.VISIBLE) {
            return null
        }
        // This runs only after the visibility check, so a hidden view never records its name or
        // restarts the window.
        return if (!wasSharedElementJustUsed(sharedElementName)) {
            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName)
        } else {
            null
        }
    }
}
