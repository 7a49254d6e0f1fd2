/*
 * Converts UpgradeWallInfo to and from a JSON object with the four keys suggest_upgrade_version,
 * suggest_upgrade_message, force_upgrade_version and force_upgrade_message. Reading matches each
 * key by its index in one shared options table and hands the value to a per-type adapter taken
 * from Moshi. A bit mask records which of the three optional fields were present. If all were
 * present, the primary constructor is called. Otherwise a cached reflective constructor receives
 * the mask, and the class fills in its own defaults for the fields that were absent.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpgradeWallInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpgradeWallInfo>() {
    /**
     * Cached on first use by the defaults path of fromJson; volatile so other threads see the
     * cached constructor once it is stored.
     */
    @Volatile
    private var constructorRef: Constructor<UpgradeWallInfo>? = null

    /**
     * The order of names here fixes the index that selectName returns, and the cases in fromJson
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggest_upgrade_version",
            "suggest_upgrade_message", "force_upgrade_version", "force_upgrade_message")

    /**
     * Reads and writes a non-null Long, so a JSON null for this key is rejected in fromJson rather
     * than accepted.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "suggest_upgrade_version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "suggest_upgrade_message")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "force_upgrade_version")

    override fun toString(): String = "GeneratedJsonAdapter(UpgradeWallInfo)"

    override fun fromJson(reader: JsonReader): UpgradeWallInfo {
        // Starts with all bits set; reading key 1, 2 or 3 clears bit 2, 4 or 8 respectively, so a
        // bit still set means that parameter should take its default.
        var mask = -1
        var suggest_upgrade_version: Long? = null
        var suggest_upgrade_message: String? = null
        var force_upgrade_version: Long? = null
        var force_upgrade_message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull, while a missing key
                // is rejected later with missingProperty.
                0 -> suggest_upgrade_version = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("suggest_upgrade_version", "suggest_upgrade_version", reader)
                1 -> {
                    suggest_upgrade_message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    force_upgrade_version = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    force_upgrade_message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was read, so the primary constructor can be used
        if (mask == -15) {
            return UpgradeWallInfo(suggest_upgrade_version ?: throw
                    Util.missingProperty("suggest_upgrade_version", "suggest_upgrade_version", reader),
                    suggest_upgrade_message, force_upgrade_version, force_upgrade_message)
        }
        // Otherwise the synthetic defaults constructor fills in the parameters that were not read
        val localConstructor: Constructor<UpgradeWallInfo> = this.constructorRef
                ?: UpgradeWallInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, Long::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing mask tells the defaults constructor which parameters to replace; the final
        // null fills the marker parameter.
        return localConstructor.newInstance(suggest_upgrade_version ?: throw
                Util.missingProperty("suggest_upgrade_version", "suggest_upgrade_version", reader),
                suggest_upgrade_message, force_upgrade_version, force_upgrade_message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: UpgradeWallInfo?) {
        // Null input is refused; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggest_upgrade_version")
        longAdapter.toJson(writer, value.suggest_upgrade_version)
        writer.name("suggest_upgrade_message")
        nullableStringAdapter.toJson(writer, value.suggest_upgrade_message)
        writer.name("force_upgrade_version")
        nullableLongAdapter.toJson(writer, value.force_upgrade_version)
        writer.name("force_upgrade_message")
        nullableStringAdapter.toJson(writer, value.force_upgrade_message)
        writer.endObject()
    }
}
