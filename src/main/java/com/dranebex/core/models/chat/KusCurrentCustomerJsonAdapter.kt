/*
 * Reads and writes KusCurrentCustomer with Moshi. All fourteen constructor properties are
 * nullable, so a missing or null key leaves the property null. The seven timestamp fields go
 * through adapters that carry the KusOptionalDate qualifier. The body properties id, rawJson,
 * createdBy, lastMessageUnrespondedTo and customAttributes are neither read nor written here. A
 * parsed customer therefore has an empty id and an empty attribute list.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated-style adapter for KusCurrentCustomer: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusCurrentCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<KusCurrentCustomer>() {
  /**
   * The index order must match the when branches in fromJson: "name" is 0 and
   * "lastOutboundMsgSentAt" is 13. A new key needs an entry here, a branch, a constructor argument
   * and a write in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "emails", "phones", "sentiment", "company", "conversationCounts", "satisfactionLevel", "signedUpAt", "createdAt", "lastSeenAt", "activityAt", "lastMessageAt", "lastMessageSentAt", "lastOutboundMsgSentAt")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val emailsAdapter: JsonAdapter<List<KusEmail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusEmail::class.java), emptySet(), "emails")

  private val phonesAdapter: JsonAdapter<List<KusPhone>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusPhone::class.java), emptySet(), "phones")

  /**
   * Any resolves to Moshi's object adapter, which yields maps, lists, strings, booleans, null, or
   * a Double for every number; a sentiment of 2 reads back as 2.0.
   */
  private val sentimentAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "sentiment")

  private val companyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "company")

  /**
   * The map value type must be the boxed Integer class to form the parameterized type; a
   * fractional count such as 1.5 makes the read fail.
   */
  private val conversationCountsAdapter: JsonAdapter<Map<String, Int>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(), "conversationCounts")

  private val satisfactionLevelAdapter: JsonAdapter<Map<String, Double>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Double::class.javaObjectType), emptySet(), "satisfactionLevel")

  /**
   * Each date field asks for the KusOptionalDate-qualified Long adapter, so Moshi must have one
   * registered or construction of this adapter throws.
   */
  private val signedUpAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "signedUpAt")

  private val createdAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "createdAt")

  private val lastSeenAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "lastSeenAt")

  private val activityAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "activityAt")

  private val lastMessageAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "lastMessageAt")

  private val lastMessageSentAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "lastMessageSentAt")

  private val lastOutboundMsgSentAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "lastOutboundMsgSentAt")

  override fun toString(): String = "GeneratedJsonAdapter(KusCurrentCustomer)"

  /**
   * Each property starts null and is set only when its key appears, so an absent key and a JSON
   * null give the same result.
   */
  override fun fromJson(reader: JsonReader): KusCurrentCustomer {
    var name: String? = null
    var emails: List<KusEmail>? = null
    var phones: List<KusPhone>? = null
    var sentiment: Any? = null
    var company: String? = null
    var conversationCounts: Map<String, Int>? = null
    var satisfactionLevel: Map<String, Double>? = null
    var signedUpAt: Long? = null
    var createdAt: Long? = null
    var lastSeenAt: Long? = null
    var activityAt: Long? = null
    var lastMessageAt: Long? = null
    var lastMessageSentAt: Long? = null
    var lastOutboundMsgSentAt: Long? = null
    reader.beginObject()
    // Keys may arrive in any order; a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader)
        1 -> emails = emailsAdapter.fromJson(reader)
        2 -> phones = phonesAdapter.fromJson(reader)
        3 -> sentiment = sentimentAdapter.fromJson(reader)
        4 -> company = companyAdapter.fromJson(reader)
        5 -> conversationCounts = conversationCountsAdapter.fromJson(reader)
        6 -> satisfactionLevel = satisfactionLevelAdapter.fromJson(reader)
        7 -> signedUpAt = signedUpAtAdapter.fromJson(reader)
        8 -> createdAt = createdAtAdapter.fromJson(reader)
        9 -> lastSeenAt = lastSeenAtAdapter.fromJson(reader)
        10 -> activityAt = activityAtAdapter.fromJson(reader)
        11 -> lastMessageAt = lastMessageAtAdapter.fromJson(reader)
        12 -> lastMessageSentAt = lastMessageSentAtAdapter.fromJson(reader)
        13 -> lastOutboundMsgSentAt = lastOutboundMsgSentAtAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values; this includes keys named like the
          // body properties, such as "id".
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are passed as explicit nulls, matching the constructor defaults; id and
    // customAttributes keep their initial values.
    return KusCurrentCustomer(
        name = name,
        emails = emails,
        phones = phones,
        sentiment = sentiment,
        company = company,
        conversationCounts = conversationCounts,
        satisfactionLevel = satisfactionLevel,
        signedUpAt = signedUpAt,
        createdAt = createdAt,
        lastSeenAt = lastSeenAt,
        activityAt = activityAt,
        lastMessageAt = lastMessageAt,
        lastMessageSentAt = lastMessageSentAt,
        lastOutboundMsgSentAt = lastOutboundMsgSentAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusCurrentCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Body properties such as id and customAttributes are not written, so a round trip through
    // this adapter loses them.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("emails")
    emailsAdapter.toJson(writer, value_.emails)
    writer.name("phones")
    phonesAdapter.toJson(writer, value_.phones)
    writer.name("sentiment")
    sentimentAdapter.toJson(writer, value_.sentiment)
    writer.name("company")
    companyAdapter.toJson(writer, value_.company)
    writer.name("conversationCounts")
    conversationCountsAdapter.toJson(writer, value_.conversationCounts)
    writer.name("satisfactionLevel")
    satisfactionLevelAdapter.toJson(writer, value_.satisfactionLevel)
    writer.name("signedUpAt")
    signedUpAtAdapter.toJson(writer, value_.signedUpAt)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("lastSeenAt")
    lastSeenAtAdapter.toJson(writer, value_.lastSeenAt)
    writer.name("activityAt")
    activityAtAdapter.toJson(writer, value_.activityAt)
    writer.name("lastMessageAt")
    lastMessageAtAdapter.toJson(writer, value_.lastMessageAt)
    writer.name("lastMessageSentAt")
    lastMessageSentAtAdapter.toJson(writer, value_.lastMessageSentAt)
    writer.name("lastOutboundMsgSentAt")
    lastOutboundMsgSentAtAdapter.toJson(writer, value_.lastOutboundMsgSentAt)
    writer.endObject()
  }
}
