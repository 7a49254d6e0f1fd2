/*
 * Converts an ImportBasketResponse.Order.Product to and from a JSON object with string title and
 * image_url plus a nested city. Reading stores each known field in a nullable local, then checks
 * after the loop that all three were present before calling the constructor. Writing emits the
 * three names in a fixed order, and city values go through the adapter obtained for the City
 * class.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2
import sb.c_2

public class ImportBasketResponse_Order_ProductJsonAdapter(moshi: p_2) : f_2<ImportBasketResponse.Order.Product>() {
    private val options: h_2.a_2 = h_2.a_2.a(*arrayOf("title", "image_url", "city"))

    /**
     * One String adapter serves both title and image_url; the "title" name passed here is only the
     * first of those fields.
     */
    private val stringAdapter: f_2<String> = moshi.d(String::class.java, nd.p_2.f0, "title")

    private val cityAdapter: f_2<ImportBasketResponse.Order.Product.City> =
        moshi.d(ImportBasketResponse.Order.Product.City::class.java, nd.p_2.f0, "city")


    @Override
    public override fun toString(): String {
        return "GeneratedJsonAdapter(ImportBasketResponse.Order.Product)"
    }

    @Override
    public override fun fromJson(reader: h_2): ImportBasketResponse.Order.Product {
        reader.c()

        var title: String? = null
        var image_url: String? = null
        var city: ImportBasketResponse.Order.Product.City? = null
        while (reader.x()) {
            // The returned index follows the order of options: 0 is title, 1 is image_url, 2 is
            // city, and -1 is any other name, which assigns nothing.
            when (reader.g0(options)) {
                -1 -> {
                    reader.i0()
                    reader.j0()
                }
                0 -> {
                    // An explicit null value throws at once through c_2.k, while an absent key is
                    // caught after the loop by c_2.e.
                    title = stringAdapter.fromJson(reader) ?: throw c_2.k("title", "title", reader)
                }
                1 -> {
                    image_url = stringAdapter.fromJson(reader) ?: throw c_2.k("image_url", "image_url", reader)
                }
                2 -> {
                    city = cityAdapter.fromJson(reader) ?: throw c_2.k("city", "city", reader)
                }
            }
        }
        reader.h()
        if (title == null) throw c_2.e("title", "title", reader)
        if (image_url == null) throw c_2.e("image_url", "image_url", reader)
        if (city == null) throw c_2.e("city", "city", reader)

        return ImportBasketResponse.Order.Product(title, image_url, city)
    }

    @Override
    public override fun toJson(writer: m_2, product: ImportBasketResponse.Order.Product?) {
        if (product == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.D("title")
        stringAdapter.toJson(writer, product.title)
        writer.D("image_url")
        stringAdapter.toJson(writer, product.image_url)
        writer.D("city")
        cityAdapter.toJson(writer, product.city)
        writer.j()
    }
}
