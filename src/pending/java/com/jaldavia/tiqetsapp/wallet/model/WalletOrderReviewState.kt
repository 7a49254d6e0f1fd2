/*
 * Review states of a wallet order, each mapped by its @Json name to a lowercase JSON string.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@FallbackToNull
enum class WalletOrderReviewState {
    @Json(name = "not_required")
    NOT_REQUIRED,
    @Json(name = "not_reviewed")
    NOT_REVIEWED,
    @Json(name = "reviewed")
    REVIEWED
}
