/*
 * Converts a country page between JSON and CountryPageResponse, delegating each field to an
 * adapter taken from the Moshi instance at construction. Reading walks the object once and matches
 * keys by their index in the options table. Required fields are checked only after the object
 * closes. Writing emits the four keys in a fixed order. The JSON key is country_info in both
 * directions, while page_info is only the Kotlin name reported in errors.
 */
package com.jaldavia.tiqetsapp.country.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.simple.data.SimplePageResponse.PageInfo

class CountryPageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryPageResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is app_url_path, 1 is
     * country_info, 2 is modules and 3 is hero_header.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_url_path", "country_info",
        "modules", "hero_header")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "app_url_path")
    private val pageInfoAdapter: JsonAdapter<PageInfo> =
        moshi.adapter(PageInfo::class.java, emptySet(), "page_info")
    private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java),
            emptySet(), "modules")
    private val nullableRemoteUiModuleAdapter: JsonAdapter<RemoteUiModule?> =
        moshi.adapter(RemoteUiModule::class.java, emptySet(), "hero_header")

    override fun toString(): String =
        "GeneratedJsonAdapter(${CountryPageResponse::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): CountryPageResponse {
        var app_url_path: String? = null
        var page_info: PageInfo? = null
        var modules: List<RemoteUiModule>? = null
        var heroHeader: RemoteUiModule? = null

        reader.beginObject()
        // If a key appears twice, the later value wins, because each branch overwrites its local
        // variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> app_url_path = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for country_info or modules fails here at once, whereas a
                // missing key fails only after the object ends.
                1 -> page_info = pageInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page_info", "country_info", reader)
                2 -> modules = listOfRemoteUiModuleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modules", "modules", reader)
                3 -> heroHeader = nullableRemoteUiModuleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw at this point, so {"modules": []} fails on page_info. Absent
        // optional keys stay null.
        return CountryPageResponse(
            app_url_path = app_url_path,
            page_info = page_info ?: throw Util.missingProperty("page_info", "country_info",
                reader),
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
            hero_header = heroHeader,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_url_path")
        nullableStringAdapter.toJson(writer, value_.app_url_path)
        writer.name("country_info")
        pageInfoAdapter.toJson(writer, value_.page_info)
        writer.name("modules")
        listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
        writer.name("hero_header")
        nullableRemoteUiModuleAdapter.toJson(writer, value_.hero_header)
        writer.endObject()
    }
}
