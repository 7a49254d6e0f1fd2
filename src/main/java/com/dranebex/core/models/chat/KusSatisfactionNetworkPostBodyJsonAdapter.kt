/*
 * Converts KusSatisfactionNetworkPostBody to and from a JSON object with the keys answers, rating
 * and submittedAt. Each value is handled by a nullable adapter taken from the Moshi instance at
 * construction. fromJson reads the keys in any order and records in a bitmask which of the three
 * it saw. If all three were present it calls the primary constructor; otherwise it calls Kotlin's
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * all three keys in a fixed order, and submittedAt goes through the adapter registered for the
 * KusOptionalDate qualifier.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusSatisfactionNetworkPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusSatisfactionNetworkPostBody>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson,
     * so reordering them means changing the when branches and their mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answers", "rating",
        "submittedAt")

    private val nullableListOfKusCsatAnswerAdapter: JsonAdapter<List<KusCsatAnswer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusCsatAnswer::class.java), emptySet(),
        "answers")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rating")

    /**
     * Looked up with the KusOptionalDate qualifier, so Moshi supplies the adapter bound to that
     * annotation rather than its plain Long adapter.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "submittedAt")

    /**
     * Defaults constructor, looked up the first time it is needed; the volatile write lets other
     * threads reuse it, and if two threads race they both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<KusSatisfactionNetworkPostBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusSatisfactionNetworkPostBody)"

    override fun fromJson(reader: JsonReader): KusSatisfactionNetworkPostBody {
        var answers: List<KusCsatAnswer>? = null
        var rating: Int? = null
        var submittedAt: Long? = null
        // One cleared bit per property read; properties left set take their default values
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    answers = this.nullableListOfKusCsatAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rating = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    submittedAt = this.nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 gives 0xfffffff8, which means every key appeared. JSON with only
        // rating leaves the mask at 0xfffffffd, so parsing takes the reflective path instead.
        if (mask0 == 0xfffffff8.toInt()) {
            return KusSatisfactionNetworkPostBody(
                    answers = answers,
                    rating = rating,
                    submittedAt = submittedAt
            )
        } else {
            val localConstructor: Constructor<KusSatisfactionNetworkPostBody> = this.constructorRef
                ?: KusSatisfactionNetworkPostBody::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The Int argument is the mask, and the trailing null fills the marker parameter; each
            // set bit makes the constructor use the property's default instead of the value
            // passed, e.g. bits 0 and 2 in 0xfffffffd.
            return localConstructor.newInstance(
                    answers,
                    rating,
                    submittedAt,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusSatisfactionNetworkPostBody?) {
        // Null values must be handled by wrapping this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written; a null value goes out as JSON null, and the writer's
        // serializeNulls setting decides whether that key is kept.
        writer.name("answers")
        this.nullableListOfKusCsatAnswerAdapter.toJson(writer, value_.answers)
        writer.name("rating")
        this.nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("submittedAt")
        this.nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.submittedAt)
        writer.endObject()
    }
}
