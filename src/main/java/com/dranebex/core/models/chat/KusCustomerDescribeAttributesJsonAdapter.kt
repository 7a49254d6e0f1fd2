/*
 * Reads and writes KusCustomerDescribeAttributes with Moshi. All four properties are optional
 * lists or maps. fromJson keeps absent or null keys as null and skips unknown ones; toJson writes
 * the four names in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated-style adapter for KusCustomerDescribeAttributes: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusCustomerDescribeAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<KusCustomerDescribeAttributes>() {
  /**
   * These positions are the indexes that selectName returns in fromJson, from "emails" at 0
   * through "custom" at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emails", "phones", "socials", "custom")

  private val emailsAdapter: JsonAdapter<List<KusEmail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusEmail::class.java), emptySet(), "emails")

  private val phonesAdapter: JsonAdapter<List<KusPhone>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusPhone::class.java), emptySet(), "phones")

  private val socialsAdapter: JsonAdapter<List<KusSocial>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusSocial::class.java), emptySet(), "socials")

  /**
   * Values in custom use Moshi's object adapter. On read, numbers become Double, objects become
   * maps and arrays become lists, so {"age":30} yields 30.0. On write, each value is written
   * according to its runtime type.
   */
  private val customAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "custom")

  override fun toString(): String = "GeneratedJsonAdapter(KusCustomerDescribeAttributes)"

  override fun fromJson(reader: JsonReader): KusCustomerDescribeAttributes {
    var emails: List<KusEmail>? = null
    var phones: List<KusPhone>? = null
    var socials: List<KusSocial>? = null
    var custom: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emails = emailsAdapter.fromJson(reader)
        1 -> phones = phonesAdapter.fromJson(reader)
        2 -> socials = socialsAdapter.fromJson(reader)
        3 -> custom = customAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are passed as nulls, the same as the constructor defaults, so the result cannot
    // be told apart from one built without those keys.
    return KusCustomerDescribeAttributes(
        emails = emails,
        phones = phones,
        socials = socials,
        custom = custom
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusCustomerDescribeAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emails")
    emailsAdapter.toJson(writer, value_.emails)
    writer.name("phones")
    phonesAdapter.toJson(writer, value_.phones)
    writer.name("socials")
    socialsAdapter.toJson(writer, value_.socials)
    writer.name("custom")
    customAdapter.toJson(writer, value_.custom)
    writer.endObject()
  }
}
