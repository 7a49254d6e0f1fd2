/*
 * Wallet order review data read from JSON: an optional URL, review state and analytics event.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics

@JsonClass(generateAdapter = true)
data class WalletOrderReview(
    val url: String?,
    val state: WalletOrderReviewState?,
    val amplitude_event: Analytics.Event?
)
