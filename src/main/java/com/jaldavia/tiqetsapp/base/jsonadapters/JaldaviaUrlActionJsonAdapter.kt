/*
 * Turns URL strings found in JSON into actions through the injected parser, and writes actions
 * back out as their string form.
 */
package com.jaldavia.tiqetsapp.base.jsonadapters

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class JaldaviaUrlActionJsonAdapter(private val jaldaviaUrlParser: JaldaviaUrlParser) : JsonAdapter<JaldaviaUrlAction>() {
    @FromJson
    override fun fromJson(reader: JsonReader): JaldaviaUrlAction? {
        val url = reader.nextString()!!

        // An empty string means there is no action, so null is returned before the parser ever
        // sees it.
        if (url.isEmpty()) return null

        return jaldaviaUrlParser.parse(url).action
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: JaldaviaUrlAction?) {
        writer.value(value?.toString())
    }
}
