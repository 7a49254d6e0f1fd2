/*
 * Implements KeyValueStore on one private SharedPreferences file, passing reads straight through
 * and routing each write through a single edit helper. Doubles have no native preference type, so
 * they are stored as longs holding their bits; reading such a key with getLong returns those bits,
 * not the number.
 */
package com.jaldavia.tiqetsapp.persistence

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.jaldavia.tiqetsapp.common.persistence.KeyValueStore

class SharedPreferencesKeyValueStore(context: Context) : KeyValueStore {

    /**
     * Every instance opens the same named file, so stores built from this app's contexts see the
     * same values.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override fun contains(key: String): Boolean = sharedPreferences.contains(key)

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defValue)

    /**
     * The default also goes through its bits, so a missing key returns defValue exactly, NaN
     * included.
     */
    override fun getDouble(key: String, defValue: Double): Double =
        sharedPreferences.getDouble(key, defValue)

    override fun getInt(key: String, defValue: Int): Int =
        sharedPreferences.getInt(key, defValue)

    override fun getLong(key: String, defValue: Long): Long =
        sharedPreferences.getLong(key, defValue)

    override fun getString(key: String, defValue: String?): String? =
        sharedPreferences.getString(key, defValue)

    /**
     * Each put is its own edit, so several puts in a row are separate writes.
     */
    override fun putBoolean(key: String, value: Boolean) =
        edit { putBoolean(key, value) }

    override fun putDouble(key: String, value: Double) =
        edit { putDouble(key, value) }

    override fun putInt(key: String, value: Int) =
        edit { putInt(key, value) }

    override fun putLong(key: String, value: Long) =
        edit { putLong(key, value) }

    override fun putString(key: String, value: String) =
        edit { putString(key, value) }

    override fun remove(key: String) =
        edit { remove(key) }

    /**
     * Changes are applied asynchronously, so the method returns before they reach disk.
     */
    private fun edit(block: SharedPreferences.Editor.() -> Unit) {
        sharedPreferences.edit {
            block()
            apply()
        }
    }

    // Doubles are stored as the raw bits of a long.
    private fun SharedPreferences.getDouble(key: String, defValue: Double): Double =
        Double.fromBits(getLong(key, defValue.toRawBits()))

    /**
     * For example, 1.0 is stored as the long 0x3FF0000000000000.
     */
    private fun SharedPreferences.Editor.putDouble(key: String, value: Double): SharedPreferences.Editor =
        putLong(key, value.toRawBits())

    private companion object {
        @Deprecated("Deprecated")
        const val STORAGE_NAME = "tiqetsapp-common-keyvalues"
    }
}
