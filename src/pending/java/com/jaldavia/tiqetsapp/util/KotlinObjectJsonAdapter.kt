package com.jaldavia.tiqetsapp.util

import com.squareup.moshi.JsonReader

import e.h.a.l_2
import e.h.a.s_2

/**
 * JSON Adapter for when a class is a Kotlin object.
 */
internal class KotlinObjectJsonAdapter<T>(private val value: T) : l_2<T>() {
    /**
     * The JSON content is skipped entirely and the single object instance is returned, whatever
     * the input holds.
     */
    override fun fromJson(reader: JsonReader): T? {
        reader.j0()
        return value
    }

    /**
     * An object is always written as an empty JSON object, {}, since it carries no state.
     */
    override fun toJson(writer: s_2, value: T?) {
        writer.b()
        writer.i()
    }
}
