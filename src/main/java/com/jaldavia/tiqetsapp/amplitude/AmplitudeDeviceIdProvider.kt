/*
 * Exposes an optional device identifier string; implementers may return null.
 */
package com.jaldavia.tiqetsapp.amplitude

interface AmplitudeDeviceIdProvider {

    val deviceId: String?
}
