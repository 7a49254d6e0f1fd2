/*
 * Converts KusConversationEndNetworkPostBody to and from a JSON object with the keys locked and
 * lockReason. fromJson reads the keys in any order and skips unknown ones. It records in a bit
 * mask whether locked appeared, then builds the object either through its plain constructor or
 * through a cached reflective default-argument constructor. toJson writes both keys back through
 * the same two delegate adapters.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class KusConversationEndNetworkPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationEndNetworkPostBody>() {
  /**
   * The position in this list is what selectName returns: 0 for locked, 1 for lockReason, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locked", "lockReason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "locked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "lockReason")

  @Volatile
  private var constructorRef: Constructor<KusConversationEndNetworkPostBody>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("KusConversationEndNetworkPostBody").append(')') }

  public override fun fromJson(reader: JsonReader): KusConversationEndNetworkPostBody {
    var locked: Boolean? = false
    var lockReason: String? = null
    // Every bit starts set; clearing bit 0 records that locked was present, so its declared
    // default must not be applied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for locked is rejected rather than treated as absent.
          locked = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("locked", "locked", reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          lockReason = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lockReason", "lockReason", reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning locked was read;
    // {"locked":true,"lockReason":"x"} takes this branch, while {"lockReason":"x"} leaves mask0 at
    // -1 and goes to the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return KusConversationEndNetworkPostBody(
        locked = locked!!,
        lockReason = lockReason ?: throw Util.missingProperty("lockReason", "lockReason", reader)
      )
    } else {
      // The synthetic constructor takes the mask and uses the declared default of locked while its
      // bit is still set; the lookup is cached in the volatile constructorRef so reflection
      // normally runs once.
      val localConstructor = this.constructorRef ?: KusConversationEndNetworkPostBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          locked,
          lockReason ?: throw Util.missingProperty("lockReason", "lockReason", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: KusConversationEndNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locked")
    booleanAdapter.toJson(writer, value_.locked)
    writer.name("lockReason")
    stringAdapter.toJson(writer, value_.lockReason)
    writer.endObject()
  }
}
