/*
 * Forwards each observed value, uncast, to a ValueCallback. Kind 0 goes through the chat view
 * model's helper, and any other kind through the LiveData extensions helper.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.utils.extensions.KusLiveDataExtensionsKt;

import callback.ValueCallback;

public final class ChatViewModelObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    public final ValueCallback target;

    public ChatViewModelObserver(int kind, ValueCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Only 0 is special; every other kind, negatives included, takes the default.
        switch (kind) {
            case 0:
                KusChatViewModel.deliverToCallback(this.target, value);
                break;
            default:
                KusLiveDataExtensionsKt.passToCallback(this.target, value);
                break;
        }
    }
}
