/*
 * Converts RegionPageResponse to and from JSON through per-field Moshi adapters. fromJson walks
 * the object once, hands each known key to its field adapter and skips unknown keys. It then
 * builds the response, throwing if region_info or modules is null or absent. toJson writes the
 * four keys in a fixed order, using the same key names that fromJson reads.
 */
package com.jaldavia.tiqetsapp.region.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.simple.data.SimplePageResponse

public class RegionPageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionPageResponse>() {
    /**
     * The key order here sets the indices that selectName returns: 0 app_url_path, 1 region_info,
     * 2 modules, 3 hero_header. Reordering it breaks the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_url_path", "region_info",
        "modules", "hero_header")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "app_url_path")

    private val pageInfoAdapter: JsonAdapter<SimplePageResponse.PageInfo> =
        moshi.adapter(SimplePageResponse.PageInfo::class.java, emptySet(), "page_info")

    private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java),
        emptySet(), "modules")

    private val nullableRemoteUiModuleAdapter: JsonAdapter<RemoteUiModule?> =
        moshi.adapter(RemoteUiModule::class.java, emptySet(), "hero_header")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"RegionPageResponse"})"

    public override fun fromJson(reader: JsonReader): RegionPageResponse {
        // Every local starts as null, so after the loop a null marks a key that never appeared.
        var app_url_path: String? = null
        var page_info: SimplePageResponse.PageInfo? = null
        var modules: List<RemoteUiModule>? = null
        var hero_header: RemoteUiModule? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> app_url_path = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for region_info or modules throws here, before the object
                // is built.
                1 -> page_info = pageInfoAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("page_info", "region_info", reader)
                2 -> modules = listOfRemoteUiModuleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("modules", "modules", reader)
                3 -> hero_header = nullableRemoteUiModuleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional keys leave app_url_path and hero_header null, but the two required ones
        // throw missingProperty; for example {"modules":[]} fails on region_info.
        return RegionPageResponse(
            app_url_path = app_url_path,
            page_info = page_info ?: throw Util.missingProperty("page_info", "region_info", reader),
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
            hero_header = hero_header
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RegionPageResponse?) {
        // This adapter rejects a null value itself; a nullSafe wrapper is needed to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_url_path")
        nullableStringAdapter.toJson(writer, value_.app_url_path)
        // page_info is written under region_info, mirroring fromJson, so a round trip keeps the
        // same key names.
        writer.name("region_info")
        pageInfoAdapter.toJson(writer, value_.page_info)
        writer.name("modules")
        listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
        writer.name("hero_header")
        nullableRemoteUiModuleAdapter.toJson(writer, value_.hero_header)
        writer.endObject()
    }
}
