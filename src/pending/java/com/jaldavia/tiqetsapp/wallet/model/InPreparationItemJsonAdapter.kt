/*
 * Converts InPreparationItem to and from a JSON object with title, num_tickets and date_text.
 * fromJson stores each recognized key in a nullable local and rejects explicit nulls at once.
 * After the object ends it requires all three keys before building the item. toJson writes the
 * same three keys in that order. A single String adapter covers both text fields, while
 * num_tickets goes through an Int adapter.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2
import sb.c_2

public class InPreparationItemJsonAdapter(moshi: p_2) : f_2<InPreparationItem>() {
    private val options: h_2.a_2 = h_2.a_2.a(*arrayOf("title", "num_tickets", "date_text"))

    private val stringAdapter: f_2<String> = moshi.d(String::class.java, nd.p_2.f0, "title")

    private val intAdapter: f_2<Int> = moshi.d(Int::class.java, nd.p_2.f0, "num_tickets")

    @Override
    public override fun toString(): String {
        return "GeneratedJsonAdapter(InPreparationItem)"
    }

    @Override
    public override fun fromJson(reader: h_2): InPreparationItem {
        reader.c()

        var title: String? = null
        var num_tickets: Int? = null
        var date_text: String? = null
        while (reader.x()) {
            // Index 1 is num_tickets; a JSON null there throws, so the count never defaults to 0.
            when (reader.g0(options)) {
                -1 -> {
                    reader.i0()
                    reader.j0()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw c_2.k("title", "title", reader)
                }
                1 -> {
                    num_tickets = intAdapter.fromJson(reader) ?: throw c_2.k("num_tickets", "num_tickets", reader)
                }
                2 -> {
                    date_text = stringAdapter.fromJson(reader) ?: throw c_2.k("date_text", "date_text", reader)
                }
            }
        }
        reader.h()
        if (title == null) throw c_2.e("title", "title", reader)
        // The Int local is nullable only to mark that the key has not been seen yet; an object
        // lacking num_tickets throws here instead of producing a zero count.
        if (num_tickets == null) throw c_2.e("num_tickets", "num_tickets", reader)
        if (date_text == null) throw c_2.e("date_text", "date_text", reader)

        return InPreparationItem(title, num_tickets, date_text)
    }

    @Override
    public override fun toJson(writer: m_2, inPreparationItem: InPreparationItem?) {
        if (inPreparationItem == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key order in the output is fixed, e.g. {"title":...,"num_tickets":2,"date_text":...}.
        writer.c()
        writer.D("title")
        stringAdapter.toJson(writer, inPreparationItem.title)
        writer.D("num_tickets")
        intAdapter.toJson(writer, inPreparationItem.num_tickets)
        writer.D("date_text")
        stringAdapter.toJson(writer, inPreparationItem.date_text)
        writer.j()
    }
}
