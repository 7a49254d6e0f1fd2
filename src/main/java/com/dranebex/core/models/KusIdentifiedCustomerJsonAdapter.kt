/*
 * Moshi adapter that reads and writes KusIdentifiedCustomer by hand. fromJson walks the object
 * once and matches each key, by its index in options, into a local variable, then builds the
 * customer. toJson writes every property. The three timestamps use adapters with the KusDate
 * qualifier, so their JSON form is whatever the KusDate adapter in this Moshi instance defines.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusIdentifiedCustomer: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusIdentifiedCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<KusIdentifiedCustomer>() {
  /**
   * Key order here fixes the indices in fromJson's when branch, so reordering one without the
   * other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "customerId", "trackingId", "email", "externalId", "verified", "verifiedAt", "createdAt", "updatedAt", "token")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val rawJsonAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "rawJson")

  private val customerIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customerId")

  private val trackingIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackingId")

  private val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

  private val externalIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalId")

  private val verifiedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "verified")

  /**
   * KusDate is passed as a qualifier annotation, so Moshi picks the adapter registered for Long
   * with KusDate rather than its default Long adapter.
   */
  private val verifiedAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(KusDate()), "verifiedAt")

  private val createdAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(KusDate()), "createdAt")

  private val updatedAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(KusDate()), "updatedAt")

  private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

  override fun toString(): String = "GeneratedJsonAdapter(KusIdentifiedCustomer)"

  override fun fromJson(reader: JsonReader): KusIdentifiedCustomer {
    var id: String? = null
    var rawJson: Any? = null
    var customerId: String? = null
    var trackingId: String? = null
    var email: String? = null
    var externalId: String? = null
    // verified starts as false, so a missing key gives false while an explicit null throws; the
    // timestamps start null so that a missing one can be detected after the loop.
    var verified: Boolean = false
    var verifiedAt: Long? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and that name and its value are skipped,
      // so extra fields do not break parsing; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> rawJson = rawJsonAdapter.fromJson(reader)
        2 -> customerId = customerIdAdapter.fromJson(reader)
        3 -> trackingId = trackingIdAdapter.fromJson(reader)
        4 -> email = emailAdapter.fromJson(reader)
        5 -> externalId = externalIdAdapter.fromJson(reader)
        // Util.unexpectedNull builds a JsonDataException that names the property, the JSON key and
        // the reader's path.
        6 -> verified = verifiedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified", "verified", reader)
        7 -> verifiedAt = verifiedAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifiedAt", "verifiedAt", reader)
        8 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        9 -> updatedAt = updatedAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
        10 -> token = tokenAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // verifiedAt, createdAt and updatedAt are checked only here, after endObject, so a payload
    // lacking any of them throws a missing-property error; every other field may be absent.
    return KusIdentifiedCustomer(
        id = id,
        rawJson = rawJson,
        customerId = customerId,
        trackingId = trackingId,
        email = email,
        externalId = externalId,
        verified = verified,
        verifiedAt = verifiedAt ?: throw Util.missingProperty("verifiedAt", "verifiedAt", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        token = token
    )
  }

  /**
   * Writes all eleven keys in options order; whether a null id, email, token or rawJson shows up
   * depends on the writer's serializeNulls setting, since with it off Moshi drops both name and
   * value.
   */
  override fun toJson(writer: JsonWriter, value_: KusIdentifiedCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("rawJson")
    rawJsonAdapter.toJson(writer, value_.rawJson)
    writer.name("customerId")
    customerIdAdapter.toJson(writer, value_.customerId)
    writer.name("trackingId")
    trackingIdAdapter.toJson(writer, value_.trackingId)
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("externalId")
    externalIdAdapter.toJson(writer, value_.externalId)
    writer.name("verified")
    verifiedAdapter.toJson(writer, value_.verified)
    writer.name("verifiedAt")
    verifiedAtAdapter.toJson(writer, value_.verifiedAt)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    updatedAtAdapter.toJson(writer, value_.updatedAt)
    writer.name("token")
    tokenAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
