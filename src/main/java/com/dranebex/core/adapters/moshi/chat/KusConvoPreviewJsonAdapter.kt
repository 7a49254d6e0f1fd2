/*
 * Maps JSON strings in properties marked with the KusConvoPreview qualifier to a TextPreview, and
 * writes a preview back out as its toString text.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.TextPreview
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class KusConvoPreviewJsonAdapter {
    @FromJson
    @KusConvoPreview
    fun fromJson(preview: String): KusConversationPreview {
        return TextPreview(preview)
    }

    @ToJson
    fun toJson(@KusConvoPreview preview: KusConversationPreview): String {
        return preview.toString()
    }
}
