/*
 * Converts GetVenueResponse to and from JSON with Moshi, handing each field to a child adapter
 * fetched from the Moshi instance at construction. fromJson walks the object once, matches keys by
 * their index in options, and collects values into nullable locals. After the loop it checks the
 * required fields and builds the data class. toJson writes all seven fields in a fixed order.
 */
package com.jaldavia.tiqetsapp.venue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.uimodules.ImageSlider2

class GetVenueResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetVenueResponse>() {
  /**
   * The index of each name here is the branch number in fromJson, so reordering or inserting names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "app_url_path", "share_url", "hero_header", "modules", "contains_exhibitions",
      "wishlist_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * One adapter serves app_url_path, share_url and wishlist_id, since all three are nullable
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "app_url_path")

  private val imageSlider2Adapter: JsonAdapter<ImageSlider2> = moshi.adapter(ImageSlider2::class.java,
      emptySet(), "hero_header")

  private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java), emptySet(), "modules")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "contains_exhibitions")

  override fun toString(): String = "GeneratedJsonAdapter(GetVenueResponse)"

  override fun fromJson(reader: JsonReader): GetVenueResponse {
    // Every local starts null so that, after the loop, a key that never appeared can be told apart
    // from one that was read.
    var title: String? = null
    var app_url_path: String? = null
    var share_url: String? = null
    var hero_header: ImageSlider2? = null
    var modules: List<RemoteUiModule>? = null
    var contains_exhibitions: Boolean? = null
    var wishlist_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field, such as "title": null, fails here at once
          // with an unexpected-null error.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        // Nullable fields accept null and stay null when absent; if a key repeats, the later value
        // overwrites the earlier one.
        1 -> app_url_path = nullableStringAdapter.fromJson(reader)
        2 -> share_url = nullableStringAdapter.fromJson(reader)
        3 -> {
          hero_header = imageSlider2Adapter.fromJson(reader)
          if (hero_header == null) {
            throw Util.unexpectedNull("hero_header", "hero_header", reader)
          }
        }
        4 -> {
          modules = listOfRemoteUiModuleAdapter.fromJson(reader)
          if (modules == null) {
            throw Util.unexpectedNull("modules", "modules", reader)
          }
        }
        5 -> {
          contains_exhibitions = booleanAdapter.fromJson(reader)
          if (contains_exhibitions == null) {
            throw Util.unexpectedNull("contains_exhibitions", "contains_exhibitions", reader)
          }
        }
        6 -> wishlist_id = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Reaching here with a required local still null means its key was absent, which gives a
    // missing-property error instead.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (hero_header == null) {
      throw Util.missingProperty("hero_header", "hero_header", reader)
    }
    if (modules == null) {
      throw Util.missingProperty("modules", "modules", reader)
    }
    if (contains_exhibitions == null) {
      throw Util.missingProperty("contains_exhibitions", "contains_exhibitions", reader)
    }
    return GetVenueResponse(
        title = title,
        app_url_path = app_url_path,
        share_url = share_url,
        hero_header = hero_header,
        modules = modules,
        contains_exhibitions = contains_exhibitions,
        wishlist_id = wishlist_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetVenueResponse?) {
    // A null top-level value is rejected; callers wanting null support must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether the null optional fields show up in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("app_url_path")
    nullableStringAdapter.toJson(writer, value_.app_url_path)
    writer.name("share_url")
    nullableStringAdapter.toJson(writer, value_.share_url)
    writer.name("hero_header")
    imageSlider2Adapter.toJson(writer, value_.hero_header)
    writer.name("modules")
    listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
    writer.name("contains_exhibitions")
    booleanAdapter.toJson(writer, value_.contains_exhibitions)
    writer.name("wishlist_id")
    nullableStringAdapter.toJson(writer, value_.wishlist_id)
    writer.endObject()
  }
}
