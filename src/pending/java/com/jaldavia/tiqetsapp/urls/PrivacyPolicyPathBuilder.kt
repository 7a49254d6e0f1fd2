/*
 * Sets a Uri builder's path to the fixed privacy-policy segment, replacing any existing path.
 */
package com.jaldavia.tiqetsapp.urls

import android.net.Uri

internal object PrivacyPolicyPathBuilder : (Uri.Builder) -> Unit {
    override fun invoke(builder: Uri.Builder) {
        builder.path("privacy_policy")
    }
}
