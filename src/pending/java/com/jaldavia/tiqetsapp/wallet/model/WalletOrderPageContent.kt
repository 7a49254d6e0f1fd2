/*
 * One language's page: a title, ordered UI modules, an optional barcode list path and a language
 * name.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.uimodules.UIModule

@JsonClass(generateAdapter = true)
data class WalletOrderPageContent(
    val title: String,
    val modules: List<UIModule>,
    val barcode_item_list_path: String?,
    val language_name: String,
)
