/*
 * Implements the token store over one SharedPreferences file, with one string key per value.
 */
package com.dranebex.core.utils.helpers

import android.content.Context

/**
 * Backed by the private preferences file "kus_shared_preferences".
 */
internal class KusSharedPreferencesImpl(context: Context) : KusSharedPreferences {

    private val preferences = context.getSharedPreferences("kus_shared_preferences", Context.MODE_PRIVATE)

    /**
     * Writes use apply(), so getters see the new value at once while the disk write happens later.
     * Setting null clears the key, which then reads back as null.
     */
    override var currentDeviceToken: String?
        get() = preferences.getString("current_device_token", null)
        set(value) = preferences.edit().putString("current_device_token", value).apply()

    override var trackingToken: String?
        get() = preferences.getString("tracking_token", null)
        set(value) = preferences.edit().putString("tracking_token", value).apply()

    /**
     * The new token is kept apart from the current one until it is registered on PubNub.
     */
    override fun setNewDeviceToken(deviceToken: String) {
        // This key is separate from current_device_token, and no getter here reads it.
        preferences.edit().putString("new_device_token", deviceToken).apply()
    }
}
