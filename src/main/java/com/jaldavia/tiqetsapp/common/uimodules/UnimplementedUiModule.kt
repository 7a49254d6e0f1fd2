package com.jaldavia.tiqetsapp.common.uimodules

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unimplemented module. Never rendered in the UI tree.
 */
@Serializable
@SerialName("unimplemented")
object UnimplementedUiModule : RemoteUiModule
