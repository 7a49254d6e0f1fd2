/*
 * Converts a KusModel to and from a JSON object with the keys type, id, attributes, relationships
 * and links, passing each value to a Moshi adapter fetched once when this adapter is built.
 * fromJson gathers the fields into locals. It then builds the model through the primary
 * constructor, or through a reflective defaults constructor kept in constructorRef when id was
 * absent. toJson writes all five keys in a fixed order.
 */
package com.dranebex.core.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusModel>() {
    /**
     * The index of each name is what selectName returns, so the when branches in fromJson depend
     * on this order: 0 is type and 4 is links.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id", "attributes", "relationships", "links"
    )

    private val kusModelTypeAdapter: JsonAdapter<KusModelType> =
        moshi.adapter(KusModelType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "attributes")

    private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
        moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> =
        moshi.adapter(KusLinks::class.java, emptySet(), "links")

    @Volatile
    private var constructorRef: Constructor<KusModel>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("KusModel").append(')')
    }

    override fun fromJson(reader: JsonReader): KusModel {
        var type: KusModelType? = null
        var id: String? = null
        var attributes: Any? = null
        var relationships: KusRelationships? = null
        var links: KusLinks? = null
        reader.beginObject()
        // Bit 1 set means id has not been seen yet, and reading id clears it: -1 and 0x2.inv()
        // gives -3.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped along with their whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for type throws at once, while a missing type is caught only
                // after the loop.
                0 -> type = kusModelTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type",
                    reader
                )

                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> attributes = anyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "attributes", "attributes",
                        reader
                    )

                // relationships and links treat null and absence alike, and both leave the local
                // null.
                3 -> relationships = nullableKusRelationshipsAdapter.fromJson(reader)
                4 -> links = nullableKusLinksAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -3 means id was read, so every argument is known and the plain constructor is used. id
        // cannot be null here because a null id already threw inside the loop.
        if (mask0 == -3) {
            return KusModel(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id as String,
                attributes = attributes ?: throw Util.missingProperty(
                    "attributes", "attributes", reader
                ),
                relationships = relationships,
                links = links
            )
        }
        // This point is reached only when id was absent. The mask passed with bit 1 still set asks
        // the constructor to use id's declared default, and the trailing null fills the marker
        // parameter.
        val localConstructor = constructorRef
            ?: KusModel::class.java.getDeclaredConstructor(
                KusModelType::class.java,
                String::class.java, Any::class.java, KusRelationships::class.java,
                KusLinks::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            id, attributes ?: throw Util.missingProperty("attributes", "attributes", reader), relationships,
            links,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        kusModelTypeAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        anyAdapter.toJson(writer, value_.attributes)
        writer.name("relationships")
        nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
        writer.name("links")
        nullableKusLinksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
