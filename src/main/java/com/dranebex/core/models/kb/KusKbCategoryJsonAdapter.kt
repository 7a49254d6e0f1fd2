/*
 * Converts between JSON objects and KusKbCategory with Moshi. fromJson matches each key against a
 * fixed name table and reads its value with one of the delegate adapters built once in the
 * constructor. It also records, in a bit mask, which constructor parameters with defaults were
 * supplied. If every tracked default field was present, fromJson calls the constructor directly;
 * otherwise it calls the synthetic defaults constructor through reflection and caches that lookup
 * in a volatile field. toJson passes all twelve properties to the writer in the same order as the
 * name table.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * KusKbCategory용 Moshi JSON 어댑터.
 */
class KusKbCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<KusKbCategory>() {
    /**
     * Entry order fixes the index that selectName returns in fromJson, so reordering entries means
     * renumbering every branch of its when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "disabled",
        "positions",
        "categoryPositions",
        "parent",
        "createdAt",
        "updatedAt",
        "published",
        "deleted",
        "rawJson"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This one nullable String adapter reads and writes title, description and parent, even though
     * only title is passed as its field name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * This one nullable Boolean adapter serves disabled, published and deleted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "disabled"
    )
    /**
     * This adapter serves both positions and categoryPositions; a JSON null it returns is rejected
     * in fromJson rather than stored.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "positions")
    /**
     * The adapter is looked up with the KusDate qualifier, so createdAt and updatedAt go through
     * whatever adapter this Moshi instance has for that annotation, not the plain Long one.
     */
    private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(KusDate()), "createdAt")
    /**
     * rawJson is handled as an untyped value, so any JSON value is accepted for it.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "rawJson")
    /**
     * Holds the reflective defaults constructor after its first lookup so later parses skip
     * getDeclaredConstructor; volatile makes a stored value visible to other threads, though
     * concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusKbCategory>? = null

    /**
     * The capacity of 35 is the exact length of the result: 21 characters for the prefix, 13 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("KusKbCategory").append(')')
    }

    /**
     * Each local starts null and is set only when its key appears; a repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): KusKbCategory {
        var id: String? = null
        // All bits start set; reading id, disabled, deleted or rawJson clears bit 0, 3, 10 or 13,
        // which are those fields' parameter positions in the defaults constructor.
        var mask0 = -1
        var title: String? = null
        var description: String? = null
        var disabled: Boolean? = null
        var positions: List<String>? = null
        var categoryPositions: List<String>? = null
        var parent: String? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var published: Boolean? = null
        var deleted: Boolean? = null
        var rawJson: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names outside the table are skipped together with their values, so unknown
                    // keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here, before bit 0 is cleared.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> title = this.nullableStringAdapter.fromJson(reader)
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    disabled = this.nullableBooleanAdapter.fromJson(reader)
                    // Bit 3 is cleared even when the value read is null, so an explicit JSON null
                    // overrides the constructor default rather than falling back to it.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    positions = this.listOfStringAdapter.fromJson(reader)
                    // positions has no mask bit because it is required: a null fails here, and an
                    // absent key fails after the object ends.
                    if (positions == null) {
                        throw unexpectedNull("positions", "positions", reader)
                    }
                }

                5 -> {
                    categoryPositions = this.listOfStringAdapter.fromJson(reader)
                    if (categoryPositions == null) {
                        throw unexpectedNull("categoryPositions", "categoryPositions", reader)
                    }
                }

                6 -> parent = this.nullableStringAdapter.fromJson(reader)
                7 -> {
                    // Both timestamps are required; a null from the qualified adapter is rejected
                    // the same way as a JSON null.
                    createdAt = this.longAtKusDateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw unexpectedNull("createdAt", "createdAt", reader)
                    }
                }

                8 -> {
                    updatedAt = this.longAtKusDateAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }

                9 -> published = this.nullableBooleanAdapter.fromJson(reader)
                10 -> {
                    deleted = this.nullableBooleanAdapter.fromJson(reader)
                    // As with disabled, an explicit null still clears bit 10, and the same holds
                    // for rawJson and bit 13 below.
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    rawJson = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 기본값이 있는 속성이 모두 읽혔으면 생성자를 직접 호출한다
        if (mask0 == 0xFFFFDBF6.toInt()) {
            // The cast on id holds here, because this branch needs bit 0 cleared, and that only
            // happens after a non-null id was read. For example, when all keys are present, -1
            // with bits 0, 3, 10 and 13 cleared equals 0xFFFFDBF6, so this branch runs.
            @Suppress("UNCHECKED_CAST")
            return KusKbCategory(
                id as String,
                title,
                description,
                disabled,
                positions ?: throw missingProperty("positions", "positions", reader),
                categoryPositions ?: throw missingProperty("categoryPositions", "categoryPositions", reader),
                parent,
                createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
                published,
                deleted,
                rawJson = rawJson
            )
        } else {
            // 그 외에는 기본값 처리를 위해 합성 생성자를 리플렉션으로 호출한다
            val localConstructor = constructorRef ?: KusKbCategory::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                List::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                List::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The constructor is stored only after a successful lookup; if no matching
                // constructor exists, getDeclaredConstructor throws on every parse.
                this.constructorRef = it
            }
            // The two nulls before rawJson fill the list parameters at positions 11 and 12, which
            // no JSON key maps to. Their mask bits stay set, so they take their defaults, as does
            // any field whose bit 0, 3, 10 or 13 is still set. Example: with only id, positions,
            // categoryPositions, createdAt and updatedAt present, mask0 is 0xFFFFFFFE, so
            // disabled, deleted and rawJson get defaults. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id,
                title,
                description,
                disabled,
                positions ?: throw missingProperty("positions", "positions", reader),
                categoryPositions ?: throw missingProperty("categoryPositions", "categoryPositions", reader),
                parent,
                createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
                published,
                deleted,
                null,
                null,
                rawJson,
                mask0,
                null
            )
        }
    }

    /**
     * A null category is rejected instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, kusKbCategory: KusKbCategory?) {
        if (kusKbCategory == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property, nullable ones included, is handed to the writer in name-table order,
            // and the timestamps go through the KusDate-qualified adapter.
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, kusKbCategory.id)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, kusKbCategory.title)
            writer.name("description")
            this.nullableStringAdapter.toJson(writer, kusKbCategory.description)
            writer.name("disabled")
            this.nullableBooleanAdapter.toJson(writer, kusKbCategory.disabled)
            writer.name("positions")
            this.listOfStringAdapter.toJson(writer, kusKbCategory.positions)
            writer.name("categoryPositions")
            this.listOfStringAdapter.toJson(writer, kusKbCategory.categoryPositions)
            writer.name("parent")
            this.nullableStringAdapter.toJson(writer, kusKbCategory.parent)
            writer.name("createdAt")
            this.longAtKusDateAdapter.toJson(writer, kusKbCategory.createdAt)
            writer.name("updatedAt")
            this.longAtKusDateAdapter.toJson(writer, kusKbCategory.updatedAt)
            writer.name("published")
            this.nullableBooleanAdapter.toJson(writer, kusKbCategory.published)
            writer.name("deleted")
            this.nullableBooleanAdapter.toJson(writer, kusKbCategory.deleted)
            writer.name("rawJson")
            this.nullableAnyAdapter.toJson(writer, kusKbCategory.rawJson)
            writer.endObject()
        }
    }
}
