/*
 * Reads and writes ProductTitle as a JSON object with Moshi. fromJson matches each key against
 * options, decodes the value with the adapter for its type, and records in a bit mask which
 * optional fields were present. It then calls the primary constructor when every field was given,
 * and otherwise the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef. toJson writes all eleven keys in the same order.
 */
package com.jaldavia.tiqetsapp.uimodules

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductTitleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTitle>() {
    /**
     * Key order here fixes the indices that selectName returns and that fromJson switches on:
     * title is 0, discount_percentage is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "price", "price_decimal", "price_prediscount",
            "subprice", "reviews", "star_rating", "promo_label_type", "promo_label_text", "discount_percentage")

    /**
     * Adapter for the required title; the nullable string adapter serves the optional string
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "star_rating")

    private val nullableProductPromoLabelAdapter: JsonAdapter<ProductPromoLabel?> =
            moshi.adapter(ProductPromoLabel::class.java, emptySet(), "promo_label_type")

    /**
     * Set on the first fromJson call that needs default arguments and reused afterwards; volatile
     * so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ProductTitle>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductTitle)"

    override fun fromJson(reader: JsonReader): ProductTitle {
        reader.beginObject()
        // Bit i set means constructor parameter i was absent and must take its default; -1 starts
        // with every bit set. Bit 0 (title) is never cleared, because title has no default.
        var mask0 = -1
        var title: String? = null
        var text: String? = null
        var price: String? = null
        var priceDecimal: String? = null
        var pricePrediscount: String? = null
        var subprice: String? = null
        var reviews: String? = null
        var starRating: Float? = null
        var promoLabelType: ProductPromoLabel? = null
        var promoLabelText: String? = null
        var discountPercentage: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and such keys are skipped along with
            // their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null for title fails here, while a missing title is caught
                    // after the loop.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks text as present even when its value is null, so the
                    // parsed value is passed rather than the default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    priceDecimal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    pricePrediscount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    subprice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    reviews = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    starRating = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    promoLabelType = nullableProductPromoLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    promoLabelText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    discountPercentage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff801 has bits 1 to 10 cleared, so it means all ten optional keys appeared. If
        // price is missing, bit 0x4 stays set, mask0 is 0xfffff805 and the reflective path runs.
        return if (mask0 == 0xfffff801.toInt()) {
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            ProductTitle(
                    title,
                    text,
                    price,
                    priceDecimal,
                    pricePrediscount,
                    subprice,
                    reviews,
                    starRating,
                    promoLabelType,
                    promoLabelText,
                    discountPercentage)
        } else {
            // The synthetic constructor takes the eleven parameters, then the Int mask and a
            // DefaultConstructorMarker, and fills in defaults for the parameters whose bits are
            // set.
            val localConstructor: Constructor<ProductTitle> = this.constructorRef ?:
                    ProductTitle::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Float::class.javaObjectType, ProductPromoLabel::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
		    title ?: throw Util.missingProperty("title", "title", reader),
                    text,
                    price,
                    priceDecimal,
                    pricePrediscount,
                    subprice,
                    reviews,
                    starRating,
                    promoLabelType,
                    promoLabelText,
                    discountPercentage,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductTitle?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, nulls included; whether null values reach the output depends on
        // the writer's serializeNulls setting.
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("price_decimal")
        nullableStringAdapter.toJson(writer, value_.price_decimal)
        writer.name("price_prediscount")
        nullableStringAdapter.toJson(writer, value_.price_prediscount)
        writer.name("subprice")
        nullableStringAdapter.toJson(writer, value_.subprice)
        writer.name("reviews")
        nullableStringAdapter.toJson(writer, value_.reviews)
        writer.name("star_rating")
        nullableFloatAdapter.toJson(writer, value_.star_rating)
        writer.name("promo_label_type")
        nullableProductPromoLabelAdapter.toJson(writer, value_.promo_label_type)
        writer.name("promo_label_text")
        nullableStringAdapter.toJson(writer, value_.promo_label_text)
        writer.name("discount_percentage")
        nullableStringAdapter.toJson(writer, value_.discount_percentage)
        writer.endObject()
    }
}
