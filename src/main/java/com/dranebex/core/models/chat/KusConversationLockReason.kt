/*
 * A fixed set of lock reasons, each paired with its lowercase wire string in value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal enum class KusConversationLockReason(val value: String) {
    CUSTOMER_ENDED("customer_ended"),
    USER_ENDED("user_ended"),
    TIMED_OUT("timed_out")
}
