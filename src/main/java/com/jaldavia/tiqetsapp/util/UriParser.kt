/*
 * Wraps Uri.parse in an instance method that returns the parsed Uri.
 */
package com.jaldavia.tiqetsapp.util

import android.net.Uri

class UriParser {
    fun parse(uriString: String): Uri {
        return Uri.parse(uriString)
    }
}
