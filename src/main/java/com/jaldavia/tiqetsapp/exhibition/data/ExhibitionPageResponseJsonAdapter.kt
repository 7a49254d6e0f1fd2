/*
 * Converts ExhibitionPageResponse to and from JSON with Moshi. fromJson walks the object once,
 * matches each key by index against a fixed options table, and hands each value to an adapter
 * taken from Moshi at construction. toJson writes the same five keys in the same order. page_info
 * and modules must be present and non-null; the other three fields may be absent or null.
 */
package com.jaldavia.tiqetsapp.exhibition.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.simple.data.SimplePageResponse

class ExhibitionPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExhibitionPageResponse>() {
    /**
     * The order of names here fixes the branch numbers in fromJson, from 0 for app_url_path to 4
     * for wishlist_id, so reordering the names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_url_path",
            "exhibition_info", "modules", "hero_header", "wishlist_id")

    /**
     * Shared by app_url_path and wishlist_id, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "app_url_path")

    private val pageInfoAdapter: JsonAdapter<SimplePageResponse.PageInfo> =
            moshi.adapter(SimplePageResponse.PageInfo::class.java, emptySet(), "page_info")

    private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java),
            emptySet(), "modules")

    private val nullableRemoteUiModuleAdapter: JsonAdapter<RemoteUiModule?> =
            moshi.adapter(RemoteUiModule::class.java, emptySet(), "hero_header")

    override fun toString(): String = "GeneratedJsonAdapter(ExhibitionPageResponse)"

    override fun fromJson(reader: JsonReader): ExhibitionPageResponse {
        var app_url_path: String? = null
        var page_info: SimplePageResponse.PageInfo? = null
        var modules: List<RemoteUiModule>? = null
        var hero_header: RemoteUiModule? = null
        var wishlist_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching options entry, or -1 for an unknown
            // key. If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> app_url_path = nullableStringAdapter.fromJson(reader)
                1 -> {
                    page_info = pageInfoAdapter.fromJson(reader)
                    // An explicit JSON null for exhibition_info fails here, and the error names
                    // both the Kotlin property and the JSON key.
                    if (page_info == null) {
                        throw Util.unexpectedNull("page_info", "exhibition_info", reader)
                    }
                }
                2 -> {
                    modules = listOfRemoteUiModuleAdapter.fromJson(reader)
                    if (modules == null) {
                        throw Util.unexpectedNull("modules", "modules", reader)
                    }
                }
                3 -> hero_header = nullableRemoteUiModuleAdapter.fromJson(reader)
                4 -> wishlist_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local variable null and fails here. For
        // example, an object with only modules throws for page_info. Missing nullable fields
        // simply stay null.
        return ExhibitionPageResponse(
                app_url_path = app_url_path,
                page_info = page_info ?: throw Util.missingProperty("page_info", "exhibition_info",
                        reader),
                modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
                hero_header = hero_header,
                wishlist_id = wishlist_id
        )
    }

    override fun toJson(writer: JsonWriter, response: ExhibitionPageResponse?) {
        // A null response is refused; callers that need to write null must wrap the adapter with
        // nullSafe.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("app_url_path")
        nullableStringAdapter.toJson(writer, response.app_url_path)
        writer.name("exhibition_info")
        pageInfoAdapter.toJson(writer, response.page_info)
        writer.name("modules")
        listOfRemoteUiModuleAdapter.toJson(writer, response.modules)
        writer.name("hero_header")
        nullableRemoteUiModuleAdapter.toJson(writer, response.hero_header)
        writer.name("wishlist_id")
        nullableStringAdapter.toJson(writer, response.wishlist_id)
        writer.endObject()
    }
}
