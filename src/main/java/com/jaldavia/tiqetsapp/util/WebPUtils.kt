/*
 * Gates WebP use on the running Android version with a single comparison.
 */
package com.jaldavia.tiqetsapp.util

import android.os.Build

object WebPUtils {

    /**
     * WebP with transparency and lossless images decodes from API 18 on.
     */
    fun isWebPSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
}
