package com.jaldavia.tiqetsapp.product.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.uimodules.UIModule

/**
 * **DO NOT EDIT**. This code is generated.
 */
@Suppress("unused", "DEPRECATION")
public class ProductReviewsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductReviewsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app_url_path", "modules")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "app_url_path")

  private val listOfUIModuleAdapter: JsonAdapter<List<UIModule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UIModule::class.java), emptySet(),
      "modules")

  override fun toString(): String = "GeneratedJsonAdapter(ProductReviewsResponse)"

  override fun fromJson(reader: JsonReader): ProductReviewsResponse {
    var app_url_path: String? = null
    var modules: List<UIModule>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> app_url_path = nullableStringAdapter.fromJson(reader)
        1 -> modules = listOfUIModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductReviewsResponse(
        app_url_path = app_url_path,
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductReviewsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_url_path")
    nullableStringAdapter.toJson(writer, value_.app_url_path)
    writer.name("modules")
    listOfUIModuleAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
