/*
 * Serializes WalletOrderPage through Moshi, handing both content objects to whichever adapter the
 * Moshi instance provides for WalletOrderPageContent. fromJson fills nullable locals as keys
 * arrive. After endObject it requires path and user_language_content, while venue_language_content
 * may be null or absent. toJson writes path, user content and venue content in that order.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletOrderPageJsonAdapter(moshi: Moshi) : JsonAdapter<WalletOrderPage>() {
    override fun fromJson(reader: JsonReader): WalletOrderPage {
        var path: String? = null
        var userLanguageContent: WalletOrderPageContent? = null
        var venueLanguageContent: WalletOrderPageContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                PATH -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                // A JSON null here comes back as null from the content adapter and is rejected
                // immediately, unlike the venue field below, which accepts it.
                USER_LANGUAGE_CONTENT -> userLanguageContent = walletOrderPageContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_language_content", "user_language_content", reader)
                VENUE_LANGUAGE_CONTENT -> venueLanguageContent = nullableWalletOrderPageContentAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletOrderPage(
            path = path ?: throw Util.missingProperty("path", "path", reader),
            user_language_content = userLanguageContent ?: throw Util.missingProperty("user_language_content", "user_language_content", reader),
            venue_language_content = venueLanguageContent,
        )
    }

    override fun toJson(writer: JsonWriter, value: WalletOrderPage?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("user_language_content")
        walletOrderPageContentAdapter.toJson(writer, value.user_language_content)
        writer.name("venue_language_content")
        // A null venue content is passed on as a null value; the writer's serializeNulls setting
        // decides whether its key stays in the output.
        nullableWalletOrderPageContentAdapter.toJson(writer, value.venue_language_content)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("path", "user_language_content", "venue_language_content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "path",
    )
    /**
     * Two adapters are fetched for the same class. Their declared types differ only in Kotlin
     * nullability, which lets the compiler require non-null user content while allowing null venue
     * content.
     */
    private val walletOrderPageContentAdapter: JsonAdapter<WalletOrderPageContent> = moshi.adapter(
        WalletOrderPageContent::class.java,
        emptySet(),
        "user_language_content",
    )
    private val nullableWalletOrderPageContentAdapter: JsonAdapter<WalletOrderPageContent?> = moshi.adapter(
        WalletOrderPageContent::class.java,
        emptySet(),
        "venue_language_content",
    )

    companion object {
        private const val PATH = 0
        private const val USER_LANGUAGE_CONTENT = 1
        private const val VENUE_LANGUAGE_CONTENT = 2
    }

    override fun toString(): String = "GeneratedJsonAdapter(WalletOrderPage)"
}
