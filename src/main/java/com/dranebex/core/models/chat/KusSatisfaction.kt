package com.dranebex.core.models.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A satisfaction survey offered in a conversation, with the customer's response so far.
 * timetoken is the PubNub timetoken of the survey message.
 */
@Parcelize
data class KusSatisfaction(
    val id: String,
    val rawJson: @RawValue Any?,
    val csatResponse: KusCsatResponse?,
    val csatForm: KusCsatForm?,
    val conversationId: String?,
    val shownAt: Long,
    var timetoken: Long = 0L
) : Parcelable
