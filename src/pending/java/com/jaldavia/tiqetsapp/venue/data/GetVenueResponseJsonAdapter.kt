/*
 * Converts GetVenueResponse to and from JSON through Moshi's streaming reader and writer. The
 * constructor builds one delegate adapter per field type from the supplied Moshi, plus a table of
 * key names. fromJson matches each key against that table by index, collects the values in
 * nullable locals, then checks that the required fields are present before building the object.
 * toJson writes all eight keys in a fixed order. The adapter keeps no per-call state between reads
 * and writes.
 */
package com.jaldavia.tiqetsapp.venue.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.uimodules.ImageSlider2
import com.jaldavia.tiqetsapp.uimodules.UIModule

class GetVenueResponseJsonAdapter : JsonAdapter<GetVenueResponse> {
    /**
     * Holds the key table. selectName returns a key's index in this order, or -1, so this order
     * must match the when branches in fromJson.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    /**
     * Built from the same String type as stringAdapter, but its results are stored without a null
     * check; the four optional string fields use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val imageSlider2Adapter: JsonAdapter<ImageSlider2>
    private val listOfUIModuleAdapter: JsonAdapter<List<UIModule>>
    private val booleanAdapter: JsonAdapter<Boolean>

    constructor(moshi: Moshi) {
        options = JsonReader.Options.of("title", "app_url_path", "share_url", "indexing_url", "hero_header",
                "modules", "contains_exhibitions", "wishlist_id")
        // The third argument is the field name Moshi puts into error messages from this adapter.
        stringAdapter = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")
        nullableStringAdapter = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
                "app_url_path")
        imageSlider2Adapter = moshi.adapter(ImageSlider2::class.java,
                kotlin.collections.emptySet(), "hero_header")
        // Builds the List<UIModule> type at runtime, because List::class.java alone loses the
        // element type.
        listOfUIModuleAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
                UIModule::class.java), kotlin.collections.emptySet(), "modules")
        booleanAdapter = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(),
                "contains_exhibitions")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetVenueResponse)"
    }

    override fun fromJson(reader: JsonReader): GetVenueResponse? {
        // Every local starts as null, so after the loop a required field that is still null means
        // its key never appeared.
        var title: String? = null
        var appUrlPath: String? = null
        var shareUrl: String? = null
        var indexingUrl: String? = null
        var heroHeader: ImageSlider2? = null
        var modules: List<UIModule>? = null
        var containsExhibitions: Boolean? = null
        var wishlistId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name. On -1 the name is still pending, which is
            // why the unknown branch calls skipName.
            when (reader.selectName(options)) {
                // Required fields fail at once on an explicit JSON null, for example "title":
                // null, instead of waiting for the missing-property check.
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // Optional fields accept null. If a key repeats, the last value wins, as it does
                // for every branch.
                1 -> appUrlPath = nullableStringAdapter.fromJson(reader)
                2 -> shareUrl = nullableStringAdapter.fromJson(reader)
                3 -> indexingUrl = nullableStringAdapter.fromJson(reader)
                4 -> heroHeader = imageSlider2Adapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hero_header", "hero_header", reader)
                5 -> modules = listOfUIModuleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("modules", "modules", reader)
                6 -> containsExhibitions = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contains_exhibitions", "contains_exhibitions",
                                reader)
                7 -> wishlistId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here. For example, an object without hero_header throws
        // a missing-property error even when every other key is present.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (heroHeader == null) {
            throw Util.missingProperty("hero_header", "hero_header", reader)
        }
        if (modules == null) {
            throw Util.missingProperty("modules", "modules", reader)
        }
        if (containsExhibitions == null) {
            throw Util.missingProperty("contains_exhibitions", "contains_exhibitions", reader)
        }
        // The null checks above smart-cast the locals, so they can be passed as non-null
        // constructor arguments.
        return GetVenueResponse(
                title = title,
                app_url_path = appUrlPath,
                share_url = shareUrl,
                indexing_url = indexingUrl,
                hero_header = heroHeader,
                modules = modules,
                contains_exhibitions = containsExhibitions,
                wishlist_id = wishlistId
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; nullable support comes only from
     * wrapping this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: GetVenueResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names, in the same order as the options table.
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("app_url_path")
        nullableStringAdapter.toJson(writer, value_.app_url_path)
        writer.name("share_url")
        nullableStringAdapter.toJson(writer, value_.share_url)
        writer.name("indexing_url")
        nullableStringAdapter.toJson(writer, value_.indexing_url)
        writer.name("hero_header")
        imageSlider2Adapter.toJson(writer, value_.hero_header)
        writer.name("modules")
        listOfUIModuleAdapter.toJson(writer, value_.modules)
        writer.name("contains_exhibitions")
        booleanAdapter.toJson(writer, value_.contains_exhibitions)
        writer.name("wishlist_id")
        nullableStringAdapter.toJson(writer, value_.wishlist_id)
        writer.endObject()
    }
}
