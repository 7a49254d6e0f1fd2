/*
 * Lists the icons a search result can show, written in serialized data as "pin" or "flag".
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SearchResultItemIcon {

    @SerialName("pin")
    PIN,

    @SerialName("flag")
    FLAG,
}
