/*
 * Holds the shared helpers that the common-module tests build on. LocalServer serves canned
 * answers per path and records every request. Recording fakes capture the response headers,
 * analytics event names and trips refreshes. serializerProvider and commonProvider wire the real
 * providers the way the app does, on Robolectric's application context. A typical test starts a
 * LocalServer, registers answers with respond, passes its baseUrl to commonProvider, drives a
 * presenter and waits with idleUntil. The recording lists are CopyOnWriteArrayList because the
 * server's handler thread appends to them while the test thread reads.
 */
package com.jaldavia.tiqetsapp.common

import android.content.Context
import android.os.Looper
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.jaldavia.tiqetsapp.common.analytics.PrimitiveValue
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper
import com.jaldavia.tiqetsapp.common.base.CrashlyticsWrapper
import com.jaldavia.tiqetsapp.common.di.Dependencies
import com.jaldavia.tiqetsapp.common.di.SerializerDependencies
import com.jaldavia.tiqetsapp.common.http.HttpHeadersHandler
import com.jaldavia.tiqetsapp.common.persistence.MediaFileReader
import com.jaldavia.tiqetsapp.common.trips.TripsDataSource
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader
import com.jaldavia.tiqetsapp.persistence.SharedPreferencesKeyValueStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * This is the web host given to the serializer provider, so parser tests build their web links on
 * it.
 */
const val WEB_HOST = "www.example.com"

/**
 * HTTP server on 127.0.0.1 with a port chosen at start; each path answers with the given status and
 * body, and every request is recorded.
 */
class LocalServer : AutoCloseable {
    /**
     * Header names are lowercased and repeated values are joined with commas, so tests look
     * headers up by their lowercase name.
     */
    class Request(val path: String, val query: String?, val headers: Map<String, String>, val body: String)

    /**
     * Requests are kept in arrival order, which is the order the tests index and assert on.
     */
    val requests = CopyOnWriteArrayList<Request>()
    /**
     * Port 0 lets the operating system pick a free port, and backlog 0 means the system default.
     * The server is started right away, so baseUrl is valid as soon as the object exists, and
     * contexts can still be added afterwards.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    /**
     * HttpServer sends each request to the registered context with the longest matching path
     * prefix. For example, "/v4/review" also receives "/v4/review/media_upload_url" unless that
     * path is registered too. Registering the same path twice throws. The body lambda sees the
     * request, so an answer can depend on its query.
     */
    fun respond(path: String, status: Int = 200, headers: Map<String, String> = emptyMap(), body: (Request) -> String) {
        server.createContext(path) { exchange ->
            val request = Request(
                path = exchange.requestURI.path,
                query = exchange.requestURI.query,
                headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") },
                body = exchange.requestBody.readBytes().decodeToString(),
            )
            // The request is recorded before the body lambda runs, so it stays in the list even if
            // the lambda throws.
            requests += request
            // The length sent below is that of these encoded bytes, not the string's character
            // count.
            val bytes = body(request).toByteArray()
            // JSON is always declared first, and the extra headers are added after it, not put in
            // its place.
            exchange.responseHeaders.add("Content-Type", "application/json")
            headers.forEach { (key, value) -> exchange.responseHeaders.add(key, value) }
            // A length of -1 tells HttpServer there is no body. For example, the 204 answer with
            // "" sends none, while a non-empty body is sent with its fixed byte count.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            // Closing the response stream completes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /**
     * A delay of 0 stops the server at once, without waiting for open exchanges to finish.
     */
    override fun close() = server.stop(0)
}

/**
 * Returns the given defaults on every call and keeps each response's header map in the order
 * received.
 */
class RecordingHeadersHandler(private val defaultHeaders: Map<String, String>) : HttpHeadersHandler {
    val responseHeaders = CopyOnWriteArrayList<Map<String, String>>()
    override fun buildDefaultHeaders() = defaultHeaders
    override fun onResponseHeaders(headers: Map<String, String>) {
        responseHeaders += headers
    }
}

/**
 * Keeps only event names, so tests can check which events fired and in what order. Properties,
 * revenue and user properties are dropped.
 */
class RecordingAmplitude : AmplitudeAnalyticsWrapper {
    val events = CopyOnWriteArrayList<String>()
    override fun logRevenue(productId: String, price: Double, revenueType: String?, transactionId: String) {}
    override fun setUserProperties(properties: Map<String, PrimitiveValue>) {}
    override fun logEvent(eventName: String, properties: Map<String, AnalyticsValue?>?, outOfSession: Boolean) {
        events += eventName
    }
}

/**
 * Counts refreshes and runs the callback at once on the calling thread.
 */
class RecordingTrips : TripsDataSource {
    var fetches = 0
    override fun fetch(callback: () -> Unit) {
        fetches++
        callback()
    }
}

/**
 * Discards every exception.
 */
object NoCrashlytics : CrashlyticsWrapper {
    override fun logException(throwable: Throwable) {}
}

/**
 * Builds the same serializer provider for every test, on WEB_HOST and the "exampledeeplink" name,
 * so URL parsing agrees between the parser tests and the HTTP tests.
 */
fun serializerProvider() =
    JaldaviaCommonSerializerProvider(SerializerDependencies(WEB_HOST, "exampledeeplink", NoCrashlytics))

/**
 * The common provider as the app builds it, on the app's own stores and readers.
 */
fun commonProvider(
    apiBaseUrl: String,
    headers: HttpHeadersHandler = RecordingHeadersHandler(emptyMap()),
    amplitude: AmplitudeAnalyticsWrapper = RecordingAmplitude(),
    trips: TripsDataSource = RecordingTrips(),
    mediaFileReader: MediaFileReader? = null,
): JaldaviaCommonProvider {
    // This is Robolectric's application, which it resets between tests, so the stores created
    // below start empty for each test.
    val context: Context = RuntimeEnvironment.getApplication()
    // When no reader is passed, the app's AndroidMediaFileReader over this context is used.
    return JaldaviaCommonProvider(
        Dependencies(
            serializerProvider = serializerProvider(),
            apiBaseUrl = apiBaseUrl,
            httpHeadersHandler = headers,
            keyValueStore = SharedPreferencesKeyValueStore(context),
            keyValueStoreMigrationHelper = AndroidKeyValueStoreMigrationHelper(
                context.getSharedPreferences("test", Context.MODE_PRIVATE)
            ),
            amplitudeAnalytics = amplitude,
            mediaFileReader = mediaFileReader ?: AndroidMediaFileReader(context),
            tripsDataSource = trips,
        )
    )
}

/**
 * Runs the main looper, moving its clock on, until the condition holds or 10 s have passed.
 */
fun idleUntil(condition: () -> Boolean) {
    // The deadline is wall-clock time, measured from the moment of the call.
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        // Once the deadline has passed, check throws IllegalStateException with this message,
        // which fails the test.
        check(System.currentTimeMillis() < deadline) { "Condition not met in time" }
        // Runs everything due on the paused main looper while moving its clock on by 50 ms, so
        // delayed posts such as debounces fire. The short sleep that follows gives the server and
        // background threads real time to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
