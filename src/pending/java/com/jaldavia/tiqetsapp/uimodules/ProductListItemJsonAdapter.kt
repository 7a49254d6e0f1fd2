/*
 * Converts ProductListItem to and from a JSON object with Moshi, using the exact property names as
 * keys. The constructor gets one delegate adapter per distinct value type from the given Moshi,
 * and fromJson and toJson send each field through the matching delegate; all eight nullable string
 * fields share one adapter. Reading collects fields into local variables in whatever key order
 * they arrive, then builds the item once the object closes. Writing emits all thirteen keys in a
 * fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

internal class ProductListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductListItem>() {
    /**
     * The order of these names sets the indices that selectName returns in fromJson: index 3 is
     * title and index 12 is delete_product_id. Inserting or reordering a name here means
     * renumbering every branch of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "image_label",
        "supertitle", "title", "stars", "promo_label", "promo_label_text", "prediscount_price",
        "price", "superprice", "app_url", "amplitude_event", "delete_product_id")

    /**
     * Serves every nullable string field; the last argument only names a field for Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image_url")

    /**
     * Used only for title; fromJson treats a null result from it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * javaObjectType requests the boxed Float adapter, so a JSON null can become a null stars
     * value.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "stars")

    private val nullableProductPromoLabelAdapter: JsonAdapter<ProductPromoLabel?> =
        moshi.adapter(ProductPromoLabel::class.java, emptySet(), "promo_label")

    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> = moshi.adapter(
        Analytics.Event::class.java, emptySet(), "amplitude_event")

    override fun toString(): String = "GeneratedJsonAdapter(ProductListItem)"

    /**
     * Keys may arrive in any order, a repeated key overwrites its earlier value, and unknown keys
     * are skipped. An explicit null title fails at once, while a missing title fails only after
     * the whole object is read. For example, {"title":"Museum","x":1} yields an item titled Museum
     * with every other field null.
     */
    override fun fromJson(reader: JsonReader): ProductListItem {
        reader.beginObject()
        // Each local starts null, so a key absent from the JSON leaves its constructor argument
        // null.
        var image_url: String? = null
        var image_label: String? = null
        var supertitle: String? = null
        // Nullable here only to record whether the key was seen; it is checked before
        // construction.
        var title: String? = null
        var stars: Float? = null
        var promo_label: ProductPromoLabel? = null
        var promo_label_text: String? = null
        var prediscount_price: String? = null
        var price: String? = null
        var superprice: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event: Analytics.Event? = null
        var delete_product_id: String? = null
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> image_url = nullableStringAdapter.fromJson(reader)
                1 -> image_label = nullableStringAdapter.fromJson(reader)
                2 -> supertitle = nullableStringAdapter.fromJson(reader)
                // A JSON null for title fails here with the reader's path in the error, rather
                // than at the missing-property check.
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                4 -> stars = nullableFloatAdapter.fromJson(reader)
                5 -> promo_label = nullableProductPromoLabelAdapter.fromJson(reader)
                6 -> promo_label_text = nullableStringAdapter.fromJson(reader)
                7 -> prediscount_price = nullableStringAdapter.fromJson(reader)
                8 -> price = nullableStringAdapter.fromJson(reader)
                9 -> superprice = nullableStringAdapter.fromJson(reader)
                10 -> app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                11 -> amplitude_event = nullableEventAdapter.fromJson(reader)
                12 -> delete_product_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's whole value, including nested objects
                    // and arrays, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after endObject; a title key that never appeared throws here, with the
        // reader's path in the message.
        return ProductListItem(
            image_url = image_url,
            image_label = image_label,
            supertitle = supertitle,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            stars = stars,
            promo_label = promo_label,
            promo_label_text = promo_label_text,
            prediscount_price = prediscount_price,
            price = price,
            superprice = superprice,
            app_url = app_url,
            amplitude_event = amplitude_event,
            delete_product_id = delete_product_id
        )
    }

    /**
     * Writes every property under its fixed key, in declaration order, so fromJson can read the
     * output back. Whether a null field appears as null or is dropped depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductListItem?) {
        if (value == null) {
            // A null item is refused rather than written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("image_label")
        nullableStringAdapter.toJson(writer, value.image_label)
        writer.name("supertitle")
        nullableStringAdapter.toJson(writer, value.supertitle)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value.stars)
        writer.name("promo_label")
        nullableProductPromoLabelAdapter.toJson(writer, value.promo_label)
        writer.name("promo_label_text")
        nullableStringAdapter.toJson(writer, value.promo_label_text)
        writer.name("prediscount_price")
        nullableStringAdapter.toJson(writer, value.prediscount_price)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("superprice")
        nullableStringAdapter.toJson(writer, value.superprice)
        writer.name("app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, value.amplitude_event)
        writer.name("delete_product_id")
        nullableStringAdapter.toJson(writer, value.delete_product_id)
        writer.endObject()
    }
}
