/*
 * Converts ProductListResponse to and from JSON. Reading walks the object's names, matches each
 * against options, and hands the values to the string and list adapters obtained from moshi;
 * unknown names are skipped. Writing emits title, then modules.
 */
package com.jaldavia.tiqetsapp.productlist.data

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2
import com.squareup.moshi.r_2
import com.jaldavia.tiqetsapp.uimodules.UIModule
import sb.c_2

class ProductListResponseJsonAdapter(moshi: p_2) : f_2<ProductListResponse>() {
  /**
   * The indices 0 and 1 handled in fromJson follow the order of these names.
   */
  private val options: h_2.a_2 = h_2.a_2.a("title","modules")
  private val stringAdapter: f_2<String> = moshi.d(kotlin.String::class.java, emptySet(), "title")
  private val listOfUIModuleAdapter: f_2<List<UIModule>> =
      moshi.d(r_2.e(List::class.java, UIModule::class.java), emptySet(), "modules")

  override fun fromJson(reader: h_2): ProductListResponse {
    var title: String? = null
    var modules: List<UIModule>? = null
    reader.c()
    while (reader.x()) {
      when (reader.g0(options)) {
        // An explicit null for either field fails at once, while a missing field is caught only
        // after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw c_2.k("title", "title", reader)
        1 -> modules = listOfUIModuleAdapter.fromJson(reader) ?: throw c_2.k("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.i0()
          reader.j0()
        }
      }
    }
    reader.h()
    // Fields absent from the JSON are still null here and throw; if a name repeats, the last value
    // read wins.
    val result = ProductListResponse(
        title = title?.let { it } ?: throw c_2.e("title", "title", reader),
        modules = modules?.let { it } ?: throw c_2.e("modules", "modules", reader)
        )
    return result
  }

  override fun toJson(writer: m_2, value_: ProductListResponse?) {
    // Null values are rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.D("title")
    stringAdapter.toJson(writer, value_.title)
    writer.D("modules")
    listOfUIModuleAdapter.toJson(writer, value_.modules)
    writer.j()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductListResponse").append(')')
  }
}
