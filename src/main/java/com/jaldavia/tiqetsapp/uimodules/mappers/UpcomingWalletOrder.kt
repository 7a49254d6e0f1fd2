/*
 * Pairs a wallet order's path with the image URL shown for it.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

data class UpcomingWalletOrder(
    val path: String,
    val imageUrl: String,
)
