/*
 * Relays observed LiveData values to a ValueCallback through one of five static helpers. One each
 * sits on the chat view model, the chat history view model and the knowledge-base search fragment,
 * and two on the LiveData extensions. The kind passed to the constructor picks the helper and
 * stays fixed for the observer's life.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.chathistory.KusChatHistoryViewModel;
import com.dranebex.ui.ui.kb.search.KusKbSearchFragment;
import com.dranebex.ui.utils.extensions.KusLiveDataExtensionsKt;

import callback.ValueCallback;

public final class ChatSearchObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    public final ValueCallback target;

    public ChatSearchObserver(int kind, ValueCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 3 are explicit; 4 and every other number use sendToCallback. No cast is done,
        // so a value of any type reaches the helper.
        switch (kind) {
            case 0:
                KusChatViewModel.notifyCallback(this.target, value);
                break;
            case 1:
                KusChatHistoryViewModel.passToCallback(this.target, value);
                break;
            case 2:
                KusKbSearchFragment.forwardToCallback(this.target, value);
                break;
            case 3:
                KusLiveDataExtensionsKt.supplyToCallback(this.target, value);
                break;
            default:
                KusLiveDataExtensionsKt.sendToCallback(this.target, value);
                break;
        }
    }
}
