/*
 * Serializes a value through the given JSON adapter into a fresh in-memory buffer, then drains
 * every written byte into a body tagged as UTF-8 JSON; nothing is shared between calls except the
 * parsed media type.
 */
package app.json

import bytes.DataBuffer
import conversion.BodyConverter
import http.ContentBody
import http.ContentType
import json.BufferJsonWriter
import json.JsonTypeAdapter

/**
 * Writes a value as JSON into a request body.
 */
class JsonRequestBodyConverter<T> constructor(@JvmField val adapter: JsonTypeAdapter<T>) :
    BodyConverter<T, ContentBody> {

    override fun toRequestBody(value: T): ContentBody {
        val buffer = DataBuffer()
        val writer = BufferJsonWriter(buffer)
        adapter.toJson(writer, value)
        val content = buffer.readByteSequence(buffer.size)
        return ContentBody(MEDIA_TYPE_JSON, content)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE_JSON: ContentType = ContentType.parse("application/json; charset=UTF-8")
    }
}
