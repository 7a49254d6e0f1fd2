/*
 * Reads and writes WalletResponse as JSON with Moshi, one JSON key per list field. Each field gets
 * its own list adapter, resolved once in the constructor from the shared Moshi instance. fromJson
 * gathers values into local nullable lists and builds the data class only after the whole object
 * is read. toJson writes every field back under the same key names.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull

class WalletResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalletResponse>() {
    /**
     * The order of these names fixes the indexes selectName returns in fromJson: 0 is
     * in_preparation_items, through 5 for precache_image_urls. Reordering this list means
     * reordering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("in_preparation_items",
                              "orders",
                              "order_pages",
                              "order_groups",
                              "barcode_lists",
                              "precache_image_urls")

    /**
     * The adapter is built for List<InPreparationItem> with no qualifier annotations. The last
     * argument is the field name Moshi can use in error messages; the five adapters below follow
     * the same pattern.
     */
    private val listOfInPreparationItemAdapter: JsonAdapter<List<InPreparationItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InPreparationItem::class.java),
                      emptySet(),
                      "in_preparation_items")

    private val listOfWalletOrderAdapted: JsonAdapter<List<WalletOrder>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WalletOrder::class.java),
                      emptySet(),
                      "orders")

    private val listOfWalletOrderPageAdapter: JsonAdapter<List<WalletOrderPage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WalletOrderPage::class.java),
                      emptySet(),
                      "order_pages")

    private val listOfWalletOrderGroupAdapter: JsonAdapter<List<WalletOrderGroup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WalletOrderGroup::class.java),
                      emptySet(),
                      "order_groups")

    private val listOfBarcodeItemListAdapter: JsonAdapter<List<BarcodeItemList>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BarcodeItemList::class.java),
                      emptySet(),
                      "barcode_lists")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                      emptySet(),
                      "precache_image_urls")

    /**
     * A capacity of 40 covers the 36 characters of GeneratedJsonAdapter(WalletResponse), so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter")
        append('(')
        append("WalletResponse")
        append(')')
    }

    /**
     * A key missing from the object leaves its local at null and ends up as an empty list, but a
     * key present with an explicit JSON null throws a JsonDataException. If a key appears twice,
     * the later value overwrites the earlier one. For example, {"orders":[],"foo":1} gives an
     * empty orders list, skips foo, and gives empty lists for the other five fields.
     */
    override fun fromJson(reader: JsonReader): WalletResponse {
        // Locals start at null so the final constructor call can tell which keys never appeared.
        var in_preparation_items: List<InPreparationItem>? = null
        var orders: List<WalletOrder>? = null
        var order_pages: List<WalletOrderPage>? = null
        var order_groups: List<WalletOrderGroup>? = null
        var barcode_lists: List<BarcodeItemList>? = null
        var precache_image_urls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> in_preparation_items = listOfInPreparationItemAdapter.fromJson(reader)
                    ?: throw unexpectedNull("in_preparation_items",
                                            "in_preparation_items",
                                            reader)
                1 -> orders = listOfWalletOrderAdapted.fromJson(reader)
                    ?: throw unexpectedNull("orders", "orders", reader)
                2 -> order_pages = listOfWalletOrderPageAdapter.fromJson(reader)
                    ?: throw unexpectedNull("order_pages", "order_pages", reader)
                3 -> order_groups = listOfWalletOrderGroupAdapter.fromJson(reader)
                    ?: throw unexpectedNull("order_groups", "order_groups", reader)
                4 -> barcode_lists = listOfBarcodeItemListAdapter.fromJson(reader)
                    ?: throw unexpectedNull("barcode_lists", "barcode_lists", reader)
                5 -> precache_image_urls = listOfStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("precache_image_urls",
                                            "precache_image_urls",
                                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed; otherwise the next
                    // selectName would meet the stray value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any enclosing
        // adapter.
        reader.endObject()
        // These defaults mirror the data class's listOf() defaults, so an empty object {} decodes
        // to a WalletResponse with six empty lists.
        return WalletResponse(in_preparation_items = in_preparation_items ?: emptyList(),
                              orders = orders ?: emptyList(),
                              order_pages = order_pages ?: emptyList(),
                              order_groups = order_groups ?: emptyList(),
                              barcode_lists = barcode_lists ?: emptyList(),
                              precache_image_urls = precache_image_urls ?: emptyList())
    }

    /**
     * A null value throws instead of writing JSON null; callers that must handle null wrap this
     * adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: WalletResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, even when a list is empty, in the same order as
        // options, so fromJson can read the output back and restore every field.
        writer.beginObject()
        writer.name("in_preparation_items")
        listOfInPreparationItemAdapter.toJson(writer, value.in_preparation_items)
        writer.name("orders")
        listOfWalletOrderAdapted.toJson(writer, value.orders)
        writer.name("order_pages")
        listOfWalletOrderPageAdapter.toJson(writer, value.order_pages)
        writer.name("order_groups")
        listOfWalletOrderGroupAdapter.toJson(writer, value.order_groups)
        writer.name("barcode_lists")
        listOfBarcodeItemListAdapter.toJson(writer, value.barcode_lists)
        writer.name("precache_image_urls")
        listOfStringAdapter.toJson(writer, value.precache_image_urls)
        writer.endObject()
    }
}
