/*
 * Converts between SortableItemsAction.Selection and a JSON object with keys key, analytics_key,
 * options and option_groups. The two strings share one adapter, while the option list and the
 * option-group list each get their own, all fetched once in the constructor. fromJson requires
 * key, analytics_key and options to be present and non-null. option_groups may be missing or null
 * and then stays null, and unknown names are skipped. toJson writes all four keys in that order,
 * passing a null option_groups to its adapter as is.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SortableItemsAction_SelectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortableItemsAction.Selection>() {
    private val options = JsonReader.Options.of("key", "analytics_key", "options", "option_groups")
    /**
     * One String adapter serves both key and analytics_key, since both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key"
    )
    private val listOfOptionAdapter: JsonAdapter<List<SortableItemsAction.Selection.Option>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SortableItemsAction.Selection.Option::class.java
            ),
            emptySet(),
            "options"
        )
    /**
     * Declared nullable so that a JSON null for option_groups can be stored instead of rejected,
     * unlike every other field in this adapter.
     */
    private val nullableListOfOptionGroupAdapter:
        JsonAdapter<List<SortableItemsAction.Selection.OptionGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SortableItemsAction.Selection.OptionGroup::class.java
            ),
            emptySet(),
            "option_groups"
        )

    override fun toString() = "GeneratedJsonAdapter(SortableItemsAction.Selection)"

    override fun fromJson(reader: JsonReader): SortableItemsAction.Selection {
        reader.beginObject()
        var key: String? = null
        var analyticsKey: String? = null
        var optionsValue: List<SortableItemsAction.Selection.Option>? = null
        var optionGroupsValue: List<SortableItemsAction.Selection.OptionGroup>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> analyticsKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analytics_key", "analytics_key", reader)
                2 -> optionsValue = listOfOptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("options_", "options", reader)
                // No null check here, so both an explicit null and an absent key leave
                // option_groups null, and a repeated key keeps the last value.
                3 -> optionGroupsValue = nullableListOfOptionGroupAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local is checked only now, after endObject, so a missing key fails even
        // when later keys parsed fine; for example, JSON with only key and options fails on
        // analytics_key.
        return SortableItemsAction.Selection(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            analytics_key = analyticsKey ?: throw Util.missingProperty(
                "analytics_key",
                "analytics_key",
                reader
            ),
            options = optionsValue ?: throw Util.missingProperty("options_", "options", reader),
            option_groups = optionGroupsValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: SortableItemsAction.Selection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("analytics_key")
        stringAdapter.toJson(writer, value_.analytics_key)
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value_.options)
        writer.name("option_groups")
        nullableListOfOptionGroupAdapter.toJson(writer, value_.option_groups)
        writer.endObject()
    }
}
