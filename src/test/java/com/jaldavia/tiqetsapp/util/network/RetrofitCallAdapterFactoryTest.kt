/*
 * Runs RetrofitCallAdapterFactory against a JDK HttpServer on a free local port with three fixed
 * answers. The interface methods return Single or Observable, so the factory's adapters handle
 * them, and the tests block on the results. A 400 whose body has user_readable_error must arrive
 * as UserReadableException wrapping the HttpException. A 500 with an HTML body stays a plain
 * HttpException.
 */
package com.jaldavia.tiqetsapp.util.network

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET

class RetrofitCallAdapterFactoryTest {

    interface Api {
        @GET("ok")
        fun single(): Single<Map<String, String>>

        @GET("ok")
        fun observable(): Observable<Map<String, String>>

        @GET("sold-out")
        fun soldOut(): Single<Map<String, String>>

        @GET("broken")
        fun broken(): Single<Map<String, String>>
    }

    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port for
     * the base url.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        mapOf(
            "/ok" to (200 to """{"name":"Museum"}"""),
            "/sold-out" to (400 to """{"user_readable_error":"This date is sold out"}"""),
            "/broken" to (500 to "<html>Internal error</html>"),
        ).forEach { (path, answer) ->
            createContext(path) { exchange ->
                val body = answer.second.toByteArray()
                // The content length is the byte count of the body, not its character count.
                exchange.sendResponseHeaders(answer.first, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        start()
    }

    /**
     * The same Moshi goes to the converter and to the call adapter factory; the factory takes it
     * to read the error body's readable message checked below.
     */
    private val api = Moshi.Builder().build().let { moshi ->
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RetrofitCallAdapterFactory(moshi))
            .build()
            .create(Api::class.java)
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun `API calls run as Single and Observable`() {
        assertEquals("Museum", api.single().blockingGet()["name"])
        // The Observable call emits the one response and completes, so toList holds a single map.
        assertEquals(listOf(mapOf("name" to "Museum")), api.observable().toList().blockingGet())
    }

    @Test
    fun `a failed call carries the backend's user readable error, else the HTTP error`() {
        // map<Any> widens the type so onErrorReturn can return the Throwable as a value, and
        // blockingGet hands back the error instead of throwing it.
        val readable = api.soldOut().map<Any> { it }.onErrorReturn { it }.blockingGet()
        assertTrue(readable is UserReadableException)
        assertEquals("This date is sold out", (readable as UserReadableException).userReadableMessage)
        // The original HTTP failure stays as the cause, with its 400 code.
        assertEquals(400, (readable.cause as HttpException).code())

        val plain = api.broken().map<Any> { it }.onErrorReturn { it }.blockingGet()
        // The HTML body has no user_readable_error, so the 500 is not wrapped.
        assertEquals(500, (plain as HttpException).code())
    }
}
