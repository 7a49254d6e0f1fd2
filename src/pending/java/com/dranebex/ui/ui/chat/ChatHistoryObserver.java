/*
 * Routes observed values to a ValueCallback for kinds 0 to 2, or to the chat history fragment's
 * text handler for any other kind. Because the target is typed Object, one class serves both
 * shapes, and the cast in each branch enforces the pairing.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment;
import com.dranebex.ui.utils.extensions.KusLiveDataExtensionsKt;

import callback.ValueCallback;

public final class ChatHistoryObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    public final Object target;

    public ChatHistoryObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                KusChatViewModel.forwardToCallback((ValueCallback) this.target, value);
                break;
            case 1:
                KusChatViewModel.passToCallback((ValueCallback) this.target, value);
                break;
            case 2:
                KusLiveDataExtensionsKt.deliverToCallback((ValueCallback) this.target, value);
                break;
            default:
                // Expects a String; a non-String value fails the cast before the fragment sees it.
                KusChatHistoryFragment.onTextChanged((KusChatHistoryFragment) this.target, (String) value);
                break;
        }
    }
}
