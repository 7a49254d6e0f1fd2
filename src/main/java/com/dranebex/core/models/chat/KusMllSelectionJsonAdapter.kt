/*
 * Reads and writes KusMllSelection as a JSON object with the keys fullPath and displayName.
 * fromJson records the keys it saw in a bitmask. When both keys arrived it calls the normal
 * constructor. Otherwise it reaches Kotlin's default-arguments constructor through reflection, so
 * missing fields get their declared empty-string defaults.
 */
package com.dranebex.core.models.chat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusMllSelectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusMllSelection>() {
  /**
   * Index order matters: selectName returns 0 for fullPath and 1 for displayName, which matches
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullPath", "displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullPath")

  @Volatile
  private var constructorRef: Constructor<KusMllSelection>? = null

  override fun fromJson(reader: JsonReader): KusMllSelection {
    var fullPath: String? = null
    var displayName: String? = null
    // A set bit means the matching field is absent and should take its default, so starting at -1
    // marks every field as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, unlike an absent key, which falls back to the
          // empty-string default.
          fullPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullPath",
              "fullPath", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when both keys are present, bits 0 and 1 are cleared, so -1 becomes 0xfffffffc and
    // the direct constructor runs. The !! cannot fail because each bit is cleared only after its
    // variable is set.
    return if (mask0 == 0xfffffffc.toInt()) {
      KusMllSelection(
          fullPath = fullPath!!,
          displayName = displayName!!
      )
    } else {
      // Example: when only displayName is present, bit 0 stays set, so the default-arguments
      // constructor fills fullPath with an empty string; the trailing null fills its marker
      // parameter.
      val localConstructor = constructorRef ?: KusMllSelection::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          fullPath,
          displayName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusMllSelection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written on every call, so reading the output back never depends on defaults.
    writer.beginObject()
    writer.name("fullPath")
    stringAdapter.toJson(writer, value_.fullPath)

    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)

    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("KusMllSelection)")
  }
}
