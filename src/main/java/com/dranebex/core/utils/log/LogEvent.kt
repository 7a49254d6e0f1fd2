/*
 * Events published on KusLog's eventBus. Error and Info carry the optional exception passed to
 * logging, while Pubnub and Debug carry only the text.
 */
package com.dranebex.core.utils.log

sealed class LogEvent {

    data class Error(
        val message: String,
        val exception: Exception?
    ) : LogEvent()

    data class Info(
        val message: String,
        val exception: Exception?
    ) : LogEvent()

    data class Pubnub(
        val message: String
    ) : LogEvent()

    data class Debug(
        val message: String
    ) : LogEvent()

}
