/*
 * Maps KusCriterion to and from JSON as an empty object, since all its properties are marked
 * transient.
 */
package com.dranebex.core.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusCriterionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCriterion>() {
  /**
   * With no names, selectName always returns -1, so fromJson skips every key and value and returns
   * a KusCriterion whose properties are all at their null defaults.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  @Volatile
  private var constructorRef: Constructor<KusCriterion>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("KusCriterion").append(')')
  }

  override fun fromJson(reader: JsonReader): KusCriterion {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusCriterion(
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusCriterion?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes {} whatever the property values are.
    writer.beginObject()
    writer.endObject()
  }
}
