/*
 * Converts Review2 to and from a JSON object whose keys match its property names, handing each
 * value to a Moshi adapter for its type. fromJson accepts keys in any order and skips unknown
 * ones. A repeated key keeps its last value. title, subtitle and body must be present and
 * non-null, while the other seven may be absent or null. No property has a default, so, unlike
 * ProductCard2SquareJsonAdapter, it always calls the constructor directly with no bit mask or
 * reflection. toJson writes the ten properties back under the same names.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

class Review2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Review2>() {

    /**
     * selectName returns the position of a key in this list, which the numbered branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "stars",
        "stars_label",
        "body_title",
        "body_title_app_url",
        "amplitude_event",
        "body",
        "reply_title",
        "reply_body"
    )

    /**
     * One String adapter serves all three required strings: title, subtitle and body.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The boxed Float type lets a JSON null map to a null stars value.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "stars")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stars_label")

    /**
     * Nested objects are parsed by whichever adapters Moshi resolves for JaldaviaUrlAction and
     * Analytics.Event.
     */
    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "body_title_app_url")

    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> =
        moshi.adapter(Analytics.Event::class.java, emptySet(), "amplitude_event")

    override fun toString(): String = "GeneratedJsonAdapter(Review2)"

    override fun fromJson(reader: JsonReader): Review2 {
        reader.beginObject()
        // All locals start null; after the loop, a required local that is still null means its key
        // never appeared.
        var title: String? = null
        var subtitle: String? = null
        var stars: Float? = null
        var stars_label: String? = null
        var body_title: String? = null
        var body_title_app_url: JaldaviaUrlAction? = null
        var amplitude_event: Analytics.Event? = null
        var body: String? = null
        var reply_title: String? = null
        var reply_body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // JSON are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required string fails here with unexpectedNull,
                // which names the property and the reader's path.
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> stars = nullableFloatAdapter.fromJson(reader)
                3 -> stars_label = nullableStringAdapter.fromJson(reader)
                4 -> body_title = nullableStringAdapter.fromJson(reader)
                5 -> body_title_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                6 -> amplitude_event = nullableEventAdapter.fromJson(reader)
                7 -> body = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("body", "body", reader)
                8 -> reply_title = nullableStringAdapter.fromJson(reader)
                9 -> reply_body = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object with only "title":"A", "subtitle":"B" and "body":"C" yields a Review2
        // with those three strings and the seven optional properties null; leaving out "body"
        // instead throws missingProperty.
        return Review2(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            stars = stars,
            stars_label = stars_label,
            body_title = body_title,
            body_title_app_url = body_title_app_url,
            amplitude_event = amplitude_event,
            body = body ?: throw Util.missingProperty("body", "body", reader),
            reply_title = reply_title,
            reply_body = reply_body
        )
    }

    /**
     * Rejects a null review instead of writing JSON null; a caller that may pass null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, review: Review2?) {
        if (review == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in constructor order; null optional values go through their nullable
        // adapters, and the writer's serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, review.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, review.subtitle)
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, review.stars)
        writer.name("stars_label")
        nullableStringAdapter.toJson(writer, review.stars_label)
        writer.name("body_title")
        nullableStringAdapter.toJson(writer, review.body_title)
        writer.name("body_title_app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, review.body_title_app_url)
        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, review.amplitude_event)
        writer.name("body")
        stringAdapter.toJson(writer, review.body)
        writer.name("reply_title")
        nullableStringAdapter.toJson(writer, review.reply_title)
        writer.name("reply_body")
        nullableStringAdapter.toJson(writer, review.reply_body)
        writer.endObject()
    }
}
