/*
 * Reads and writes a KusMLLTree as a JSON object with one required key, tree, and hands that key's
 * value to Moshi's adapter for KusMLLChild. Reading walks the object's names, keeps the tree value
 * and discards any other key. The object is built only after endObject, so a missing tree is
 * reported once the whole object has been consumed.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for KusMLLTree
 */
internal class KusMLLTreeJsonAdapter(moshi: Moshi) : JsonAdapter<KusMLLTree>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tree")
    /**
     * Resolved from Moshi once, when this adapter is constructed; the "tree" argument only labels
     * errors.
     */
    private val kusMLLChildAdapter: JsonAdapter<KusMLLChild> =
        moshi.adapter(KusMLLChild::class.java, emptySet(), "tree")

    override fun fromJson(reader: JsonReader): KusMLLTree {
        var tree: KusMLLChild? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // tree
                    // An explicit JSON null fails here, while an absent key fails later at
                    // construction.
                    tree = kusMLLChildAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tree", "tree", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return KusMLLTree(
            tree = tree ?: throw Util.missingProperty("tree", "tree", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusMLLTree?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("tree")
        kusMLLChildAdapter.toJson(writer, value.tree)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusMLLTree)"
}
