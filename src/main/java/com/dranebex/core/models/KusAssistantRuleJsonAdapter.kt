/*
 * Converts a KusAssistantRule to and from a JSON object with the keys name, id, criteria and
 * actions, handing each value to a Moshi adapter for its declared type. fromJson reads the keys in
 * any order into local variables and builds the rule once the object ends, and toJson writes the
 * four keys back in a fixed order. All four properties are read as nullable, so a key that is
 * absent or holds null leaves that property null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class KusAssistantRuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusAssistantRule>() {
    /**
     * A key's position in this list is the index selectName returns and the when branch in
     * fromJson matches, so a new key needs a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "id",
        "criteria",
        "actions"
    )
    /**
     * One String adapter serves both name and id; the "name" argument only labels the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    private val nullableKusCriteriaAdapter: JsonAdapter<KusCriteria?> = moshi.adapter(
        KusCriteria::class.java,
        emptySet(), "criteria"
    )
    private val nullableListOfKusAssistantActionAdapter: JsonAdapter<List<KusAssistantAction>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                KusAssistantAction::class.java),
            emptySet(), "actions"
        )

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("KusAssistantRule")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusAssistantRule {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        var criteria: KusCriteria? = null
        var actions: List<KusAssistantAction>? = null
        while (reader.hasNext()) {
            // A key not in options yields -1 and is skipped together with its whole value, nested
            // objects included; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> criteria = nullableKusCriteriaAdapter.fromJson(reader)
                3 -> actions = nullableListOfKusAssistantActionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KusAssistantRule(
            name,
            id,
            criteria,
            actions)
    }

    override fun toJson(writer: JsonWriter,
                        value_: KusAssistantRule?) {
        // Null rules are left to a nullSafe() wrapper, so a bare null is rejected here instead of
        // being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("criteria")
        nullableKusCriteriaAdapter.toJson(writer, value_.criteria)
        writer.name("actions")
        nullableListOfKusAssistantActionAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
