/*
 * Hands each value observed from LiveData to a ValueCallback through one of four static helpers,
 * selected by the constructor's kind. The helpers live on the chat view model, the chat history
 * view model and the LiveData extensions. The value stays an Object throughout.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.chathistory.KusChatHistoryViewModel;
import com.dranebex.ui.utils.extensions.KusLiveDataExtensionsKt;

import callback.ValueCallback;

public final class ChatHistoryViewModelObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    public final ValueCallback target;

    public ChatHistoryViewModelObserver(int kind, ValueCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 2 map one-to-one to helpers; any other kind falls through to pushToCallback.
        switch (kind) {
            case 0:
                KusChatViewModel.sendToCallback(this.target, value);
                break;
            case 1:
                KusChatHistoryViewModel.forwardToCallback(this.target, value);
                break;
            case 2:
                KusLiveDataExtensionsKt.invokeCallback(this.target, value);
                break;
            default:
                KusLiveDataExtensionsKt.pushToCallback(this.target, value);
                break;
        }
    }
}
