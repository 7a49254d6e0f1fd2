/*
 * Data class for an in-preparation entry with title, ticket count and date text.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.g_2

@g_2(generateAdapter = true)
data class InPreparationItem(
    val title: String,
    val num_tickets: Int,
    val date_text: String,
)
