/*
 * Converts KusMessageTemplateMetaData to and from a JSON object with two optional nullable flags,
 * isAiResponse and lockInput. Reading tracks in a bit mask which keys appeared. When both keys
 * appeared, the plain constructor runs. Otherwise the default-arguments constructor is called
 * reflectively with that mask, so absent flags take their declared defaults. Writing always emits
 * both keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for KusMessageTemplateMetaData
 */
internal class KusMessageTemplateMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<KusMessageTemplateMetaData>() {
    /**
     * Cached on the first read that lacks a flag, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<KusMessageTemplateMetaData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("isAiResponse", "lockInput")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAiResponse")

    override fun fromJson(reader: JsonReader): KusMessageTemplateMetaData {
        var isAiResponse: Boolean? = null
        var lockInput: Boolean? = null

        // Bit 0 stands for isAiResponse and bit 1 for lockInput, and a bit left set marks that
        // parameter as defaulted.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // isAiResponse
                    isAiResponse = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, because null is a legal
                    // value here, so an explicit null counts as present.
                    mask0 = mask0 and 0xFFFFFFFE.toInt() // Clear bit 0
                }
                1 -> { // lockInput
                    lockInput = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt() // Clear bit 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both keys seen gives -1 with bits 0 and 1 cleared, 0xFFFFFFFC. If only isAiResponse was
        // seen, the mask is 0xFFFFFFFE, so bit 1 stays set and the else branch defaults lockInput.
        if (mask0 == (0xFFFFFFFC.toInt())) {
            return KusMessageTemplateMetaData(
                isAiResponse = isAiResponse,
                lockInput = lockInput
            )
        } else {
            // Missing properties fall back to the synthetic default-arguments constructor
            val localConstructor: Constructor<KusMessageTemplateMetaData> = this.constructorRef
                ?: KusMessageTemplateMetaData::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the synthetic constructor takes.
            return localConstructor.newInstance(
                isAiResponse,
                lockInput,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KusMessageTemplateMetaData?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("isAiResponse")
        nullableBooleanAdapter.toJson(writer, value.isAiResponse)
        writer.name("lockInput")
        nullableBooleanAdapter.toJson(writer, value.lockInput)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusMessageTemplateMetaData)"
}
