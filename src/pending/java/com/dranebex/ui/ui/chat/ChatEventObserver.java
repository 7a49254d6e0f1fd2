/*
 * Passes each observed value, uncast, to a ValueCallback via one of four static helpers. They live
 * on the chat view model, the chat history screen, the knowledge-base search screen and the
 * LiveData extensions. The kind chosen at construction decides which helper runs, and it cannot
 * change afterwards because the field is final.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment;
import com.dranebex.ui.ui.kb.search.KusKbSearchFragment;
import com.dranebex.ui.utils.extensions.KusLiveDataExtensionsKt;

import callback.ValueCallback;

public final class ChatEventObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    public final ValueCallback target;

    public ChatEventObserver(int kind, ValueCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0, 1 and 2 are explicit; any other number reaches handToCallback.
        switch (kind) {
            case 0:
                KusChatViewModel.dispatchToCallback(this.target, value);
                break;
            case 1:
                KusChatHistoryFragment.forwardToCallback(this.target, value);
                break;
            case 2:
                KusKbSearchFragment.deliverToCallback(this.target, value);
                break;
            default:
                KusLiveDataExtensionsKt.handToCallback(this.target, value);
                break;
        }
    }
}
