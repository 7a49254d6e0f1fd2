/*
 * Forwards each lifecycle event it receives, with its source, to a static handler on
 * KusChatFragment, together with the stored host and a ChatWindowObserver. What to do with the
 * event is left to that handler.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import host.LifecycleHost;

public final class ChatLifecycleForwarder implements LifecycleEventObserver {
    public final LifecycleHost owner;
    public final LifecycleEventObserver delegate;

    /**
     * Only a ChatWindowObserver is accepted here, though the field keeps it as the wider
     * interface.
     */
    public ChatLifecycleForwarder(LifecycleHost owner, ChatWindowObserver chatWindowObserver) {
        this.owner = owner;
        this.delegate = chatWindowObserver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        KusChatFragment.onViewLifecycleEvent(this.owner, this.delegate, source, event);
    }
}
