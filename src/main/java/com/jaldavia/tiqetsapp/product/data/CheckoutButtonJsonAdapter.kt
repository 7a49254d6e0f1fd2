/*
 * Converts CheckoutButton to and from JSON with Moshi, handing each property to a sub-adapter
 * obtained once from the given Moshi instance. Reading walks the object's keys and matches each
 * against a fixed name table whose positions are the branch numbers in fromJson. The result is
 * built only after the whole object has been consumed. Writing emits all six keys in a fixed
 * order. enabled, message and checkout_disabled_message are required; the other three may be
 * absent or null.
 */
package com.jaldavia.tiqetsapp.product.data

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutButtonJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutButton>() {
    /**
     * selectName returns the index in this list, so reordering or inserting names without
     * renumbering the when branches puts values into the wrong fields.
     */
    private val options = JsonReader.Options.of("enabled", "message", "web_url", "checkout_disabled_message",
            "app_url", "amplitude_event_interacted")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "enabled")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "web_url")

    private val nullableJaldaviaUrlActionAdapter = moshi.adapter<JaldaviaUrlAction?>(JaldaviaUrlAction::class.java, emptySet(),
            "app_url")

    private val nullableAnalyticsEventAdapter = moshi.adapter<AnalyticsEvent?>(AnalyticsEvent::class.java, emptySet(),
            "amplitude_event_interacted")

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutButton)"

    override fun fromJson(reader: JsonReader): CheckoutButton? {
        // Locals start as null, so after the loop a null means the key never appeared; that is how
        // missing required keys are detected.
        var enabled: Boolean? = null
        var message: String? = null
        var webUrl: String? = null
        var checkout_disabled_message: String? = null
        var appUrl: JaldaviaUrlAction? = null
        var amplitude_event_interacted: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key occurs twice, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip both its name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here at once through
                // unexpectedNull, instead of waiting for the missing-key check below.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                        reader)
                // Optional keys accept null and leave the local null when absent, so a JSON null
                // and a missing key give the same result.
                2 -> webUrl = nullableStringAdapter.fromJson(reader)
                3 -> checkout_disabled_message = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("checkout_disabled_message", "checkout_disabled_message", reader)
                4 -> appUrl = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                5 -> amplitude_event_interacted = nullableAnalyticsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys never seen throw through missingProperty; for example
        // {"enabled":true,"message":"x"} fails on checkout_disabled_message.
        return CheckoutButton(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                web_url = webUrl,
                checkout_disabled_message = checkout_disabled_message ?: throw
                Util.missingProperty("checkout_disabled_message", "checkout_disabled_message", reader),
                app_url = appUrl,
                amplitude_event_interacted = amplitude_event_interacted
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutButton?) {
        // A null value is rejected rather than written as JSON null; the exception text points
        // callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in options order, and optional values are passed to their adapters
        // even when null.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("web_url")
        nullableStringAdapter.toJson(writer, value.web_url)
        writer.name("checkout_disabled_message")
        stringAdapter.toJson(writer, value.checkout_disabled_message)
        writer.name("app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.name("amplitude_event_interacted")
        nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event_interacted)
        writer.endObject()
    }
}
