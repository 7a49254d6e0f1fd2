/*
 * Wraps the monitor's reconnect decision for a network-availability Boolean in a one-shot event;
 * any other input throws.
 */
package com.dranebex.ui.ui.chat

import androidx.arch.core.util.Function
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor

internal class ShouldReconnectMapper(private val networkMonitor: KusNetworkMonitor) : Function<Any, Any> {
    override fun apply(hasNetworkAvailable: Any?): Any {
        return KusEvent((hasNetworkAvailable as Boolean).let(networkMonitor::shouldReconnect))
    }
}
