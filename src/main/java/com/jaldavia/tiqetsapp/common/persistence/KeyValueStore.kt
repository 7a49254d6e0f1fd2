/*
 * Typed storage by string key. Every getter takes the value to fall back on, and contains reports
 * whether a key exists at all.
 */
package com.jaldavia.tiqetsapp.common.persistence

/**
 * Simple persistent key-value storage shared by the common code.
 */
interface KeyValueStore {
    fun contains(key: String): Boolean
    fun getBoolean(key: String, defValue: Boolean): Boolean
    fun getDouble(key: String, defValue: Double): Double
    fun getInt(key: String, defValue: Int): Int
    fun getLong(key: String, defValue: Long): Long
    /**
     * defValue defaults to null here only, so getString(key) alone can return null.
     */
    fun getString(key: String, defValue: String? = null): String?
    fun putBoolean(key: String, value: Boolean)
    fun putDouble(key: String, value: Double)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putString(key: String, value: String)
    fun remove(key: String)
}
