/*
 * Reads and writes ProductsResponse as a JSON object whose only recognised key is all_products.
 * The array is handed to a List<MapProduct> adapter from Moshi, which resolves MapProduct's own
 * adapter for each element. Other keys are skipped, and a missing or null all_products fails the
 * parse.
 */
package com.jaldavia.tiqetsapp.map.data

import com.squareup.moshi.JsonReader
import e.g.f.a.Types
import e.h.a.JsonAdapter
import e.h.a.JsonWriter
import e.h.a.Moshi
import e.h.a.x.Util

class ProductsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("all_products")

    /**
     * Built from a parameterized List type, so Moshi resolves the element adapter for MapProduct
     * rather than an untyped list.
     */
    private val listOfMapProductAdapter: JsonAdapter<List<MapProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java, MapProduct::class.java), emptySet(), "all_products")

    override fun fromJson(reader: JsonReader): ProductsResponse {
        var allProducts: List<MapProduct>? = null;  var allProductsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null here throws at once; an absent key is caught only after endObject,
                    // through the flag.
                    allProducts = listOfMapProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("all_products", "all_products", reader)
                    allProductsSet = true
                }
            }
        }
        reader.endObject()
        return ProductsResponse(
                allProducts.takeIf{allProductsSet} ?: throw Util.missingProperty("all_products", "all_products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductsResponse?) {
        // Throws on a null value instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all_products")
        listOfMapProductAdapter.toJson(writer, value.all_products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductsResponse)"
}
