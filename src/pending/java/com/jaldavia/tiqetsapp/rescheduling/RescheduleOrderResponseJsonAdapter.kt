/*
 * Reads and writes RescheduleOrderResponse with two optional keys, rescheduling_status and wallet.
 * Parsing never throws for a null or absent key: the field simply stays null, and unknown keys are
 * skipped. Both child adapters come from Moshi at construction and are reused on every call.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.wallet.model.WalletResponse

class RescheduleOrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RescheduleOrderResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rescheduling_status", "wallet")

    /**
     * Status strings are turned into enum constants by whichever adapter Moshi resolves for
     * RescheduleOrderResponse.Status, and a JSON null gives null.
     */
    private val nullableStatusAdapter: JsonAdapter<RescheduleOrderResponse.Status?> =
        moshi.adapter<RescheduleOrderResponse.Status?>(RescheduleOrderResponse.Status::class.java,
            emptySet(), "rescheduling_status")

    private val nullableWalletResponseAdapter: JsonAdapter<WalletResponse?> =
        moshi.adapter<WalletResponse?>(WalletResponse::class.java, emptySet(), "wallet")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("RescheduleOrderResponse").append(')') }

    /**
     * For example, an empty object {} gives a response with both fields null.
     */
    override fun fromJson(reader: JsonReader): RescheduleOrderResponse {
        var rescheduling_status: RescheduleOrderResponse.Status? = null
        var wallet: WalletResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rescheduling_status = nullableStatusAdapter.fromJson(reader)
                1 -> wallet = nullableWalletResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RescheduleOrderResponse(
            rescheduling_status = rescheduling_status,
            wallet = wallet
        )
    }

    /**
     * Both keys are always written, each possibly as a JSON null, but a null response object
     * itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value: RescheduleOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rescheduling_status")
        nullableStatusAdapter.toJson(writer, value.rescheduling_status)
        writer.name("wallet")
        nullableWalletResponseAdapter.toJson(writer, value.wallet)
        writer.endObject()
    }
}
