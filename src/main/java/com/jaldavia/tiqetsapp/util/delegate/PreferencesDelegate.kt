/*
 * Builds ReadWriteProperty delegates that tie a Kotlin property to one SharedPreferences key, so
 * reading the property reads the key and assigning it writes the key. Each factory captures the
 * preferences instance, key, default and a commit flag in an anonymous object. Every write opens
 * an editor, changes that single key, then either commits synchronously or applies asynchronously
 * depending on the flag.
 */
package com.jaldavia.tiqetsapp.util.delegate

import android.content.SharedPreferences
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.common.base.logError
import java.io.IOException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object PreferencesDelegate {

    fun boolean(
        sharedPreferences: SharedPreferences,
        name: String,
        defaultValue: Boolean = false,
        commitChanges: Boolean = false
    ): ReadWriteProperty<Any?, Boolean> = object : ReadWriteProperty<Any?, Boolean> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
            return sharedPreferences.getBoolean(name, defaultValue)
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            // Inside this scope the member Editor.apply() wins over Kotlin's apply extension, so
            // commitChanges chooses between a blocking commit() and an apply() that updates memory
            // at once and writes to disk later.
            sharedPreferences.edit().putBoolean(name, value).apply {
                if (commitChanges) commit() else apply()
            }
        }
    }

    fun long(
        sharedPreferences: SharedPreferences,
        name: String,
        defaultValue: Long = 0,
        commitChanges: Boolean = false
    ): ReadWriteProperty<Any?, Long> = object : ReadWriteProperty<Any?, Long> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
            return sharedPreferences.getLong(name, defaultValue)
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
            sharedPreferences.edit().putLong(name, value).apply {
                if (commitChanges) commit() else apply()
            }
        }
    }

    /**
     * Property delegate for preferences that are stored as [Moshi] objects
     */
    inline fun <reified V : Any> of(
        sharedPreferences: SharedPreferences,
        moshi: Moshi,
        name: String,
        defaultValue: V? = null,
        commitChanges: Boolean = false,
    ): ReadWriteProperty<Any?, V?> = object : ReadWriteProperty<Any?, V?> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): V? {
            val json = sharedPreferences.getString(name, null)
            // A missing key yields defaultValue, but stored text that fails to parse is logged and
            // yields null rather than the default.
            return if (json == null) {
                defaultValue
            } else {
                try {
                    // V is reified so its runtime class can be handed to Moshi; the adapter also
                    // returns null when the stored JSON is the literal null.
                    moshi.adapter(V::class.java).fromJson(json)
                } catch (e: JsonDataException) {
                    logError("Couldn't deserialize object", e)
                    null
                } catch (e: IOException) {
                    logError("Couldn't deserialize object", e)
                    null
                }
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: V?) {
            sharedPreferences.edit().apply {
                // Assigning null removes the key, so a later read returns defaultValue again
                // instead of null.
                if (value == null) {
                    remove(name)
                } else {
                    putString(name, moshi.adapter(V::class.java).toJson(value))
                }
            }.apply {
                if (commitChanges) commit() else apply()
            }
        }
    }

    fun string(
        sharedPreferences: SharedPreferences,
        name: String,
        defaultValue: String? = null,
        commitChanges: Boolean = false
    ): ReadWriteProperty<Any?, String?> = object : ReadWriteProperty<Any?, String?> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
            return sharedPreferences.getString(name, defaultValue)
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            sharedPreferences.edit().apply {
                // Removing the key on null makes the next getString fall back to defaultValue.
                if (value == null) remove(name) else putString(name, value)
            }.apply {
                if (commitChanges) commit() else apply()
            }
        }
    }
}
