/*
 * Converts ImageCardLarge to and from JSON with the keys title, subtitle, image_url and app_url.
 * fromJson reads keys in any order into nullable locals, skips unknown ones, and checks the three
 * required properties only after the object is closed. toJson writes the four keys in a fixed
 * order. The URL action is read and written by whatever adapter Moshi supplies for
 * JaldaviaUrlAction.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

public class ImageCardLargeJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCardLarge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "image_url", "app_url")

    /**
     * Shared by title and subtitle. The "title" argument only names the field in Moshi's error
     * messages; the non-null rule is enforced by the checks in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Comes from the same String lookup as stringAdapter; the only difference is that its null
     * results are kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java, emptySet(), "image_url")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
            moshi.adapter<JaldaviaUrlAction>(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ImageCardLarge").append(')')
    }

    override fun fromJson(reader: JsonReader): ImageCardLarge {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var image_url: String? = null
        var app_url: JaldaviaUrlAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // subtitle is as strict as title: an empty string is accepted, but null is not.
                1 -> subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> image_url = nullableStringAdapter.fromJson(reader)
                // The app_url adapter decides how the URL value maps to JaldaviaUrlAction; a null
                // result is rejected.
                3 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Museum","subtitle":"Old Town","app_url":…} with no image_url gives a
        // null image_url. Dropping subtitle instead throws a missing-property error here, after
        // the whole object has been read.
        return ImageCardLarge(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                image_url = image_url,
                app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageCardLarge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.endObject()
    }
}
