package com.jaldavia.tiqetsapp.amplitude

/**
 * Gives access to the Amplitude device id and sets the Amplitude user id.
 **/
interface AmplitudeIdHelper {
	fun setUserId(userId: String)

	/**
	 * Returns null while the client has no device id available yet.
	 */
	fun getDeviceId(): String?
}
