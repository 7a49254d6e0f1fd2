/*
 * Converts OfferingCardSquare to and from JSON with Moshi, mapping fourteen wire names to
 * constructor parameters. fromJson collects each value into a local, requires image_url, title and
 * app_url to be present and non-null, and records in mask0 whether wishlist_id and wishlist_type
 * were seen. When both were seen it calls the constructor directly; otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, passing the mask so the absent wishlist
 * fields take their defaults. The reflected constructor is looked up once and cached in
 * constructorRef, and toJson writes all fourteen keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import java.lang.reflect.Constructor

class OfferingCardSquareJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferingCardSquare>() {

    /**
     * Synthetic constructor cached on first use in fromJson. Volatile makes a stored reference
     * visible to other threads; two threads racing here may each look it up, which only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OfferingCardSquare>? = null

    /**
     * Index order here drives the when in fromJson: wishlist_id is 12 and wishlist_type is 13,
     * matching the mask bits cleared there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_label",
        "image_url", "supertitle", "title", "subimage_type",
        "subimage_text", "stars", "num_reviews",
        "prediscount_price", "price", "postprice",
        "app_url", "wishlist_id", "wishlist_type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image_label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "image_url")

    private val nullableProductPromoLabelAdapter: JsonAdapter<ProductPromoLabel?>
    = moshi.adapter(ProductPromoLabel::class.java, emptySet(),
        "subimage_type")

    /**
     * The boxed Float type is requested so the adapter can yield null for stars instead of a
     * primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "stars")

    /**
     * app_url uses a non-null adapter, so a card without one fails to decode.
     */
    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction>
        = moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableWishListTypeAdapter: JsonAdapter<WishListType?>
        = moshi.adapter(WishListType::class.java, emptySet(), "wishlist_type")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OfferingCardSquare").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferingCardSquare {
        var image_label: String? = null
        var image_url: String? = null
        var supertitle: String? = null
        var title: String? = null
        var subimage_type: ProductPromoLabel? = null
        var subimage_text: String? = null
        var stars: Float? = null
        var num_reviews: String? = null
        var prediscount_price: String? = null
        var price: String? = null
        var postprice: String? = null
        var app_url: JaldaviaUrlAction? = null
        var wishlist_id: String? = null
        var wishlist_type: WishListType? = null
        // All bits start set. A set bit asks the synthetic constructor to use that parameter's
        // default; only bits 12 and 13 are ever cleared below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> image_label = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for a required string fails immediately; absence is reported
                    // later via missingProperty.
                    image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url", "image_url", reader)
                }
                2 -> supertitle = nullableStringAdapter.fromJson(reader)
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> subimage_type = nullableProductPromoLabelAdapter.fromJson(reader)
                5 -> subimage_text = nullableStringAdapter.fromJson(reader)
                6 -> stars = nullableFloatAdapter.fromJson(reader)
                7 -> num_reviews = nullableStringAdapter.fromJson(reader)
                8 -> prediscount_price = nullableStringAdapter.fromJson(reader)
                9 -> price = nullableStringAdapter.fromJson(reader)
                10 -> postprice = nullableStringAdapter.fromJson(reader)
                11 -> {
                    app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                }
                12 -> {
                    wishlist_id = nullableStringAdapter.fromJson(reader)
                    // Clears bit 12 (0x1000) for wishlist_id. The bit is cleared even when the
                    // value read is null, so an explicit null stays null instead of falling back
                    // to the default.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    wishlist_type = nullableWishListTypeAdapter.fromJson(reader)
                    // Clears bit 13 (0x2000) for wishlist_type. With both keys seen, mask0 is -1
                    // with 0x3000 cleared, which is 0xffffcfff.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // Example: JSON with wishlist_id but no wishlist_type leaves mask0 at 0xffffefff, not
        // equal to 0xffffcfff, so the reflective branch runs and wishlist_type gets its default.
        return if (mask0 == 0xffffcfff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            OfferingCardSquare(
                image_label = image_label,
                image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
                supertitle = supertitle,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subimage_type = subimage_type,
                subimage_text = subimage_text,
                stars = stars,
                num_reviews = num_reviews,
                prediscount_price = prediscount_price,
                price = price,
                postprice = postprice,
                app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
                wishlist_id = wishlist_id,
                wishlist_type = wishlist_type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef
                ?: OfferingCardSquare::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    ProductPromoLabel::class.java, String::class.java, Float::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, JaldaviaUrlAction::class.java, String::class.java,
                    WishListType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // Arguments follow the parameter order given to getDeclaredConstructor, then the mask
            // and a null for the marker slot. Required fields are checked as the arguments are
            // evaluated, so a missing one throws missingProperty before the constructor is
            // reached.
            constructorRef.newInstance(
                image_label,
                image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
                supertitle,
                title ?: throw Util.missingProperty("title", "title", reader),
                subimage_type,
                subimage_text,
                stars,
                num_reviews,
                prediscount_price,
                price,
                postprice,
                app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
                wishlist_id,
                wishlist_type,
                mask0,
                null,
            )
        }
    }

    /**
     * Null values are rejected; wrap the adapter with nullSafe to allow them. Output order is
     * fixed regardless of the order keys were read in.
     */
    override fun toJson(writer: JsonWriter, value_: OfferingCardSquare?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("image_label")
        nullableStringAdapter.toJson(writer, value_.image_label)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("supertitle")
        nullableStringAdapter.toJson(writer, value_.supertitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subimage_type")
        nullableProductPromoLabelAdapter.toJson(writer, value_.subimage_type)
        writer.name("subimage_text")
        nullableStringAdapter.toJson(writer, value_.subimage_text)
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value_.stars)
        writer.name("num_reviews")
        nullableStringAdapter.toJson(writer, value_.num_reviews)
        writer.name("prediscount_price")
        nullableStringAdapter.toJson(writer, value_.prediscount_price)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("postprice")
        nullableStringAdapter.toJson(writer, value_.postprice)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("wishlist_id")
        nullableStringAdapter.toJson(writer, value_.wishlist_id)
        writer.name("wishlist_type")
        nullableWishListTypeAdapter.toJson(writer, value_.wishlist_type)
        writer.endObject()
    }
}
