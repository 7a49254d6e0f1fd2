/*
 * Converts WalletOrderReview to and from a JSON object with the keys url, state and
 * amplitude_event. Reading walks the object's names once, matches each against a fixed option list
 * and passes its value to a per-field Moshi adapter. Writing emits the three keys in a fixed order
 * through the same adapters. Every field is nullable, so an absent key yields null.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.analytics.Analytics

/**[JsonAdapter] for [WalletOrderReview].  */
class WalletOrderReviewJsonAdapter(moshi: Moshi) : JsonAdapter<WalletOrderReview>() {
    /**
     * The index order here must match the branches in fromJson: 0 is url, 1 is state and 2 is
     * amplitude_event.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "state", "amplitude_event")
    /**
     * The delegate adapters are resolved from Moshi once per instance and reused for every read
     * and write.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "url"
    )
    private val nullableWalletOrderReviewStateAdapter: JsonAdapter<WalletOrderReviewState?> = moshi.adapter(
        WalletOrderReviewState::class.java, emptySet(), "state"
    )
    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> = moshi.adapter(
        Analytics.Event::class.java, emptySet(), "amplitude_event"
    )
    override fun fromJson(reader: JsonReader): WalletOrderReview {
        reader.beginObject()
        // Keys that never appear leave their field null, and if a key repeats, the last value
        // wins.
        var url: String? = null
        var state: WalletOrderReviewState? = null
        var event: Analytics.Event? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> state = nullableWalletOrderReviewStateAdapter.fromJson(reader)
                2 -> event = nullableEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletOrderReview(
            url,
            state,
            event
        )
    }
    override fun toJson(writer: JsonWriter, value: WalletOrderReview?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() handles null before
        // this is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still go through their nullable adapters. Whether the pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("state")
        nullableWalletOrderReviewStateAdapter.toJson(writer, value.state)
        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, value.amplitude_event)
        writer.endObject()
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(WalletOrderReview)"
    }
}
