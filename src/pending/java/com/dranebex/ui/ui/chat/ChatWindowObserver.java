/*
 * Passes each lifecycle event, with its source, to a static KusChatFragment handler together with
 * the stored host and fragment. ChatLifecycleForwarder wraps an instance of this class as its
 * delegate.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import host.LifecycleHost;

public final class ChatWindowObserver implements LifecycleEventObserver {
    public final LifecycleHost owner;
    public final KusChatFragment fragment;

    public ChatWindowObserver(LifecycleHost owner, KusChatFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        KusChatFragment.onEntryLifecycleEvent(this.owner, this.fragment, source, event);
    }
}
