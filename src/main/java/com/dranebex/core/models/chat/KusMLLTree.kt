/*
 * Holds one KusMLLChild under the JSON key tree, with a Moshi-generated adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMLLTree(val tree: KusMLLChild)
