/*
 * Converts KusKObjectAction to and from a JSON object with five keys. fromJson makes one pass over
 * the keys and collects each value into a local. It then builds the object through the primary
 * constructor when valueType was read. Otherwise it uses a reflectively found constructor that
 * takes a bit mask, and caches that constructor for later calls. toJson writes every property back
 * in a fixed key order.
 */
package com.dranebex.core.models.chat

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSONAdapter for converting an object of type
 * [com.dranebex.core.models.chat.KusKObjectAction] to and from JSON.
 */
internal class KusKObjectActionJsonAdapter(moshi: Moshi) :
  JsonAdapter<KusKObjectAction>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KusKObjectAction").append(')')
  }

  /**
   * selectName returns a key's index in this list, so the branch numbers 0 to 4 in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("titleText",
        "detailsText",
        "imageUrl",
        "value",
        "valueType")

  /**
   * Both adapters come from the same String lookup and yield null for a JSON null. fromJson
   * therefore checks required fields for null itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "titleText")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "detailsText")

  @Volatile
  private var constructorRef: Constructor<KusKObjectAction>? = null

  override fun fromJson(reader: JsonReader): KusKObjectAction {
      var titleText: String? = null
      var detailsText: String? = null
      var imageUrl: String? = null
      var value_: String? = null
      var valueType: String? = null
      // Starts with every bit set. Only bit 4, for the fifth parameter valueType, is ever cleared,
      // and only once valueType is read: -1 and 0xffffffef give 0xffffffef.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // Unknown keys (index -1) are skipped along with their values; a repeated key keeps its
          // last value.
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  titleText = stringAdapter.fromJson(reader)
                  if (titleText == null) {
                      throw Util.unexpectedNull("titleText", "titleText", reader)
                  }
              }
              1 -> detailsText = nullableStringAdapter.fromJson(reader)
              2 -> imageUrl = nullableStringAdapter.fromJson(reader)
              3 -> {
                  value_ = stringAdapter.fromJson(reader)
                  if (value_ == null) {
                      throw Util.unexpectedNull("value__",
                          "value",
                          reader)
                  }
              }
              4 -> {
                  valueType = stringAdapter.fromJson(reader)
                  if (valueType == null) {
                      throw Util.unexpectedNull("valueType", "valueType",
                          reader)
                  }
                  mask0 = mask0 and 0xffffffef.toInt()
              }
          }
      }
      reader.endObject()
      // This branch runs only when valueType was read, so the cast cannot meet null. The other
      // required keys may still be absent and are checked here.
      if (mask0 == 0xffffffef.toInt()) {
          return KusKObjectAction(
              titleText = titleText ?: throw Util.missingProperty("titleText",
                  "titleText", reader),
              detailsText = detailsText,
              imageUrl = imageUrl,
              value = value_ ?: throw Util.missingProperty("value__", "value", reader),
              valueType = valueType as String
          )
      }
      // This constructor takes the five values, the mask and a marker. Under Kotlin's
      // default-argument rule, the set bit 4 makes it use the class's own valueType default
      // instead of the null passed.
      val localConstructor: Constructor<KusKObjectAction> =
          this.constructorRef ?:
      KusKObjectAction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          titleText ?: throw Util.missingProperty("titleText", "titleText", reader),
          detailsText,
          imageUrl,
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          valueType,
          mask0,
          null
      )
  }

  /**
   * The nullable adapter writes detailsText and imageUrl, since either may be null.
   */
  override fun toJson(writer: JsonWriter, value_: KusKObjectAction?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("titleText")
      stringAdapter.toJson(writer, value_.titleText)
      writer.name("detailsText")
      nullableStringAdapter.toJson(writer, value_.detailsText)
      writer.name("imageUrl")
      nullableStringAdapter.toJson(writer, value_.imageUrl)
      writer.name("value")
      stringAdapter.toJson(writer, value_.value)
      writer.name("valueType")
      stringAdapter.toJson(writer, value_.valueType)
      writer.endObject()
  }
}
