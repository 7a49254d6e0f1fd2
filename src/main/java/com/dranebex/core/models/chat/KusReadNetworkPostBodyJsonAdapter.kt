/*
 * Reads and writes KusReadNetworkPostBody as a JSON object with a single read flag. Because read
 * has a default, fromJson tracks whether it is present in a one-bit mask. When read is absent, the
 * object is built through Kotlin's default-arguments constructor, found by reflection and cached.
 */
package com.dranebex.core.models.chat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusReadNetworkPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusReadNetworkPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("read")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "read")

  @Volatile
  private var constructorRef: Constructor<KusReadNetworkPostBody>? = null

  override fun fromJson(reader: JsonReader): KusReadNetworkPostBody {
    // false is only a placeholder for the primitive; when the key is absent, the default-arguments
    // constructor ignores it and uses true.
    var read: Boolean = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
          // Clearing bit 0 records that read was supplied, so the parsed value wins over the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"read": false} leaves the mask at 0xfffffffe and makes a direct call with false,
    // while {} leaves the mask at -1 and takes the reflective path, giving read = true.
    return if (mask0 == 0xfffffffe.toInt()) {
      KusReadNetworkPostBody(read
          = read
      )
    } else {
      val localConstructor = constructorRef ?:
          KusReadNetworkPostBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // The final null fills the marker parameter that sets the default-arguments constructor
      // apart.
      localConstructor.newInstance(read, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusReadNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("read")
    booleanAdapter.toJson(writer, value_.read)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("KusReadNetworkPostBody)")
  }
}
