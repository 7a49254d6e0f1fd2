/*
 * Maps KusConversation to and from a JSON object of fourteen keys, some renamed: pubnub holds
 * channelInfo, deleted holds isDeleted, and brand holds brandId. fromJson reads the keys in any
 * order, skips unknown ones, and clears one bit of mask0 for each defaulted property it sees. When
 * all nine such properties are present it calls the constructor directly. Otherwise it calls the
 * cached synthetic default-argument constructor and passes the mask, so absent properties get
 * their declared defaults. toJson writes all fourteen keys in a fixed order through the same
 * delegate adapters.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class KusConversationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversation>() {
  /**
   * The position in this list is the value selectName returns, so the when branches below depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preview", "trackingId",
      "responders", "lastMessageAt", "createdAt", "lockedAt", "lockedByCustomer", "lockReason",
      "satisfaction", "pubnub", "rawJson", "isInAssistantMode", "deleted", "brand")

  /**
   * The KusConvoPreview qualifier makes Moshi look up the adapter registered for that annotation
   * instead of the plain one for this type.
   */
  private val nullableKusConversationPreviewAtKusConvoPreviewAdapter:
      JsonAdapter<KusConversationPreview?> = moshi.adapter(KusConversationPreview::class.java,
      setOf(KusConvoPreview()), "preview")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "trackingId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "responders")

  /**
   * Shared by lastMessageAt, createdAt and lockedAt; the KusOptionalDate qualifier selects the
   * registered adapter for these Long fields.
   */
  private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()),
      "lastMessageAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(), "lockedByCustomer")

  private val nullableKusConversationCsatAdapter: JsonAdapter<KusConversationCsat?> =
      moshi.adapter(KusConversationCsat::class.java, setOf(), "satisfaction")

  /**
   * This adapter is not nullable: the pubnub value must be a non-null object.
   */
  private val kusChannelInfoAdapter: JsonAdapter<KusChannelInfo> = moshi.adapter(
      KusChannelInfo::class.java, setOf(), "channelInfo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "isInAssistantMode")

  @Volatile
  private var constructorRef: Constructor<KusConversation>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("KusConversation").append(')') }

  public override fun fromJson(reader: JsonReader): KusConversation {
    var preview: KusConversationPreview? = null
    var trackingId: String? = null
    var responders: List<String>? = null
    var lastMessageAt: Long? = null
    var createdAt: Long? = null
    var lockedAt: Long? = null
    var lockedByCustomer: Boolean? = null
    var lockReason: String? = null
    var satisfaction: KusConversationCsat? = null
    var channelInfo: KusChannelInfo? = null
    var rawJson: String? = null
    var isInAssistantMode: Boolean? = false
    var deleted: Boolean? = null
    var brand: String? = null
    // Starts with every bit set; each defaulted property clears the bit matching its parameter
    // position in the synthetic constructor, e.g. preview is parameter 1, so 0xfffffffd clears bit
    // 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          preview = nullableKusConversationPreviewAtKusConvoPreviewAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          // trackingId, lockedAt, satisfaction and brand clear no bit; whatever was read, or null,
          // is passed through as is.
          trackingId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          responders = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
          lastMessageAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
          createdAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        5 -> {
          lockedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        }
        6 -> {
          lockedByCustomer = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        7 -> {
          lockReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        8 -> {
          satisfaction = nullableKusConversationCsatAdapter.fromJson(reader)
        }
        9 -> {
          // An explicit null here, or a missing pubnub key later, aborts parsing, because
          // channelInfo must be set.
          channelInfo = kusChannelInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("channelInfo", "pubnub", reader)
        }
        10 -> {
          rawJson = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        11 -> {
          // A JSON null is rejected, but if the key is absent the declared default applies through
          // the mask.
          isInAssistantMode = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isInAssistantMode", "isInAssistantMode", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        12 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        13 -> {
          brand = nullableStringAdapter.fromJson(reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xffff1e45 is -1 with bits 1, 3, 4, 5, 7, 8, 13, 14 and 15 cleared, exactly the nine
    // defaulted properties; an object holding only pubnub leaves mask0 at -1 and takes the
    // reflective branch.
    if (mask0 == 0xffff1e45.toInt()) {
      return KusConversation(
        preview = preview,
        trackingId = trackingId,
        responders = responders,
        lastMessageAt = lastMessageAt,
        createdAt = createdAt,
        lockedAt = lockedAt,
        lockedByCustomer = lockedByCustomer,
        lockReason = lockReason,
        satisfaction = satisfaction,
        channelInfo = channelInfo ?: throw Util.missingProperty("channelInfo", "pubnub", reader),
        rawJson = rawJson,
        isInAssistantMode = isInAssistantMode!!,
        isDeleted = deleted,
        brandId = brand
      )
    } else {
      // Four parameters have no JSON key (positions 0, 10, 11 and 17). They receive null or 0
      // placeholders, and because their mask bits stay set the constructor substitutes their
      // defaults. The lookup is cached in constructorRef.
      val localConstructor = this.constructorRef ?: KusConversation::class.java.getDeclaredConstructor(String::class.java, KusConversationPreview::class.java, String::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, KusConversationCsat::class.java, Int::class.javaPrimitiveType, Set::class.java, KusChannelInfo::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          null,
          preview,
          trackingId,
          responders,
          lastMessageAt,
          createdAt,
          lockedAt,
          lockedByCustomer,
          lockReason,
          satisfaction,
          0,
          null,
          channelInfo ?: throw Util.missingProperty("channelInfo", "pubnub", reader),
          rawJson,
          isInAssistantMode!!,
          deleted,
          brand,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Only the fourteen JSON-mapped properties are written; the four constructor-only values have no
   * key.
   */
  public override fun toJson(writer: JsonWriter, value_: KusConversation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preview")
    nullableKusConversationPreviewAtKusConvoPreviewAdapter.toJson(writer, value_.preview)
    writer.name("trackingId")
    nullableStringAdapter.toJson(writer, value_.trackingId)
    writer.name("responders")
    nullableListOfStringAdapter.toJson(writer, value_.responders)
    writer.name("lastMessageAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lastMessageAt)
    writer.name("createdAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.createdAt)
    writer.name("lockedAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lockedAt)
    writer.name("lockedByCustomer")
    nullableBooleanAdapter.toJson(writer, value_.lockedByCustomer)
    writer.name("lockReason")
    nullableStringAdapter.toJson(writer, value_.lockReason)
    writer.name("satisfaction")
    nullableKusConversationCsatAdapter.toJson(writer, value_.satisfaction)
    // Written under pubnub to match the key that fromJson reads channelInfo from.
    writer.name("pubnub")
    kusChannelInfoAdapter.toJson(writer, value_.channelInfo)
    writer.name("rawJson")
    nullableStringAdapter.toJson(writer, value_.rawJson)
    writer.name("isInAssistantMode")
    booleanAdapter.toJson(writer, value_.isInAssistantMode)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.isDeleted)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brandId)
    writer.endObject()
  }
}
