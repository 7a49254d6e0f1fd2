/*
 * Reads and writes CityPageResponse as a JSON object by handing each of its five properties to an
 * adapter that Moshi supplies once, when this adapter is built. fromJson fills one nullable local
 * per property while walking the object's names, then checks the required ones and builds the
 * response. toJson passes all five names to the writer in a fixed order. The nested header, the
 * module list and the URL action are handled by whatever adapters Moshi returns for those types.
 */
package com.jaldavia.tiqetsapp.city.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class CityPageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CityPageResponse>() {
  /**
   * selectName returns the position of a name in this list, so the branch numbers in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_url_path", "hero_header",
      "modules", "city_map_app_url", "contains_exhibitions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "app_url_path")

  private val headerAdapter: JsonAdapter<CityPageResponse.Header> =
      moshi.adapter(CityPageResponse.Header::class.java, emptySet(), "hero_header")

  private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java),
      emptySet(), "modules")

  private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
      moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "city_map_app_url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "contains_exhibitions")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CityPageResponse").append(')') }

  /**
   * Optional keys that are absent stay null, while absent required keys raise missingProperty only
   * after the whole object has been read. A repeated key overwrites its earlier value. For
   * {"hero_header":{"title":"Rome"},"modules":[],"contains_exhibitions":true,"x":1} the result has
   * app_url_path and city_map_app_url null, and "x" is ignored.
   */
  override fun fromJson(reader: JsonReader): CityPageResponse {
    var app_url_path: String? = null
    var hero_header: CityPageResponse.Header? = null
    var modules: List<RemoteUiModule>? = null
    var city_map_app_url: JaldaviaUrlAction? = null
    var contains_exhibitions: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> app_url_path = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required property fails here at once, which is a different
        // error from the key being absent.
        1 -> hero_header = headerAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hero_header", "hero_header", reader)
        2 -> modules = listOfRemoteUiModuleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("modules", "modules", reader)
        3 -> city_map_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
        4 -> contains_exhibitions = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contains_exhibitions", "contains_exhibitions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CityPageResponse(
        app_url_path = app_url_path,
        hero_header = hero_header ?: throw Util.missingProperty("hero_header", "hero_header",
            reader),
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        city_map_app_url = city_map_app_url,
        contains_exhibitions = contains_exhibitions ?: throw Util.missingProperty("contains_exhibitions", "contains_exhibitions", reader)
    )
  }

  /**
   * Every name is passed to the writer, the optional ones included, in the same order as the
   * options list.
   */
  override fun toJson(writer: JsonWriter, value_: CityPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_url_path")
    nullableStringAdapter.toJson(writer, value_.app_url_path)
    writer.name("hero_header")
    headerAdapter.toJson(writer, value_.hero_header)
    writer.name("modules")
    listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
    writer.name("city_map_app_url")
    nullableJaldaviaUrlActionAdapter.toJson(writer, value_.city_map_app_url)
    writer.name("contains_exhibitions")
    booleanAdapter.toJson(writer, value_.contains_exhibitions)
    writer.endObject()
  }
}
