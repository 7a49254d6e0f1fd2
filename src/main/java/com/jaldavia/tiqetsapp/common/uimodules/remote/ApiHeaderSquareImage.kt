/*
 * A remote UI module with the serial name "header-square-image". Its one non-null field,
 * image_url, has no default, so kotlinx.serialization requires it when decoding.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("header-square-image")
data class ApiHeaderSquareImage(
    val image_url: String,
) : RemoteUiModule
