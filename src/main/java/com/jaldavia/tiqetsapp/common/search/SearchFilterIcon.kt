/*
 * Serializable icon kinds, each mapped to a lowercase serialized name.
 */
package com.jaldavia.tiqetsapp.common.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SearchFilterIcon {
    @SerialName("pin")
    PIN,

    @SerialName("temple")
    TEMPLE,
}
