/*
 * Pairs each channel kind with a lowercase, hyphenated string held in value, which nothing here
 * binds to JSON.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusChannelType(val value: String) {
  CONVERSATION("conversation"),
  SHARED_CONVERSATION("shared-conversation"),
  META_CONVERSATION("meta-conversation"),
  META_CUSTOMER("meta-customer"),
  PUSH_NOTIFICATION("push-notification");
}
