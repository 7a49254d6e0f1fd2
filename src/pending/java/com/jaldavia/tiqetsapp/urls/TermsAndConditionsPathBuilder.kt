/*
 * Sets a Uri builder's path to the fixed terms-and-conditions segment, replacing any existing
 * path.
 */
package com.jaldavia.tiqetsapp.urls

import android.net.Uri

internal object TermsAndConditionsPathBuilder : (Uri.Builder) -> Unit {
    override fun invoke(builder: Uri.Builder) {
        builder.path("terms_and_conditions")
    }
}
