/*
 * Converts KusHoliday objects to and from JSON objects with the fields name, startDate, endDate
 * and enabled. fromJson accepts fields in any order and skips unknown ones. It throws on explicit
 * nulls and on a missing name or enabled, and it records in mask0 which of the defaulted dates
 * were present. When a date is absent, it calls the constructor variant that applies the Kotlin
 * default through reflection, caching that Constructor between calls. toJson writes all four
 * fields.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KusSchedule_KusHolidayJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusSchedule.KusHoliday>() {
  /**
   * Positions in this list are the indices that selectName returns in fromJson, so reordering the
   * names would misroute the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "startDate", "endDate",
      "enabled")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The KusDate qualifier makes both dates go through the adapter registered for that annotation
   * instead of the plain Long adapter.
   */
  private val longAtKusDateAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, setOf(KusDate()), "startDate")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<KusSchedule.KusHoliday>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("KusSchedule.KusHoliday").append(')') }

  override fun fromJson(reader: JsonReader): KusSchedule.KusHoliday {
    var name: String? = null
    var startDate: Long = 0L
    var endDate: Long = 0L
    var enabled: Boolean? = null
    // Bits cleared here mark the defaulted parameters that were read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          startDate = longAtKusDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "startDate", reader)
          // Bit 1 stands for startDate and bit 2 for endDate, matching their parameter positions.
          // Reading only startDate turns -1 into -3.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          endDate = longAtKusDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared (-1 - 2 - 4 = -7).
    if (mask0 == -7) {
      // Every defaulted parameter was read, so the constructor can be called directly
      return KusSchedule.KusHoliday(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          startDate = startDate,
          endDate = endDate,
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
      )
    }
    // Otherwise go through the synthetic constructor that fills in the defaults
    val localConstructor: Constructor<KusSchedule.KusHoliday> = this.constructorRef
        ?: KusSchedule.KusHoliday::class.java.getDeclaredConstructor(String::class.java,
        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 tell the constructor which parameters take their defaults; for example,
    // mask0 = -3 leaves endDate at 0. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        startDate,
        endDate,
        enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        mask0,
        null
    )
  }

  /**
   * Writes every field, including dates still at the default 0.
   */
  override fun toJson(writer: JsonWriter, value_: KusSchedule.KusHoliday?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("startDate")
    longAtKusDateAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    longAtKusDateAdapter.toJson(writer, value_.endDate)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
