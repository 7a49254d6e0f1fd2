package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

/**
 * Holder for a group of dynamic module views.
 */
@JsonClass(generateAdapter = true)
data class UiGroup(
    val modules: List<RemoteUiModule>
) : RemoteUiModule
