/*
 * Sets a Uri builder's path to the fixed nearby segment, replacing any existing path.
 */
package com.jaldavia.tiqetsapp.urls

import android.net.Uri

internal object NearbyPagePathBuilder : (Uri.Builder) -> Unit {
    override fun invoke(builder: Uri.Builder) {
        builder.path("nearby")
    }
}
