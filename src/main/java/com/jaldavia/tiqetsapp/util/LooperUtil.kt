/*
 * Reports whether the caller is running on the main looper's thread.
 */
package com.jaldavia.tiqetsapp.util

import android.os.Looper

class LooperUtil {
    fun isMainThread(): Boolean {
        return Looper.getMainLooper().isCurrentThread
    }
}
