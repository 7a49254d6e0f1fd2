/*
 * Converts SearchResult to and from its serialized form, which has the single field modules, and
 * hands the list itself to an adapter obtained from moshi. Reading throws when the modules value
 * is null or never set. Writing throws when the whole value is null.
 */
package com.jaldavia.tiqetsapp.search.model

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2
import com.squareup.moshi.r_2
import com.jaldavia.tiqetsapp.uimodules.UIModule

import sb.c_2

class SearchResultJsonAdapter(moshi: p_2) : f_2<SearchResult>() {
    private val options: h_2.a_2 = h_2.a_2.a("modules")
    private val listOfUIModuleAdapter: f_2<List<UIModule>> =
        moshi.d(r_2.e(List::class.java, UIModule::class.java), nd.p_2.f0, "modules")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult)"

    override fun fromJson(reader: h_2): SearchResult {
        reader.c()
        var modules: List<UIModule>? = null
        while (reader.x()) {
            // Index 0 matches the one name in options. The -1 branch calls i0 and j0 and leaves
            // modules unchanged. If 0 comes up twice, the later list replaces the earlier one.
            when (reader.g0(options)) {
                -1 -> {
                    reader.i0()
                    reader.j0()
                }
                0 -> modules = listOfUIModuleAdapter.fromJson(reader)
                    ?: throw c_2.k("modules", "modules", reader)
            }
        }
        reader.h()
        // A null here means the 0 case never ran, and the method throws rather than returning an
        // empty list.
        return SearchResult(
            modules = modules ?: throw c_2.e("modules", "modules", reader)
        )
    }

    override fun toJson(writer: m_2, value_: SearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.D("modules")
        listOfUIModuleAdapter.toJson(writer, value_.modules)
        writer.j()
    }
}
