/*
 * A bitmap transformation plus a key() string that identifies it.
 */
package com.jaldavia.tiqetsapp.util.network

import android.graphics.Bitmap

interface ImageLoaderTransformation {
    fun key(): String
    fun transform(source: Bitmap): Bitmap
}
