/*
 * Reads and writes KusChatSetting.PubNubKeySet as a JSON object with the keys publishKey,
 * subscribeKey and brand. fromJson requires both keys to be present and non-null and throws a
 * Moshi error naming the property otherwise, while brand may be absent or null. toJson writes all
 * three keys in the same order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusChatSetting_PubNubKeySetJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusChatSetting.PubNubKeySet>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "publishKey",
            "subscribeKey",
            "brand"
        )
    /**
     * Non-null String adapter for the two required keys; brand uses the nullable adapter below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "publishKey"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "brand"
    )

    override fun toString(): String {
        // The capacity of 49 is the exact length: 21 characters of prefix, 27 of the type name and
        // 1 for the closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("KusChatSetting.PubNubKeySet")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusChatSetting.PubNubKeySet {
        reader.beginObject()
        var publishKey: String? = null
        var subscribeKey: String? = null
        var brand: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null is rejected here as soon as it is read; an absent key is caught
                // only after the object ends.
                0 -> {
                    publishKey = stringAdapter.fromJson(reader)
                    if (publishKey == null) {
                        throw Util.unexpectedNull("publishKey",
                            "publishKey", reader)
                    }
                }
                1 -> {
                    subscribeKey = stringAdapter.fromJson(reader)
                    if (subscribeKey == null) {
                        throw Util.unexpectedNull("subscribeKey",
                            "subscribeKey", reader)
                    }
                }
                2 -> brand = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both required keys are checked after endObject, so a missing publishKey is reported
        // before a missing subscribeKey.
        if (publishKey == null) {
            throw Util.missingProperty("publishKey",
                "publishKey", reader)
        }
        if (subscribeKey == null) {
            throw Util.missingProperty("subscribeKey",
                "subscribeKey", reader)
        }
        return KusChatSetting.PubNubKeySet(publishKey, subscribeKey, brand)
    }

    override fun toJson(writer: JsonWriter,
                        value_: KusChatSetting.PubNubKeySet?) {
        // Null rules are left to a nullSafe() wrapper, so a bare null is rejected instead of being
        // written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publishKey")
        stringAdapter.toJson(writer, value_.publishKey)
        writer.name("subscribeKey")
        stringAdapter.toJson(writer, value_.subscribeKey)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }
}
