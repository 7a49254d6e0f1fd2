/*
 * Holds one upcoming order's title, date, ticket count and optional wallet entry.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

data class UpcomingOrder(
    val walletOrder: UpcomingWalletOrder?,
    val title: String,
    val date: String,
    val numTickets: Int,
)
