/*
 * Reports the chat user's presence from a lifecycle it observes: ONLINE to the chat provider on
 * every ON_START and OFFLINE on every ON_STOP, so a screen counts as online only while it is
 * started.
 */
package com.dranebex.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider

internal class KusActivityDetector(val chatProvider: KusChatProvider) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onlineDetector() {
        chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun offlineDetector() {
        chatProvider.sendPresenceActivity(KusPresenceEvent.OFFLINE)
    }
}
