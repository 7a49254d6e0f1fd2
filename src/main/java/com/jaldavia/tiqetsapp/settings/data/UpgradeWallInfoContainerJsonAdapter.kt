/*
 * Maps UpgradeWallInfoContainer to and from a JSON object keyed by "android". The nested value is
 * handed to Moshi's adapter for UpgradeWallInfo. Any other key in the object is skipped with its
 * value, so extra entries do not break parsing. A null or missing android entry throws.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class UpgradeWallInfoContainerJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpgradeWallInfoContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android")

    /**
     * Resolved once when the adapter is built and reused for every read and write, including when
     * ConfigResponseJsonAdapter parses upgrade_wall through this class.
     */
    private val upgradeWallInfoAdapter: JsonAdapter<UpgradeWallInfo> = moshi.adapter(UpgradeWallInfo::class.java, emptySet(), "android")

    override fun toString(): String = "GeneratedJsonAdapter(UpgradeWallInfoContainer)"

    override fun fromJson(reader: JsonReader): UpgradeWallInfoContainer {
        var android: UpgradeWallInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> android =
                        upgradeWallInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("android", "android", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpgradeWallInfoContainer(
            android = android ?: throw Util.missingProperty("android", "android", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpgradeWallInfoContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        upgradeWallInfoAdapter.toJson(writer, value_.android)
        writer.endObject()
    }
}
