/*
 * Converts ProductCard2Small to and from JSON objects with Moshi, and hands each field to a
 * delegate adapter for its type. fromJson keeps values by key in locals and uses a bit mask to
 * track which parameters with default values were read. If all of them were read, it calls the
 * primary constructor. Otherwise it calls the Kotlin defaults constructor, which is looked up by
 * reflection once and cached in constructorRef, and passes the mask so that absent parameters take
 * their defaults. image_url, title and app_url must be present and non-null. toJson writes all
 * fourteen fields in declaration order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import java.lang.reflect.Constructor

class ProductCard2SmallJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCard2Small>() {
    /**
     * The reflective lookup is stored here after its first use. Volatile makes the stored
     * reference visible to other threads that call fromJson later.
     */
    @Volatile
    private var constructorRef: Constructor<ProductCard2Small>? = null

    /**
     * Each key's index is what selectName returns, and for a parameter with a default it is also
     * that parameter's bit position in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_label", "image_url", "supertitle",
        "title", "stars", "promo_label",
        "promo_label_text", "prediscount_price", "price",
        "superprice", "app_url", "amplitude_event",
        "wishlist_id", "wishlist_type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "image_label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "image_url"
    )

    /**
     * javaObjectType asks for the boxed Float, so a JSON null can come back as null rather than
     * failing as a primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType, emptySet(),
        "stars"
    )

    private val nullableProductPromoLabelAdapter: JsonAdapter<ProductPromoLabel?> =
        moshi.adapter<ProductPromoLabel?>(
            ProductPromoLabel::class.java,
            emptySet(), "promo_label"
        )

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter<JaldaviaUrlAction>(
            JaldaviaUrlAction::class.java, emptySet(),
            "app_url"
        )

    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> =
        moshi.adapter<Analytics.Event?>(
            Analytics.Event::class.java, emptySet(),
            "amplitude_event"
        )

    private val nullableWishListTypeAdapter: JsonAdapter<WishListType?> =
        moshi.adapter<WishListType?>(
            WishListType::class.java, emptySet(),
            "wishlist_type"
        )

    /**
     * The capacity of 39 equals the length of the built text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProductCard2Small").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCard2Small {
        reader.beginObject()
        // One bit per parameter with a default value, cleared once that parameter was read.
        var mask0 = -1
        var image_label: String? = null
        var image_url: String? = null
        var supertitle: String? = null
        var title: String? = null
        var stars: Float? = null
        var promo_label: ProductPromoLabel? = null
        var promo_label_text: String? = null
        var prediscount_price: String? = null
        var price: String? = null
        var superprice: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event: Analytics.Event? = null
        var wishlist_id: String? = null
        var wishlist_type: WishListType? = null
        // Unknown keys are skipped. A repeated key overwrites the earlier value and clears the
        // same bit again, which has no further effect.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit below, so it replaces the default
                    // with null instead of falling back to it.
                    image_label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // Required fields clear no bit. A JSON null fails here, and absence is detected
                // after the loop because the local is still null.
                1 -> image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url", "image_url", reader)
                2 -> {
                    supertitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> {
                    stars = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    promo_label = nullableProductPromoLabelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    promo_label_text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    prediscount_price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                // price clears no bit, so an absent price is passed as null with no default
                // applied.
                8 -> price = nullableStringAdapter.fromJson(reader)
                9 -> {
                    superprice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                11 -> {
                    amplitude_event = nullableEventAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    wishlist_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    wishlist_type = nullableWishListTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bits 0, 2, 4, 5, 6, 7, 9, 11, 12 and 13 removes 15093, which
        // gives -15094. The mask has exactly this value only when every parameter with a default
        // was read.
        if (mask0 == -15094) {
            // Every parameter with a default value was present, so the primary constructor is enough.
            return ProductCard2Small(
                image_label = image_label,
                image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
                supertitle = supertitle,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                stars = stars,
                promo_label = promo_label,
                promo_label_text = promo_label_text,
                prediscount_price = prediscount_price,
                price = price,
                superprice = superprice,
                app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
                amplitude_event = amplitude_event,
                wishlist_id = wishlist_id,
                wishlist_type = wishlist_type
            )
        }
        // The synthetic defaults constructor fills in the parameters that were absent.
        val localConstructor: Constructor<ProductCard2Small> = this.constructorRef
            ?: ProductCard2Small::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Float::class.javaObjectType, ProductPromoLabel::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, JaldaviaUrlAction::class.java,
                Analytics.Event::class.java, String::class.java, WishListType::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The missing-property checks run while the arguments are evaluated, before the
        // constructor is invoked. The last two arguments are the mask, whose still-set bits mark
        // which parameters take their defaults, and the marker slot, passed as null. For example,
        // if only stars was absent, bit 4 stays set and mask0 is -15094 + 16 = -15078.
        return localConstructor.newInstance(
            image_label,
            image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
            supertitle,
            title ?: throw Util.missingProperty("title", "title", reader),
            stars,
            promo_label,
            promo_label_text,
            prediscount_price,
            price,
            superprice,
            app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
            amplitude_event,
            wishlist_id,
            wishlist_type,
            mask0,
            null
        )
    }

    /**
     * Writes every field, null ones included, in declaration order, using the same delegates as
     * fromJson. A null value_ throws, and wrapping the adapter with nullSafe() writes JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: ProductCard2Small?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value_.stars)
        writer.name("promo_label")
        nullableProductPromoLabelAdapter.toJson(writer, value_.promo_label)
        writer.name("promo_label_text")
        nullableStringAdapter.toJson(writer, value_.promo_label_text)
        writer.name("prediscount_price")
        nullableStringAdapter.toJson(writer, value_.prediscount_price)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("superprice")
        nullableStringAdapter.toJson(writer, value_.superprice)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, value_.amplitude_event)
        writer.name("wishlist_id")
        nullableStringAdapter.toJson(writer, value_.wishlist_id)
        writer.name("wishlist_type")
        nullableWishListTypeAdapter.toJson(writer, value_.wishlist_type)
        writer.endObject()
    }
}
