/*
 * Turns a value into a JSON request body. The adapter writes the value through a JSON writer
 * backed by an in-memory buffer, encoded as UTF-8, and the buffer's bytes are wrapped with the
 * JSON media type.
 */
package app.serialization

import dv.g_2
import dv.h_2
import im.i_2
import im.x_2
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import pu.b0_2
import pu.w_2
import sv.f_2

class JsonRequestBodyConverter<T> (
    @JvmField val gson: i_2,
    @JvmField val adapter: x_2<T>
) : f_2<T, b0_2> {

    override fun a(value: T): b0_2 {
        val buffer = g_2()
        val writer = OutputStreamWriter(h_2(buffer), UTF_8)
        val jsonWriter = gson.f(writer)
        adapter.write(jsonWriter, value)
        // OutputStreamWriter holds encoded bytes until it is flushed or closed, so closing before
        // reading the buffer keeps the body from being cut short.
        jsonWriter.close()
        // Reads the buffer's full byte count, `buffer.b`, to build the body.
        val content = buffer.o(buffer.b)
        return b0_2(MEDIA_TYPE, content)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE = w_2.a_2.a("application/json; charset=UTF-8")

        @JvmField
        val UTF_8: Charset = Charset.forName("UTF-8")
    }

}
