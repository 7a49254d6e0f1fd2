package com.jaldavia.tiqetsapp.util

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer

/**
 * DataPersistence manages data serialized to JSON in our apps private storage.
 */
interface DataPersistence {

    /**
     * Reads the stored value for name, deserialized as clazz, when the returned source runs.
     */
    fun <T : Any> read(name: String, clazz: Class<T>): Single<T>
    /**
     * The returned consumer serializes each value it accepts into the file for name.
     */
    fun write(name: String): Consumer<Any>

    fun delete(name: String): Boolean
}

inline fun <reified T : Any> DataPersistence.read(name: String): Single<T> =
        read(name, T::class.java)
