/*
 * Converts MapProduct to and from a JSON object with the nine keys listed in options, handing each
 * value to a per-type adapter taken from the Moshi instance once at construction. fromJson accepts
 * keys in any order and tracks which required fields appeared. It also builds a bitmask of the
 * optional fields that appeared, then calls a cached MapProduct constructor that takes the mask,
 * so absent optional fields get their declared defaults. toJson writes the same keys back in a
 * fixed order.
 */
package com.jaldavia.tiqetsapp.map.data

import com.squareup.moshi.JsonReader
import e.h.a.JsonAdapter
import e.h.a.JsonWriter
import e.h.a.Moshi
import e.h.a.x.Util
import java.lang.reflect.Constructor

class MapProductJsonAdapter(moshi: Moshi) : JsonAdapter<MapProduct>() {
    /**
     * Key order here defines the indices returned by selectName below: id is 0 and geolocation is
     * 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "image", "price", "price_decimal", "pre_discount_price", "rating", "geolocation")

    /**
     * Shared by the three required text fields id, title and price; it is non-nullable, so a JSON
     * null reaching it is reported as an unexpected null below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "rating")

    private val geolocationAdapter: JsonAdapter<Geolocation> = moshi.adapter(Geolocation::class.java, emptySet(), "geolocation")

    /**
     * Filled on the first fromJson call and reused afterwards; concurrent first calls may each
     * perform the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MapProduct>? = null
    override fun fromJson(reader: JsonReader): MapProduct {
        // A Set flag for each required field separates a key that never appeared, reported only
        // after the object ends, from one that was read.
        var id: String? = null;  var idSet = false
        var title: String? = null;  var titleSet = false
        var subtitle: String? = null
        var image: String? = null
        var price: String? = null;  var priceSet = false
        var priceDecimal: String? = null
        var preDiscountPrice: String? = null
        var rating: Float? = null
        var geolocation: Geolocation? = null;  var geolocationSet = false
        // Bits cleared here mark optional parameters that were present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, and their values however nested, are skipped rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null fails here at once, with the JSON key and
                    // reader path in the error.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    idSet = true
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    titleSet = true
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 because subtitle is the constructor's third argument (index 2);
                    // an explicit JSON null still clears it, so null is passed instead of the
                    // default.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    priceSet = true
                }
                5 -> {
                    priceDecimal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    preDiscountPrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    rating = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    geolocation = geolocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geolocation", "geolocation", reader)
                    geolocationSet = true
                }
            }
        }
        reader.endObject()
        // The signature mirrors MapProduct's nine properties plus the Int mask and a marker
        // argument, the form Kotlin generates for constructors with default values.
        val localConstructor: Constructor<MapProduct> = constructorRef ?:
        MapProduct::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Float::class.javaObjectType, Geolocation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // Example: if the only optional keys present were subtitle and rating, mask is -1 with
        // bits 2 and 7 cleared, 0xFFFFFF7B, so image, price_decimal and pre_discount_price take
        // their declared defaults and the nulls passed for them are ignored.
        return localConstructor.newInstance(
                id.takeIf{idSet} ?: throw Util.missingProperty("id", "id", reader),
                title.takeIf{titleSet} ?: throw Util.missingProperty("title", "title", reader),
                subtitle,
                image,
                price.takeIf{priceSet} ?: throw Util.missingProperty("price", "price", reader),
                priceDecimal,
                preDiscountPrice,
                rating,
                geolocation.takeIf{geolocationSet} ?: throw Util.missingProperty("geolocation", "geolocation", reader),
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: MapProduct?) {
        // A null value is rejected rather than written; callers that need nullable output wrap
        // this adapter as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each call writes every key, in the same order as options, with the nullable fields going
        // through the nullable adapters.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("price_decimal")
        nullableStringAdapter.toJson(writer, value.price_decimal)
        writer.name("pre_discount_price")
        nullableStringAdapter.toJson(writer, value.pre_discount_price)
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value.rating)
        writer.name("geolocation")
        geolocationAdapter.toJson(writer, value.geolocation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MapProduct)"
}
