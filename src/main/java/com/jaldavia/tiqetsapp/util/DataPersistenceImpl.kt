/*
 * Stores objects as JSON files in the app's private storage, one file per name plus the .json
 * suffix, using Moshi adapters for the given or runtime class. A read is wrapped in a Single and
 * touches the file only when subscribed. A write is exposed as a Consumer that can end a stream.
 * Reads, writes and deletes are synchronized on this instance, so they never overlap each other on
 * the same object.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import com.squareup.moshi.JsonDataException
import com.jaldavia.tiqetsapp.common.base.logError
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.io.FileNotFoundException
import java.io.IOException
import okio.buffer
import okio.sink
import okio.source

class DataPersistenceImpl constructor(
        private val context: Context,
        private val moshi: Moshi,
        @Suppress("unused") private val looperUtil: LooperUtil
) : DataPersistence {
    @Synchronized
    private fun <T : Any> readFile(name: String, type: Class<T>): T {
        ensureWorkerThread(name)
        val file = name + FILE_EXTENSION
        try {
            // A file whose JSON is the literal null becomes a JsonDataException, so the Single
            // never emits null.
            context.openFileInput(file).source().buffer().use { source ->
                return moshi.adapter<T>(type, emptySet(), null).fromJson(source)
                        ?: throw JsonDataException("Null result for $file")
            }
        } catch (e: IOException) {
            // A missing file is rethrown without logging, so a read of a name never written just
            // errors the Single.
            if (e !is FileNotFoundException) {
                logError("Error reading file $file", e)
            }
            throw e
        }
    }

    @Synchronized
    private fun writeFile(name: String, data: Any) {
        ensureWorkerThread(name)
        val file = name + FILE_EXTENSION
        // MODE_PRIVATE replaces the whole file instead of appending to it.
        try {
            // The adapter comes from the runtime class of data, so it must be one Moshi can build
            // an adapter for.
            context.openFileOutput(file, Context.MODE_PRIVATE).sink().buffer().use { sink ->
                val adapter =
                        moshi.adapter<Any>(data.javaClass, emptySet(), null)
                adapter.toJson(sink, data)
            }
        } catch (e: IOException) {
            // Write failures are logged and swallowed, so the Consumer does not throw on I/O
            // errors.
            logError("Error writing file $file", e)
        }
    }

    private fun ensureWorkerThread(@Suppress("unused") name: String) {
    }

    @Synchronized
    override fun delete(name: String): Boolean {
        ensureWorkerThread(name)
        val file = name + FILE_EXTENSION
        // Returns false when the file could not be deleted, for example when it does not exist.
        return context.deleteFile(file)
    }

    override fun <T : Any> read(name: String, clazz: Class<T>): Single<T> =
            Single.fromCallable { readFile(name, clazz) }

    override fun write(name: String): Consumer<Any> =
            Consumer<Any> { writeFile(name, it) }

    companion object {
        private const val FILE_EXTENSION = ".json"
    }
}
