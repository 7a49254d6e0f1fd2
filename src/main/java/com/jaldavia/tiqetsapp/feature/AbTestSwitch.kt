/*
 * Stores one enum variant per switch under two preference keys, the name and the name plus
 * _manual. Subclasses choose the effective variant, the client side with a fallback and the server
 * side without one.
 */
package com.jaldavia.tiqetsapp.feature

import android.content.SharedPreferences

/*
 * A/B test switch stored in shared preferences. A manually chosen variant
 * takes precedence over the remote one.
 */
sealed class AbTestSwitch<V : Enum<V>>(
    private val sharedPreferences: SharedPreferences,
    val name: String,
    val variants: List<V>,
) {
    private val manualName = "${name}_manual"

    abstract val variant: V?

    val manualVariant: V?
        get() = getVariant(manualName)

    val remoteVariant: V?
        get() = getVariant(name)

    private fun getVariant(name: String): V? {
        val string = sharedPreferences.getString(name, null)
        // A missing key, the cleared marker, or a stored name that matches no entry in variants
        // each give null.
        return if (string != null && string != CLEARED) {
            variants.firstOrNull { it.name == string }
        } else {
            null
        }
    }

    /**
     * Null writes the cleared marker instead of removing the key. commit writes synchronously;
     * setRemoteVariant uses apply, which writes in the background.
     */
    fun setManualVariant(value: V?) {
        with(sharedPreferences.edit()) {
            putString(manualName, value?.name ?: CLEARED)
            commit()
        }
    }

    fun setRemoteVariant(value: V?) {
        with(sharedPreferences.edit()) {
            putString(name, value?.name ?: CLEARED)
            apply()
        }
    }

    class ClientSide<V : Enum<V>>(
        sharedPreferences: SharedPreferences,
        name: String,
        variants: List<V>,
        private val defaultVariant: V,
    ) : AbTestSwitch<V>(sharedPreferences, name, variants) {

        override val variant: V
            get() = manualVariant ?: remoteVariant ?: defaultVariant
    }

    class ServerSide<V : Enum<V>>(
        sharedPreferences: SharedPreferences,
        name: String,
        variants: List<V>
    ) : AbTestSwitch<V>(sharedPreferences, name, variants) {

        /**
         * The effective variant's ordinal as text: the third entry gives "2". Null when neither
         * key holds a known variant.
         */
        val headerValue: String?
            get() = variant?.ordinal?.toString()

        override val variant: V?
            get() = manualVariant ?: remoteVariant
    }

    /**
     * True once the remote key holds any value, even the cleared marker.
     */
    val isRemoteInitialized: Boolean
        get() = sharedPreferences.getString(name, null) != null

    internal companion object {
        private const val CLEARED = ""
    }
}
