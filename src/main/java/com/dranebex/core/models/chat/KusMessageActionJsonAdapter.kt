/*
 * Converts KusMessageAction to and from a JSON object with keys displayText, value and valueType.
 * The two strings are required, and valueType may be omitted. While reading, a bit mask records
 * whether valueType was seen, and that mask picks how the object is built. If valueType was seen,
 * the ordinary constructor runs. If it was not, Kotlin's default-arguments constructor is called
 * reflectively, so the declared default applies. Writing always emits all three keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for KusMessageAction
 */
internal class KusMessageActionJsonAdapter(moshi: Moshi) : JsonAdapter<KusMessageAction>() {
    /**
     * Default-arguments constructor, looked up on the first read that lacks valueType and reused
     * after that; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<KusMessageAction>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("displayText", "value", "valueType")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayText")
    private val kusActionValueTypeAdapter: JsonAdapter<KusActionValueType> =
        moshi.adapter(KusActionValueType::class.java, emptySet(), "valueType")

    override fun fromJson(reader: JsonReader): KusMessageAction {
        var displayText: String? = null
        var value: String? = null
        var valueType: KusActionValueType? = null

        // All bits start set, and a set bit means "use the default" for that parameter; only bit
        // 2, for valueType, is ever cleared here.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // displayText
                    // Both string fields share one adapter, and a JSON null for either throws
                    // rather than being stored.
                    displayText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayText", "displayText", reader)
                }
                1 -> { // value
                    value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                2 -> { // valueType
                    valueType = kusActionValueTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt() // Clear bit 2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: with valueType present, the mask is -1 with bit 2 cleared, 0xFFFFFFFB, and the
        // plain constructor runs. With valueType absent, the mask stays -1 and the else branch is
        // taken. The cast below holds because equality means case 2 assigned a non-null value.
        if (mask0 == (0xFFFFFFFB.toInt())) {
            return KusMessageAction(
                displayText = displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                valueType = valueType as KusActionValueType
            )
        } else {
            // Missing properties fall back to the synthetic default-arguments constructor
            val localConstructor: Constructor<KusMessageAction> = this.constructorRef
                ?: KusMessageAction::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    KusActionValueType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passing the mask with bit 2 still set makes the constructor use TEXT in place of the
            // null valueType. The last argument fills the marker parameter.
            return localConstructor.newInstance(
                displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                valueType,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KusMessageAction?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("displayText")
        stringAdapter.toJson(writer, value.displayText)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("valueType")
        kusActionValueTypeAdapter.toJson(writer, value.valueType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusMessageAction)"
}
