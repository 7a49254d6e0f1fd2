/*
 * Reads and writes KusChatAttachment objects, where id and rawJson have constructor defaults and
 * the other five properties are required. fromJson records in mask0 which defaulted properties
 * appeared. It calls the ordinary constructor when both did, or a reflectively found defaults
 * constructor otherwise, cached in constructorRef across calls. link is never read or written, so
 * objects from fromJson carry its default.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusChatAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatAttachment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "name",
      "createdAt", "updatedAt", "contentType", "contentLength")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rawJson")

  /**
   * createdAt and updatedAt go through the adapter Moshi resolves for the KusDate qualifier, while
   * contentLength uses the unqualified Long adapter.
   */
  private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      setOf(KusDate()), "createdAt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "contentLength")

  /**
   * Volatile so that a constructor found on one thread is seen by others; two threads racing only
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KusChatAttachment>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KusChatAttachment)"

  override fun fromJson(reader: JsonReader): KusChatAttachment {
    var id: String? = null
    var rawJson: String? = null
    var name: String? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var contentType: String? = null
    var contentLength: Long? = null
    // Cleared bits mark defaulted parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null is accepted and still clears bit 1, counting as present.
          rawJson = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          createdAt = longAtKusDateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createdAt", "createdAt", reader)
        }
        4 -> {
          updatedAt = longAtKusDateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("updatedAt", "updatedAt", reader)
        }
        5 -> {
          contentType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentType", "contentType", reader)
        }
        6 -> {
          contentLength = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentLength", "contentLength", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading both keys gives -1 and 0xfffffffe and 0xfffffffd, which is 0xfffffffc. With
    // id absent, bit 0 stays set, the mask is 0xfffffffd, and the else branch runs. The cast of id
    // below cannot fail because bit 0 is cleared only after a non-null id is stored.
    if (mask0 == 0xfffffffc.toInt()) {
      // Both id and rawJson were read, so the constructor can be called directly
      return KusChatAttachment(
          id = id as String,
          rawJson = rawJson,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
              reader),
          contentLength = contentLength ?: throw Util.missingProperty("contentLength",
              "contentLength", reader)
      )
    } else {
      // Missing defaulted parameters are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<KusChatAttachment> = this.constructorRef
          ?: KusChatAttachment::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter list: the seven properties, null for link,
      // the mask, and a null marker. The mask's set bits tell the constructor to use each declared
      // default. Missing required properties still throw before the call.
      return localConstructor.newInstance(
          id,
          rawJson,
          name ?: throw Util.missingProperty("name", "name", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
          contentLength ?: throw Util.missingProperty("contentLength", "contentLength", reader),
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusChatAttachment?) {
    // Null input throws; wrap this adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("rawJson")
    // rawJson is written even when null, while link is not written at all.
    nullableStringAdapter.toJson(writer, value_.rawJson)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("createdAt")
    longAtKusDateAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    longAtKusDateAdapter.toJson(writer, value_.updatedAt)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("contentLength")
    longAdapter.toJson(writer, value_.contentLength)
    writer.endObject()
  }
}
