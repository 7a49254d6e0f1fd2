/*
 * Reads and writes ConfigResponse as a JSON object with four snake_case keys. fromJson walks the
 * object once and sends each known key, by its index in options, to the adapter for that field's
 * type. It skips unknown keys, and a repeated key keeps its last value. Only upgrade_wall and
 * cs_whats_app_phone_number are enforced: a null value throws while reading, and a missing key
 * throws after endObject. The two URL fields stay null when absent. toJson writes the four names
 * in the same order as options.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {
    /**
     * Order matters: the index selectName returns is the branch number in fromJson, so 0 means
     * upgrade_wall and 3 means onboarding_video_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upgrade_wall",
            "cs_whats_app_phone_number", "app_invite_url", "onboarding_video_url")

    private val upgradeWallInfoContainerAdapter: JsonAdapter<UpgradeWallInfoContainer> = moshi.adapter(UpgradeWallInfoContainer::class.java, emptySet(), "upgrade_wall")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cs_whats_app_phone_number")

    /**
     * Both URL fields share this adapter, and "app_invite_url" only labels the lookup. Its null
     * result is kept as is rather than rejected, unlike stringAdapter's.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "app_invite_url")

    override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse)"

    override fun fromJson(reader: JsonReader): ConfigResponse {
        var upgrade_wall: UpgradeWallInfoContainer? = null
        var cs_whats_app_phone_number: String? = null
        var app_invite_url: String? = null
        var onboarding_video_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null upgrade_wall is rejected here, while a missing one is caught only
                // after the loop.
                0 -> upgrade_wall =
                        upgradeWallInfoContainerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upgrade_wall", "upgrade_wall", reader)
                1 -> cs_whats_app_phone_number =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cs_whats_app_phone_number", "cs_whats_app_phone_number", reader)
                2 -> app_invite_url = nullableStringAdapter.fromJson(reader)
                3 -> onboarding_video_url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, so keys may arrive in
        // any order.
        return ConfigResponse(
            upgrade_wall = upgrade_wall ?: throw Util.missingProperty("upgrade_wall", "upgrade_wall", reader),
            cs_whats_app_phone_number = cs_whats_app_phone_number ?: throw Util.missingProperty("cs_whats_app_phone_number", "cs_whats_app_phone_number", reader),
            app_invite_url = app_invite_url,
            onboarding_video_url = onboarding_video_url
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upgrade_wall")
        upgradeWallInfoContainerAdapter.toJson(writer, value_.upgrade_wall)
        writer.name("cs_whats_app_phone_number")
        stringAdapter.toJson(writer, value_.cs_whats_app_phone_number)
        writer.name("app_invite_url")
        nullableStringAdapter.toJson(writer, value_.app_invite_url)
        writer.name("onboarding_video_url")
        nullableStringAdapter.toJson(writer, value_.onboarding_video_url)
        writer.endObject()
    }
}
