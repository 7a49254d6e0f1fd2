package com.jaldavia.tiqetsapp.common.productcompare

import kotlinx.serialization.Serializable

/**
 * One line of a product's "what's included" column: a label with an optional icon.
 */
@Serializable
data class WhatsIncludedItem(
    val title: String,
    val icon_name: String? = null,
)
