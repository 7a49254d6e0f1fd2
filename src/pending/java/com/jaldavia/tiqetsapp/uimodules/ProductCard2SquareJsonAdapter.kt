/*
 * Reads and writes ProductCard2Square as a JSON object by matching each key against a fixed list
 * of thirteen names and handing each value to a Moshi adapter for its type. fromJson gathers
 * values into locals and rejects image_url, title and app_url when they are null or absent. It
 * also keeps a bit mask of whether the two wishlist keys appeared. When both appeared it calls the
 * primary constructor; otherwise it calls the Kotlin defaults constructor, found by reflection
 * once and cached, so a missing wishlist property takes its declared default.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import java.lang.reflect.Constructor

/**
 * The moshi instance is used only while the adapter is built, to look up the delegate adapters
 * below; the adapter keeps no reference to it.
 */
class ProductCard2SquareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCard2Square>() {

    @Volatile
    private var constructorRef: Constructor<ProductCard2Square>? = null

    /**
     * selectName returns the position of a key in this list, so the order must match the numbered
     * branches in fromJson; a new key needs a branch with the next number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_label",
        "image_url",
        "supertitle",
        "title",
        "subimage_type",
        "subimage_text",
        "stars",
        "prediscount_price",
        "price",
        "postprice",
        "app_url",
        "wishlist_id",
        "wishlist_type"
    )

    /**
     * Shared by every nullable string property, not only image_label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image_label")

    /**
     * Used for the non-null properties image_url and title; fromJson turns a null result from it
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image_url")

    private val nullableProductPromoLabelAdapter: JsonAdapter<ProductPromoLabel?> =
        moshi.adapter(ProductPromoLabel::class.java, emptySet(), "subimage_type")

    /**
     * javaObjectType asks for the boxed Float, so a JSON null can come back as null instead of
     * failing as a primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "stars")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableWishListTypeAdapter: JsonAdapter<WishListType?> =
        moshi.adapter(WishListType::class.java, emptySet(), "wishlist_type")

    override fun toString(): String = "GeneratedJsonAdapter(ProductCard2Square)"

    override fun fromJson(reader: JsonReader): ProductCard2Square {
        reader.beginObject()
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        // Every local starts null, so after the loop a null required local means its key never
        // appeared.
        var image_label: String? = null
        var image_url: String? = null
        var supertitle: String? = null
        var title: String? = null
        var subimage_type: ProductPromoLabel? = null
        var subimage_text: String? = null
        var stars: Float? = null
        var prediscount_price: String? = null
        var price: String? = null
        var postprice: String? = null
        var app_url: JaldaviaUrlAction? = null
        var wishlist_id: String? = null
        var wishlist_type: WishListType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for keys not in options; both the name and its value
                    // must be consumed, or the reader would be left in the middle of a pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> image_label = nullableStringAdapter.fromJson(reader)
                // A key that is present with JSON null fails here with unexpectedNull; a key that
                // is absent is caught after the loop with missingProperty.
                1 -> image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image_url", "image_url", reader
                )
                2 -> supertitle = nullableStringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                4 -> subimage_type = nullableProductPromoLabelAdapter.fromJson(reader)
                5 -> subimage_text = nullableStringAdapter.fromJson(reader)
                6 -> stars = nullableFloatAdapter.fromJson(reader)
                7 -> prediscount_price = nullableStringAdapter.fromJson(reader)
                8 -> price = nullableStringAdapter.fromJson(reader)
                9 -> postprice = nullableStringAdapter.fromJson(reader)
                10 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "app_url", "app_url", reader
                )
                11 -> {
                    wishlist_id = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 11 records that wishlist_id was in the JSON, even if its value
                    // was null, so the default is not applied over it.
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    wishlist_type = nullableWishListTypeAdapter.fromJson(reader)
                    // Same for bit 12 and wishlist_type.
                    mask0 = mask0 and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()
        // Both wishlist_id and wishlist_type were present, so no defaults are needed
        if (mask0 == -6145) {
            // -6145 is -1 with bits 11 and 12 cleared (2048 + 4096 = 6144), so this path runs only
            // when both wishlist keys were read; with only wishlist_id present, mask0 is -2049 and
            // the defaults path below is taken.
            return ProductCard2Square(
                image_label = image_label,
                image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
                supertitle = supertitle,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subimage_type = subimage_type,
                subimage_text = subimage_text,
                stars = stars,
                prediscount_price = prediscount_price,
                price = price,
                postprice = postprice,
                app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
                wishlist_id = wishlist_id,
                wishlist_type = wishlist_type
            )
        }
        // The defaults constructor takes the thirteen properties in declaration order, then the
        // mask whose set bits mark parameters to replace with defaults, then a marker parameter;
        // the type list here must match that signature exactly.
        val localConstructor: Constructor<ProductCard2Square> = this.constructorRef
            ?: ProductCard2Square::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                ProductPromoLabel::class.java, String::class.java, Float::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                JaldaviaUrlAction::class.java, String::class.java, WishListType::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The marker argument is passed as null, and the same required-property checks as in the
        // direct path run before the call.
        return localConstructor.newInstance(
            image_label,
            image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
            supertitle,
            title ?: throw Util.missingProperty("title", "title", reader),
            subimage_type,
            subimage_text,
            stars,
            prediscount_price,
            price,
            postprice,
            app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
            wishlist_id,
            wishlist_type,
            mask0,
            null
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; a caller that may pass null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, square: ProductCard2Square?) {
        if (square == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, nulls included; whether the name of a null value actually
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("image_label")
        nullableStringAdapter.toJson(writer, square.image_label)
        writer.name("image_url")
        stringAdapter.toJson(writer, square.image_url)
        writer.name("supertitle")
        nullableStringAdapter.toJson(writer, square.supertitle)
        writer.name("title")
        stringAdapter.toJson(writer, square.title)
        writer.name("subimage_type")
        nullableProductPromoLabelAdapter.toJson(writer, square.subimage_type)
        writer.name("subimage_text")
        nullableStringAdapter.toJson(writer, square.subimage_text)
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, square.stars)
        writer.name("prediscount_price")
        nullableStringAdapter.toJson(writer, square.prediscount_price)
        writer.name("price")
        nullableStringAdapter.toJson(writer, square.price)
        writer.name("postprice")
        nullableStringAdapter.toJson(writer, square.postprice)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, square.app_url)
        writer.name("wishlist_id")
        nullableStringAdapter.toJson(writer, square.wishlist_id)
        writer.name("wishlist_type")
        nullableWishListTypeAdapter.toJson(writer, square.wishlist_type)
        writer.endObject()
    }
}
