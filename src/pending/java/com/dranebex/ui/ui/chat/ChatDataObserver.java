/*
 * Feeds chat-screen LiveData into KusChatFragment through static handlers that take the fragment
 * explicitly. Kind 0 delivers ChatUiData, and any other kind delivers KusChatAvailability.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.core.models.KusChatAvailability;

public final class ChatDataObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    public final KusChatFragment fragment;

    /**
     * The argument order is fragment then kind, the reverse of the sibling observers.
     */
    public ChatDataObserver(KusChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                KusChatFragment.onChatUiData(this.fragment, (ChatUiData) value);
                break;
            default:
                KusChatFragment.onChatAvailability(this.fragment, (KusChatAvailability) value);
                break;
        }
    }
}
