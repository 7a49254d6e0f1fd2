/*
 * Converts LoginResponse to and from JSON, with "success" required and "msg" optional. While
 * reading, a bit mask records whether "msg" appeared. That record decides between the plain
 * constructor and a reflective one that lets Kotlin fill in defaults for absent fields. toJson
 * always writes both keys and writes null when there is no message.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  @Volatile
  private var constructorRef: Constructor<LoginResponse>? = null

  override fun fromJson(reader: JsonReader): LoginResponse {
    var success: Boolean? = null
    var msg: String? = null
    // All bits start set; clearing bit 1 marks that "msg" was read, even when its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "msg" is present, -1 with bit 1 cleared equals 0xfffffffd, so the direct constructor
    // runs; if it is absent, the mask stays -1 and the other branch is taken.
    return if (mask0 == 0xfffffffd.toInt()) {
      LoginResponse(
          success = success ?: throw Util.missingProperty("success", "success", reader),
          msg = msg
      )
    } else {
      // The default-argument constructor is looked up once and cached in the volatile field. The
      // mask tells it which parameters take their defaults, which here means msg = null.
      val localConstructor = constructorRef ?:
          LoginResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      localConstructor.newInstance(
          success ?: throw Util.missingProperty("success", "success", reader),
          msg,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LoginResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"
}
