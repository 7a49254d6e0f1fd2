/*
 * Reads and writes GetCurrenciesResponse as an object whose "currencies" key holds an array. The
 * array goes to a list adapter, which parses each element with Moshi's adapter for
 * BackendCurrency, so each element must carry its own "code". Unknown keys are skipped. A null or
 * absent currencies field throws, while an empty array is accepted and gives an empty list.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class GetCurrenciesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrenciesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currencies")

    /**
     * Types.newParameterizedType builds the List<BackendCurrency> type so Moshi returns a list
     * adapter that knows its element type.
     */
    private val listOfBackendCurrencyAdapter: JsonAdapter<List<BackendCurrency>> = moshi.adapter(Types.newParameterizedType(List::class.java, BackendCurrency::class.java), emptySet(), "currencies")

    override fun toString(): String = "GeneratedJsonAdapter(GetCurrenciesResponse)"

    override fun fromJson(reader: JsonReader): GetCurrenciesResponse {
        var currencies: List<BackendCurrency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null array throws here and is not treated as an empty list.
                0 -> currencies =
                        listOfBackendCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencies", "currencies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCurrenciesResponse(
            currencies = currencies ?: throw Util.missingProperty("currencies", "currencies", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCurrenciesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencies")
        listOfBackendCurrencyAdapter.toJson(writer, value_.currencies)
        writer.endObject()
    }
}
