/*
 * Reads and writes the city object nested inside a product, with string id and name. Both fields
 * are required: a null value throws during the loop through c_2.k, and a key still missing when
 * the object ends throws through c_2.e, so {"id":"1"} fails on name. Keys other than id and name
 * are passed over without being stored.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2
import sb.c_2

public class ImportBasketResponse_Order_Product_CityJsonAdapter(moshi: p_2) :
    f_2<ImportBasketResponse.Order.Product.City>() {
    private val options: h_2.a_2 = h_2.a_2.a(*arrayOf("id", "name"))

    private val stringAdapter: f_2<String> = moshi.d(String::class.java, nd.p_2.f0, "id")

    @Override
    public override fun toString(): String {
        return "GeneratedJsonAdapter(ImportBasketResponse.Order.Product.City)"
    }

    @Override
    public override fun fromJson(reader: h_2): ImportBasketResponse.Order.Product.City {
        reader.c()

        var id: String? = null
        var name: String? = null
        while (reader.x()) {
            // 0 is id and 1 is name, following options; if a key repeats, the last value wins
            // because each case simply reassigns.
            when (reader.g0(options)) {
                -1 -> {
                    reader.i0()
                    reader.j0()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw c_2.k("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw c_2.k("name", "name", reader)
                }
            }
        }
        reader.h()
        if (id == null) throw c_2.e("id", "id", reader)
        if (name == null) throw c_2.e("name", "name", reader)

        return ImportBasketResponse.Order.Product.City(id, name)
    }

    @Override
    public override fun toJson(writer: m_2, city: ImportBasketResponse.Order.Product.City?) {
        // A null city is rejected here instead of being written as null.
        if (city == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.D("id")
        stringAdapter.toJson(writer, city.id)
        writer.D("name")
        stringAdapter.toJson(writer, city.name)
        writer.j()
    }
}
