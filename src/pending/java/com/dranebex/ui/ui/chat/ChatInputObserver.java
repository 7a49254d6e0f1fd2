/*
 * Delivers observed values to the chat app bar binding, the chat input view, the chat history
 * fragment or a ValueCallback, depending on the kind fixed at construction. Kinds 0 to 2 cast the
 * value to Boolean and the target to the matching UI type. The default branch passes the value
 * through uncast.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.databinding.KusAppbarChatBinding;
import com.dranebex.ui.ui.chat.input.KusChatInputView;
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment;
import com.dranebex.ui.utils.extensions.KusLiveDataExtensionsKt;

import callback.ValueCallback;

public final class ChatInputObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    /**
     * Its runtime type must agree with kind, or onChanged throws ClassCastException when the first
     * value arrives.
     */
    public final Object target;

    public ChatInputObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                KusChatFragment.onAppbarToggled((KusAppbarChatBinding) this.target, (Boolean) value);
                break;
            case 1:
                KusChatInputView.onFlagChanged((KusChatInputView) this.target, (Boolean) value);
                break;
            case 2:
                KusChatHistoryFragment.onFlagChanged((KusChatHistoryFragment) this.target, (Boolean) value);
                break;
            default:
                KusLiveDataExtensionsKt.dispatchToCallback((ValueCallback) this.target, value);
                break;
        }
    }
}
