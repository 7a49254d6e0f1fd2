/*
 * Maps KusKeysetToken to and from a JSON object with four nullable string keys. Because brand has
 * a default, reading tracks whether its key was present. It then builds the object either through
 * the normal constructor or through the Kotlin default-arguments constructor. That second
 * constructor is looked up by reflection once and cached.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusKeysetTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusKeysetToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("publishKey", "subscribeKey",
      "brand", "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "publishKey")

  /**
   * Volatile makes the cached constructor visible to other threads. Two first reads at the same
   * time may both look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KusKeysetToken>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter")
      append('(')
      append("KusKeysetToken")
      append(')')
    }

  override fun fromJson(reader: JsonReader): KusKeysetToken {
    var result: KusKeysetToken? = null
    var publishKey: String? = null
    var subscribeKey: String? = null
    var brand: String? = null
    var token: String? = null
    // A set bit i means parameter i should take its default. Only brand's bit 2 is ever cleared,
    // and only when its key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> publishKey = nullableStringAdapter.fromJson(reader)
        1 -> subscribeKey = nullableStringAdapter.fromJson(reader)
        2 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> token = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: when brand is present the mask becomes -1 with bit 2 cleared, which is 0xfffffffb,
    // so every argument is explicit and the plain constructor is used. When brand is absent the
    // mask stays -1, bit 2 is still set, and brand gets its default null. Any other missing key
    // simply stays null.
    if (mask == 0xfffffffb.toInt()) {
      result = KusKeysetToken(
          publishKey = publishKey,
          subscribeKey = subscribeKey,
          brand = brand,
          token = token
      )
    } else {
      val localConstructor = this.constructorRef ?: KusKeysetToken::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            this.constructorRef = it
          }
      // The trailing null fills the marker parameter that identifies this constructor.
      result = localConstructor.newInstance(
          publishKey,
          subscribeKey,
          brand,
          token,
          mask,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: KusKeysetToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publishKey")
    nullableStringAdapter.toJson(writer, value_.publishKey)
    writer.name("subscribeKey")
    nullableStringAdapter.toJson(writer, value_.subscribeKey)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
