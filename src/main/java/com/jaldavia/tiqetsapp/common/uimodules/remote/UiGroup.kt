/*
 * Bundles remote UI modules into one module serialized as "ui-group"; its list can be empty or
 * hold further groups.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ui-group")
data class UiGroup(
    val modules: List<RemoteUiModule>,
) : RemoteUiModule
