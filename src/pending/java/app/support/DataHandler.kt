/*
 * Holds one payload whose meaning is selected by an integer type code, and exposes several
 * unrelated operations that each cast the payload to the type they need. Secondary constructors
 * pair codes with payloads, for example 9 with a connection registry, 7 with a scheduled executor,
 * 5 with a pattern cache and 4 with a settings cache file. Calling an operation on a holder built
 * for another payload fails with ClassCastException. Registering a receiver overwrites the
 * payload.
 */
package app.support

import analytics.ReceiverRegistrar
import android.util.Log
import androidx.constraintlayout.motion.widget.e_2
import common.StreamUtils
import connection.ConnectionRegistry
import connection.PooledConnection
import encoding.DataEncoder
import encoding.EncodeOptions
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import location.LocationSource
import org.json.JSONObject
import phone.NumberDesc
import pool.BufferPool
import regex.PatternCache
import runner.TaskScheduler
import scheduling.DelayConfig
import scheduling.ExecutorOwner
import storage.FileStore
import util.SocketUtils

/**
 * Multi-purpose holder; what [payload] holds depends on [type].
 */
@Suppress("DEPRECATION")
class DataHandler(@JvmField var type: Int, @JvmField var payload: Any?) :
    DataEncoder,
    ReceiverRegistrar,
    ExecutorOwner

{
    constructor(book: LocationSource) : this(2, book)
    constructor(delays: DelayConfig) : this(6, delays)

    constructor(book: ConnectionRegistry) : this(9, book)

    constructor(unit: TimeUnit) : this(9, ConnectionRegistry(TaskScheduler.instance, unit))

    // Type 4 holds the settings cache file inside the store's directory, which readCachedSettings
    // reads back.
    constructor(d: FileStore) : this(4, File(d.directory, "com.crashlytics.settings.json"))

    // Only codes 9, 7 and 5 build a payload, and any other code leaves it null.
    constructor(i: Int) : this(
        i,
        when (i) {
            9 -> ConnectionRegistry(TaskScheduler.instance, TimeUnit.MINUTES)
            7 -> Executors.newSingleThreadScheduledExecutor()
            5 -> PatternCache()
            else -> null
        }
    )

    /**
     * Loads cached setting if it exists, otherwise returns null.
     *
     */
    fun readCachedSettings(): JSONObject? {
        var fis: FileInputStream? = null
        var settingsJson: JSONObject? = null

        val logBreadcrumbs = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

        try {
            if (logBreadcrumbs) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
            }

            // Read, parse and cast failures are all caught below and logged, so the method then
            // returns null rather than throwing.
            val cacheFile = payload as File
            if (cacheFile.exists()) {
                fis = FileInputStream(cacheFile)
                val jsonString = StreamUtils.readAll(fis)
                settingsJson = JSONObject(jsonString)
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // Runs on every path, and fis stays null when the file is missing.
            StreamUtils.closeOrLog(fis, "Error while closing settings cache file.")
        }
        return settingsJson
    }

    fun closeIdleConnections() {
        with (payload as ConnectionRegistry) {
            val i = connections.iterator()
            while (i.hasNext()) {
                val connection: PooledConnection = i.next()

                // If the connection is in use, keep searching.
                val socketToClose: Socket?
                synchronized(connection) {
                    // Checked and updated while holding the connection's monitor, and only
                    // connections with no calls are removed from the registry.
                    if (connection.calls.isEmpty()) {
                        i.remove()
                        connection.noNewExchanges = true
                        socketToClose = connection.socket!!
                    } else {
                        socketToClose = null
                    }
                }
                // The socket is closed after the monitor is released, so the lock covers only the
                // check and the flag update.
                socketToClose?.let(SocketUtils::closeQuietly)
            }

            // Once no connections remain, the pending cleanup work is cancelled.
            if (connections.isEmpty()) {
                cleanupQueue.cancelAll()
            }
        }
    }

    // Shuts down gracefully, then forces shutdown if the executor has not terminated within
    // timeout milliseconds. The lock and the isShutdown check make later calls do nothing.
    override fun shutdownExecutor(timeout: Long) {
        (payload as ScheduledExecutorService).apply {
            synchronized(this) {
                if (!isShutdown) {
                    shutdown()
                    try {
                        if (!awaitTermination(
                                timeout, TimeUnit.MILLISECONDS)) {
                            shutdownNow()
                        }
                    } catch (e: InterruptedException) {
                        // Forcing shutdown on interrupt still stops the tasks, and re-setting the
                        // flag lets the caller see the interrupt.
                        shutdownNow()
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }

    override fun encode(origin: Any?, dest: File?, options: EncodeOptions?): Boolean {
        val stream = origin as InputStream?
        var result = false
        val data =
            (payload as BufferPool).obtain(ByteArray::class.java, 65536) as ByteArray
        var os: OutputStream? = null
        try {
            os = FileOutputStream(dest)
            // A null origin throws NullPointerException, which is not caught here, though the
            // buffer is still released.
            var read: Int = stream!!.read(data)

            while (read != -1) {
                os.write(data, 0, read)
                read = stream.read(data)
            }

            // Closing inside the try means a failed close yields false. The second close in
            // finally only matters when an earlier read or write failed.
            os.close()
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (ignored: IOException) {}
            }
            (payload as BufferPool).release(data)
        }

        return result
    }

    override fun registerAnalyticsReceiver(
        receiver: e_2) {
        payload = receiver
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    fun matchesPattern(input: CharSequence, desc: NumberDesc): Boolean {
        val pattern = desc.pattern
        if (pattern.length == 0) return false
        val regex: Pattern = (payload as PatternCache).patternFor(pattern)
        val matcher: Matcher = regex.matcher(input)
        // lookingAt confirms a prefix match and matches then requires the whole input. With
        // pattern \d{3} on input 1234, the first passes and the second fails, giving false.
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    override fun toString(): String {
        if (type != 8) return super.toString()
        // The cast binds before the concatenation, so a null type-8 payload prints as <null>.
        return "<" + payload as String? + '>'
    }
}
