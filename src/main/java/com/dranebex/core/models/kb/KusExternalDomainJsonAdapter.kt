/*
 * Converts KusExternalDomain to and from a JSON object with one optional domainName field. The
 * string value is handled by a nullable String adapter taken from the Moshi instance. Reading
 * matches keys against a prebuilt options table and skips all others. Writing emits the domainName
 * name followed by its value.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusExternalDomainJsonAdapter(moshi: Moshi) : JsonAdapter<KusExternalDomain>() {
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("KusExternalDomain")
      append(')')
    }

  /**
   * selectName returns 0 for domainName and -1 for any other key, so these indexes must stay in
   * step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("domainName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "domainName")

  public override fun fromJson(reader: JsonReader): KusExternalDomain {
    // If the key never appears, this stays null and the result has no domain name.
    var domainName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> domainName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName comes first so that the unknown key and then its whole value, even a nested
          // one, are consumed before the next key is read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusExternalDomain(
        domainName = domainName
    )
  }

  public override fun toJson(writer: JsonWriter, value: KusExternalDomain?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domainName")
    nullableStringAdapter.toJson(writer, value.domainName)
    writer.endObject()
  }
}
