/*
 * The device and tracking tokens, read and written as persisted strings.
 */
package com.dranebex.core.utils.helpers

/**
 * Values the SDK keeps across app launches.
 */
internal interface KusSharedPreferences {
    var currentDeviceToken: String?
    var trackingToken: String?
    fun setNewDeviceToken(deviceToken: String)
}
