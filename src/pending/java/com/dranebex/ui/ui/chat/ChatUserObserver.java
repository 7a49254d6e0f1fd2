/*
 * Dispatches observed values to five static handlers, picked by the kind fixed at construction.
 * They sit on the chat app bar, the chat view model, the chat input view, the chat history
 * fragment and the sub-category screen. Each branch casts the target and value to the types its
 * handler needs.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.core.models.KusResult;
import com.dranebex.core.models.chat.KusUser;
import com.dranebex.ui.databinding.KusAppbarChatBinding;
import com.dranebex.ui.ui.chat.input.KusChatInputView;
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment;
import com.dranebex.ui.ui.kb.subcategory.KusKbSubCategoryFragment;

import java.util.List;

public final class ChatUserObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    /**
     * Expected type by kind: KusAppbarChatBinding, KusChatViewModel, KusChatInputView and
     * KusChatHistoryFragment, then KusKbSubCategoryFragment for the default.
     */
    public final Object target;

    public ChatUserObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Values are a KusUser, a Long, a raw List, a KusResult and a Boolean, in the same order.
        // A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                KusChatFragment.onAppbarUser((KusAppbarChatBinding) this.target, (KusUser) value);
                break;
            case 1:
                KusChatViewModel.onLongValue((KusChatViewModel) this.target, (Long) value);
                break;
            case 2:
                KusChatInputView.onListChanged((KusChatInputView) this.target, (List) value);
                break;
            case 3:
                KusChatHistoryFragment.onResult((KusChatHistoryFragment) this.target, (KusResult) value);
                break;
            default:
                KusKbSubCategoryFragment.onToggled((KusKbSubCategoryFragment) this.target, (Boolean) value);
                break;
        }
    }
}
