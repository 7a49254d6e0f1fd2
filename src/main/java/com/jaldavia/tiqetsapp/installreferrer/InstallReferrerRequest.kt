/*
 * The property name becomes the JSON key referrer_url of the upload body.
 */
package com.jaldavia.tiqetsapp.installreferrer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallReferrerRequest(val referrer_url: String)
