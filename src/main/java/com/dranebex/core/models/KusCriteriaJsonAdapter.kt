/*
 * Reads and writes KusCriteria as JSON with Moshi under the keys "and", "or", "andCriteria" and
 * "orCriteria", handing each value to one of two adapters built from the given Moshi. While
 * reading, a bit mask records which of the two defaulted list properties arrived, and it picks
 * between the plain constructor and a reflected one that fills in defaults.
 */
package com.dranebex.core.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker

class KusCriteriaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCriteria>() {
  /**
   * selectName returns the index in this order, which the branches of fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("and",
      "or",
      "andCriteria",
      "orCriteria")

  private val nullableListOfMapOfStringAnyAdapter:
      JsonAdapter<List<Map<String, Any>>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
      emptySet(), "andCriteriaRawMap")

  private val nullableMutableListOfKusCriterionAdapter:
      JsonAdapter<MutableList<KusCriterion>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, KusCriterion::class.java),
      emptySet(), "andCriteria")

  /**
   * Looked up on first need and reused by later reads.
   */
  @Volatile
  private var constructorRef: Constructor<KusCriteria>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("KusCriteria").append(')')
  }

  override fun fromJson(reader: JsonReader): KusCriteria {
    var andCriteriaRawMap: List<Map<String, Any>>? = null
    var orCriteriaRawMap: List<Map<String, Any>>? = null
    var andCriteria: MutableList<KusCriterion>? = null
    var orCriteria: MutableList<KusCriterion>? = null
    // All bits start set; bit 2 is andCriteria and bit 3 is orCriteria, and a set bit means use
    // that property's default. A present key clears its bit even if its value is JSON null, so
    // null is kept instead of an empty list.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> andCriteriaRawMap = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
        1 -> orCriteriaRawMap = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
        2 -> {
          andCriteria = nullableMutableListOfKusCriterionAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          orCriteria = nullableMutableListOfKusCriterionAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Both list keys were seen, so no default is needed. With only "andCriteria" present the mask
    // ends as 0xfffffffb, and orCriteria gets its empty-list default below.
    if (mask == 0xfffffff3.toInt()) {
      return KusCriteria(
          andCriteriaRawMap = andCriteriaRawMap,
          orCriteriaRawMap = orCriteriaRawMap,
          andCriteria = andCriteria,
          orCriteria = orCriteria
      )
    }
    val localConstructorRef: Constructor<KusCriteria> =
        this.constructorRef ?: KusCriteria::class.java.getDeclaredConstructor(List::class.java,
        List::class.java, MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The trailing null fills the marker parameter of the defaults constructor.
    return localConstructorRef.newInstance(
        andCriteriaRawMap,
        orCriteriaRawMap,
        andCriteria,
        orCriteria,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusCriteria?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("and")
    // Every key is written, each through the same adapter used for reading it.
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.andCriteriaRawMap)
    writer.name("or")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.orCriteriaRawMap)
    writer.name("andCriteria")
    nullableMutableListOfKusCriterionAdapter.toJson(writer, value_.andCriteria)
    writer.name("orCriteria")
    nullableMutableListOfKusCriterionAdapter.toJson(writer, value_.orCriteria)
    writer.endObject()
  }
}
