package com.jaldavia.tiqetsapp.feature

import android.content.SharedPreferences
import androidx.core.content.edit

class FeatureSwitch<V : Enum<V>>(
    private val sharedPreferences: SharedPreferences,
    val name: String,
    variants: Array<V>,
    private val defaultVariant: V,
) {
    /**
     * Preference name to override variant locally
     */
    private val manualName = "${name}_manual"
    val variants: List<V> = variants.toList()

    /**
     * Variant set locally, overriding the remote one
     */
    val manualVariant: V? get() = getVariant(manualName)

    /**
     * Variant enabled remotely
     */
    val remoteVariant: V? get() = getVariant(name)

    /**
     * Manual variant, else remote variant, else the default
     */
    val variant: V get() = manualVariant ?: remoteVariant ?: defaultVariant

    /**
     * True if a remote value has been stored
     */
    fun isRemoteInitialized(): Boolean =
        sharedPreferences.getString(name, null) != null

    /**
     * Writes synchronously with commit so a manual override is already stored when this returns;
     * null clears the override.
     */
    fun setManualVariant(variant: V?) {
        sharedPreferences.edit(commit = true) {
            putString(manualName, variant?.name ?: CLEARED)
        }
    }

    /**
     * Writes asynchronously; a null variant stores the cleared marker, which still counts as
     * initialized in isRemoteInitialized.
     */
    fun setRemoteVariant(variant: V?) {
        sharedPreferences.edit {
            putString(name, variant?.name ?: CLEARED)
        }
    }

    private fun getVariant(key: String): V? {
        val variantString = sharedPreferences.getString(key, null)
        // A stored name matching no current variant reads as null, so the next source in the
        // fallback chain is used.
        return if (variantString == null || variantString == CLEARED) null
        else variants.firstOrNull { it.name == variantString }
    }

    companion object {
        /**
         * The empty string stands for "no variant" so a cleared value differs from a key that was
         * never written.
         */
        private const val CLEARED = ""
    }
}
