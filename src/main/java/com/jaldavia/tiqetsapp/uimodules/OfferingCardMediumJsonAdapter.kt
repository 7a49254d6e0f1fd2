/*
 * Converts OfferingCardMedium to and from a JSON object with Moshi, handling twenty-one keys.
 * fromJson reads each known key through a per-type adapter and records in a bitmask which optional
 * keys were present. image_url, title and app_url are required and fail on null or absence. When
 * every optional key was seen, fromJson calls the constructor directly. Otherwise it finds the
 * mask-taking constructor by reflection once, caches it, and the bits left set make those
 * parameters take their defaults. toJson writes every property back in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import java.lang.reflect.Constructor

class OfferingCardMediumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferingCardMedium>() {

    /**
     * The index of each key here is both what selectName returns and, for optional keys, the bit
     * position cleared in mask0. For example, index 5 (promo_label) clears 0x20. Reordering this
     * list therefore breaks the mask as well as the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_label", "image_url",
        "image_size", "supertitle", "title", "promo_label", "promo_label_text", "stars",
        "num_reviews", "prediscount_price", "superprice", "price", "app_url", "amplitude_event",
        "amplitude_event_viewed", "wishlist_id", "wishlist_type", "from_label", "distance_label",
        "whats_included", "whats_included_more")

    /**
     * The nullable and non-null string adapters are requested for one type. image_url and title
     * stay non-null only through the throws in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image_label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image_url")

    private val nullableImageSizeAdapter: JsonAdapter<OfferingCardMedium.ImageSize?> =
        moshi.adapter(OfferingCardMedium.ImageSize::class.java, emptySet(), "image_size")

    private val nullableProductPromoLabelAdapter: JsonAdapter<ProductPromoLabel?> =
        moshi.adapter(ProductPromoLabel::class.java, emptySet(), "promo_label")

    /**
     * Float::class.javaObjectType requests the boxed Float, so a JSON null for stars can be held.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "stars")

    /**
     * app_url is required, so its reads throw on null instead of accepting it.
     */
    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    private val nullableWishListTypeAdapter: JsonAdapter<WishListType?> =
        moshi.adapter(WishListType::class.java, emptySet(), "wishlist_type")

    /**
     * whats_included is a list of strings that may itself be null or absent.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "whats_included")

    @Volatile
    private var constructorRef: Constructor<OfferingCardMedium>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("OfferingCardMedium").append(')') }

    /**
     * Every local starts at null, so after the loop null can mean either an absent key or an
     * explicit JSON null. For optional keys, mask0 is what tells these two cases apart.
     */
    override fun fromJson(reader: JsonReader): OfferingCardMedium {
        var image_label: String? = null
        var image_url: String? = null
        var image_size: OfferingCardMedium.ImageSize? = null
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
        var amplitude_event: AnalyticsEvent? = null
        var amplitude_event_viewed: AnalyticsEvent? = null
        var wishlist_id: String? = null
        var wishlist_type: WishListType? = null
        var from_label: String? = null
        var distance_label: String? = null
        var whats_included: List<String>? = null
        var whats_included_more: String? = null
        // Starts with all 32 bits set, and each optional key that is read clears its bit. The
        // required keys' bits (0x2, 0x10, 0x1000) and bits 21 to 31 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. A duplicated key is read again, and its later value
            // replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image_label = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through rather than replaced by the default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // Required keys clear no bit. A JSON null throws unexpectedNull at once, and
                    // absence is checked after the object ends.
                    image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
                            "image_url", reader)
                }
                2 -> {
                    image_size = nullableImageSizeAdapter.fromJson(reader)
                    // Bit 0x2 is skipped because index 1, image_url, is required. Each optional
                    // key's bit is 1 shifted left by its index, so index 2 gives 4.
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    supertitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                5 -> {
                    promo_label = nullableProductPromoLabelAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    promo_label_text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    stars = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv())
                }
                8 -> {
                    num_reviews = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100.inv())
                }
                9 -> {
                    prediscount_price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200.inv())
                }
                10 -> {
                    superprice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400.inv())
                }
                11 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800.inv())
                }
                12 -> {
                    app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_url",
                            "app_url", reader)
                }
                13 -> {
                    amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000.inv())
                }
                14 -> {
                    amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
                    // This value is passed as the constructor parameter viewedAnalyticsEvent.
                    mask0 = mask0 and (0x4000.inv())
                }
                15 -> {
                    wishlist_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000.inv())
                }
                16 -> {
                    wishlist_type = nullableWishListTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000.inv())
                }
                17 -> {
                    from_label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000.inv())
                }
                18 -> {
                    distance_label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000.inv())
                }
                19 -> {
                    whats_included = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000.inv())
                }
                20 -> {
                    whats_included_more = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100000.inv())
                }
            }
        }
        reader.endObject()
        // 0xffe01012 is the mask once every optional bit has been cleared: only the never-cleared
        // 0x2, 0x10, 0x1000 and 0xffe00000 remain. Example: if image_label was absent, bit 0 stays
        // set and mask0 is 0xffe01013. The reflective path below then runs, and image_label gets
        // its default.
        if (mask0 == 0xffe01012.toInt()) {
            return OfferingCardMedium(
                    image_label = image_label,
                    image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
                    image_size = image_size,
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
                    viewedAnalyticsEvent = amplitude_event_viewed,
                    wishlist_id = wishlist_id,
                    wishlist_type = wishlist_type,
                    from_label = from_label,
                    distance_label = distance_label,
                    whats_included = whats_included,
                    whats_included_more = whats_included_more
            )
        } else {
            // Reads the cache once into a local, so the null check and the later use see the same
            // value.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the constructor taking all 21 property types in parameter order, plus
                // an Int mask and the default-constructor marker. These types must match
                // OfferingCardMedium's constructor exactly, or the lookup throws
                // NoSuchMethodException.
                localConstructor = OfferingCardMedium::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        OfferingCardMedium.ImageSize::class.java, String::class.java, String::class.java,
                        ProductPromoLabel::class.java, String::class.java, Float::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        JaldaviaUrlAction::class.java, AnalyticsEvent::class.java, AnalyticsEvent::class.java,
                        String::class.java, WishListType::class.java, String::class.java, String::class.java,
                        List::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The required values are still checked here. mask0 is passed so that each parameter
            // whose bit is still set takes its default, and the marker argument is null.
            return localConstructor.newInstance(
                    image_label,
                    image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
                    image_size,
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
                    amplitude_event_viewed,
                    wishlist_id,
                    wishlist_type,
                    from_label,
                    distance_label,
                    whats_included,
                    whats_included_more,
                    mask0,
                    null
            )
        }
    }

    /**
     * Only non-null values are accepted; wrap with nullSafe for nullable use. Every key is
     * written, including optional ones holding null, and the writer's null setting decides whether
     * those keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: OfferingCardMedium?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names and order mirror the options table, with viewedAnalyticsEvent written as
        // amplitude_event_viewed, so fromJson can read this output back.
        writer.beginObject()
        writer.name("image_label")
        nullableStringAdapter.toJson(writer, value_.image_label)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("image_size")
        nullableImageSizeAdapter.toJson(writer, value_.image_size)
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
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value_.viewedAnalyticsEvent)
        writer.name("wishlist_id")
        nullableStringAdapter.toJson(writer, value_.wishlist_id)
        writer.name("wishlist_type")
        nullableWishListTypeAdapter.toJson(writer, value_.wishlist_type)
        writer.name("from_label")
        nullableStringAdapter.toJson(writer, value_.from_label)
        writer.name("distance_label")
        nullableStringAdapter.toJson(writer, value_.distance_label)
        writer.name("whats_included")
        nullableListOfStringAdapter.toJson(writer, value_.whats_included)
        writer.name("whats_included_more")
        nullableStringAdapter.toJson(writer, value_.whats_included_more)
        writer.endObject()
    }
}
