/*
 * Converts WalletOrder to and from a JSON object of thirteen keys, with each value handled by the
 * adapter Moshi supplies for its type, including nested adapters for the review, list item and
 * hero item objects. fromJson reads keys in any order into nullable locals. It rejects an explicit
 * null for any of the ten required fields as soon as it is read, but rejects an absent required
 * field only once the object is closed. pdf_url, group_path and review accept both null and
 * absence. toJson writes all thirteen keys back in one fixed order.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.LocalDateTime

@Suppress("DEPRECATION","PLATFORM_CLASS_MAPPED_TO_KOTLIN","UNCHECKED_CAST")
class WalletOrderJsonAdapter(moshi: Moshi) : JsonAdapter<WalletOrder>() {
    /**
     * Positions here drive the when in fromJson, with reference_id at 0 and list_hero_item at 12.
     * Inserting a key anywhere but the end shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference_id", "created",
            "path", "order_page_path", "pdf_url", "product_date", "group_path", "review",
            "is_cancellable", "is_cancelled", "has_rescheduled_order", "list_item",
            "list_hero_item")

    /**
     * One instance serves reference_id, path and order_page_path; the field name passed is that of
     * the first field using it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reference_id")
    /**
     * Shared by created and product_date; how a JSON value becomes a LocalDateTime is decided by
     * the adapter the Moshi instance supplies for that type.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "created")
    /**
     * Shared by pdf_url and group_path, whose results are assigned without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pdf_url")
    private val nullableWalletOrderReviewAdapter: JsonAdapter<WalletOrderReview?> = moshi.adapter(WalletOrderReview::class.java, emptySet(), "review")
    /**
     * Serves all three flags; a null result from it becomes unexpectedNull, so none of the flags
     * may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "is_cancellable")
    private val walletOrderListItemAdapter: JsonAdapter<WalletOrderListItem> = moshi.adapter(WalletOrderListItem::class.java, emptySet(), "list_item")
    private val walletOrderListHeroItemAdapter: JsonAdapter<WalletOrderListHeroItem> = moshi.adapter(WalletOrderListHeroItem::class.java, emptySet(), "list_hero_item")

    override fun toString(): String = "GeneratedJsonAdapter(WalletOrder)"

    override fun fromJson(reader: JsonReader): WalletOrder {
        var reference_id: String? = null
        var created: LocalDateTime? = null
        var path: String? = null
        var order_page_path: String? = null
        var pdf_url: String? = null
        var product_date: LocalDateTime? = null
        var group_path: String? = null
        var review: WalletOrderReview? = null
        var is_cancellable: Boolean? = null
        var is_cancelled: Boolean? = null
        var has_rescheduled_order: Boolean? = null
        var list_item: WalletOrderListItem? = null
        var list_hero_item: WalletOrderListHeroItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reference_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference_id", "reference_id", reader)
                1 -> created = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                2 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                3 -> order_page_path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_page_path", "order_page_path", reader)
                4 -> pdf_url = nullableStringAdapter.fromJson(reader)
                5 -> product_date = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_date", "product_date", reader)
                6 -> group_path = nullableStringAdapter.fromJson(reader)
                7 -> review = nullableWalletOrderReviewAdapter.fromJson(reader)
                8 -> is_cancellable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_cancellable", "is_cancellable", reader)
                9 -> is_cancelled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_cancelled", "is_cancelled", reader)
                10 -> has_rescheduled_order = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_rescheduled_order", "has_rescheduled_order", reader)
                11 -> list_item = walletOrderListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list_item", "list_item", reader)
                12 -> list_hero_item = walletOrderListHeroItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list_hero_item", "list_hero_item", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName above consumes it
                    // and this call drops its whole value, nested objects included. For example,
                    // {"extra":{"a":1}} is passed over without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked in order, so when several required keys are absent the error names
        // the first one in this list, for example created before product_date.
        return WalletOrder(
                reference_id = reference_id ?: throw Util.missingProperty("reference_id", "reference_id", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                order_page_path = order_page_path ?: throw Util.missingProperty("order_page_path", "order_page_path", reader),
                pdf_url = pdf_url,
                product_date = product_date ?: throw Util.missingProperty("product_date", "product_date", reader),
                group_path = group_path,
                review = review,
                is_cancellable = is_cancellable ?: throw Util.missingProperty("is_cancellable", "is_cancellable", reader),
                is_cancelled = is_cancelled ?: throw Util.missingProperty("is_cancelled", "is_cancelled", reader),
                has_rescheduled_order = has_rescheduled_order ?: throw Util.missingProperty("has_rescheduled_order", "has_rescheduled_order", reader),
                list_item = list_item ?: throw Util.missingProperty("list_item", "list_item", reader),
                list_hero_item = list_hero_item ?: throw Util.missingProperty("list_hero_item", "list_hero_item", reader))
    }

    /**
     * A null order is refused; a caller that may hold null needs the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: WalletOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed regardless of input order, and unknown keys skipped while
        // reading are not written back.
        writer.beginObject()
        writer.name("reference_id")
        stringAdapter.toJson(writer, value_.reference_id)
        writer.name("created")
        localDateTimeAdapter.toJson(writer, value_.created)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("order_page_path")
        stringAdapter.toJson(writer, value_.order_page_path)
        writer.name("pdf_url")
        nullableStringAdapter.toJson(writer, value_.pdf_url)
        writer.name("product_date")
        localDateTimeAdapter.toJson(writer, value_.product_date)
        writer.name("group_path")
        nullableStringAdapter.toJson(writer, value_.group_path)
        writer.name("review")
        nullableWalletOrderReviewAdapter.toJson(writer, value_.review)
        writer.name("is_cancellable")
        booleanAdapter.toJson(writer, value_.is_cancellable)
        writer.name("is_cancelled")
        booleanAdapter.toJson(writer, value_.is_cancelled)
        writer.name("has_rescheduled_order")
        booleanAdapter.toJson(writer, value_.has_rescheduled_order)
        writer.name("list_item")
        walletOrderListItemAdapter.toJson(writer, value_.list_item)
        writer.name("list_hero_item")
        walletOrderListHeroItemAdapter.toJson(writer, value_.list_hero_item)
        writer.endObject()
    }
}
