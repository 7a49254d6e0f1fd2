/*
 * Remote UI module carrying one required is_printing_required flag, which Moshi reads from JSON.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class DownloadPdf(
        val is_printing_required: Boolean,
) : RemoteUiModule
