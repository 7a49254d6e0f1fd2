package com.jaldavia.tiqetsapp.util

import io.reactivex.rxjava3.core.n_2

/**
 * DataPersistence manages data serialized to JSON in our apps private storage.
 */
interface DataPersistence {

    /**
     * Reads the stored value for name, deserialized as clazz, when the returned source runs.
     */
    fun <T> read(name: String, clazz: Class<T>): n_2<T>
    /**
     * The returned consumer serializes each value it accepts into the file for name.
     */
    fun write(name: String): rxfunctions.ValueConsumer<Any>

    fun delete(name: String): Boolean
}

inline fun <reified T> DataPersistence.read(name: String): n_2<T> =
        read(name, T::class.java)
