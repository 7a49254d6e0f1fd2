/*
 * Converts ProductCard2Medium to and from a JSON object with Moshi, mapping fifteen snake_case
 * keys to constructor arguments of the same names. fromJson matches each key to an index through
 * options and decodes the value with the delegate adapter for its type. It also records in a
 * bitmask which optional keys appeared. The required image_url, title and app_url fail on null or
 * absence. If every optional key appeared it calls the plain constructor; otherwise a reflected
 * constructor fills the defaults for keys that were absent.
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

class ProductCard2MediumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCard2Medium>() {
    @Volatile
    private var constructorRef: Constructor<ProductCard2Medium>? = null

    /**
     * The position of each key here is the index selectName returns in fromJson, so adding or
     * reordering keys means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_label",
        "image_url",
        "supertitle",
        "title",
        "promo_label",
        "promo_label_text",
        "stars",
        "num_reviews",
        "prediscount_price",
        "superprice",
        "price",
        "app_url",
        "amplitude_event",
        "wishlist_id",
        "wishlist_type"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image_label")
    /**
     * Used for the required image_url and title. A decoded null is rejected at each use by the ?:
     * throw that follows.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image_url")
    private val nullableProductPromoLabelAdapter: JsonAdapter<ProductPromoLabel?> = moshi.adapter(
        ProductPromoLabel::class.java, emptySet(), "promo_label")
    /**
     * javaObjectType asks for the boxed Float, so a missing or null rating can be held as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "stars")
    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> = 
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")
    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> = moshi.adapter(
        Analytics.Event::class.java, emptySet(), "amplitude_event")
    private val nullableWishListTypeAdapter: JsonAdapter<WishListType?> =
            moshi.adapter(WishListType::class.java, emptySet(), "wishlist_type")

    override fun toString(): String = "GeneratedJsonAdapter(ProductCard2Medium)"

    override fun fromJson(reader: JsonReader): ProductCard2Medium {
        var image_label: String? = null
        var image_url: String? = null
        var supertitle: String? = null
        var title: String? = null
        var promo_label: ProductPromoLabel? = null
        var promo_label_text: String? = null
        var stars: Float? = null
        var num_reviews: String? = null
        var prediscount_price: String? = null
        var superprice: String? = null
        var price: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event: Analytics.Event? = null
        var wishlist_id: String? = null
        var wishlist_type: WishListType? = null
        // A bit left set marks an optional property that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image_label = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 0x1.inv()
                }
                // A required key given as JSON null fails at once with unexpectedNull, which
                // reports the key and the reader path.
                1 -> image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image_url", "image_url", reader)
                2 -> {
                    supertitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                4 -> {
                    promo_label = nullableProductPromoLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    promo_label_text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    stars = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    num_reviews = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    prediscount_price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    superprice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                // app_url is the third required key; its options index 11 has no mask bit cleared.
                11 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                12 -> {
                    amplitude_event = nullableEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    wishlist_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    wishlist_type = nullableWishListTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -30710 is -1 with all twelve optional bits cleared (0x77F5 is 30709), meaning every
        // optional key appeared and no default is needed. For example, input lacking only stars
        // keeps 0x40 set, gives -30646, and takes the reflective path below.
        if (mask0 == -30710) {
            return ProductCard2Medium(
                image_label = image_label,
                image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
                supertitle = supertitle,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                promo_label = promo_label,
                promo_label_text = promo_label_text,
                stars = stars,
                num_reviews = num_reviews,
                prediscount_price = prediscount_price,
                superprice = superprice,
                price = price,
                app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
                amplitude_event = amplitude_event,
                wishlist_id = wishlist_id,
                wishlist_type = wishlist_type
            )
        }
        // The fallback constructor takes the fifteen properties, then an Int mask and a marker,
        // and uses defaults for the arguments whose bits are set. The parameter types must match
        // exactly (boxed Float, primitive Int) or the lookup throws.
        val localConstructor: Constructor<ProductCard2Medium> = this.constructorRef
            ?: ProductCard2Medium::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, ProductPromoLabel::class.java,
                String::class.java, Float::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, JaldaviaUrlAction::class.java,
                Analytics.Event::class.java, String::class.java, WishListType::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The result is stored so later calls skip the reflective lookup.
                this.constructorRef = it }
        // mask0 is passed as is, and the marker argument is null. Required values are checked once
        // more before the reflective call.
        return localConstructor.newInstance(
            image_label,
            image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
            supertitle,
            title ?: throw Util.missingProperty("title", "title", reader),
            promo_label,
            promo_label_text,
            stars,
            num_reviews,
            prediscount_price,
            superprice,
            price,
            app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
            amplitude_event,
            wishlist_id,
            wishlist_type,
            mask0,
            null
        )
    }

    /**
     * Writes all fifteen keys in the order of options, each through the same delegate adapter
     * fromJson uses. Nullable properties are passed to their adapters even when null, and how a
     * null is emitted is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ProductCard2Medium?) {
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
        writer.name("promo_label")
        nullableProductPromoLabelAdapter.toJson(writer, value_.promo_label)
        writer.name("promo_label_text")
        nullableStringAdapter.toJson(writer, value_.promo_label_text)
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value_.stars)
        writer.name("num_reviews")
        nullableStringAdapter.toJson(writer, value_.num_reviews)
        writer.name("prediscount_price")
        nullableStringAdapter.toJson(writer, value_.prediscount_price)
        writer.name("superprice")
        nullableStringAdapter.toJson(writer, value_.superprice)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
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
