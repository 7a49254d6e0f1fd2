/*
 * Routes each value a LiveData delivers to one of four static handlers on chat or chat-history
 * screens. The kind fixed at construction picks the handler. The target is held as a plain Object
 * and cast to the type that kind expects, so the pair passed to the constructor must agree.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.core.models.KusChatAvailability;
import com.dranebex.core.models.KusResult;
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding;
import com.dranebex.ui.ui.chat.end.KusEndChatBottomSheet;
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment;

public final class ChatAvailabilityObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    /**
     * Fragment, bottom sheet or view binding that the handler acts on; its real type depends on
     * kind.
     */
    public final Object target;

    public ChatAvailabilityObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 expects a Boolean, 1 a KusResult and 2 a KusChatAvailability. Any other kind,
        // negatives included, takes the default branch with a Boolean. A mismatched target or
        // value throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                KusChatFragment.onBooleanChanged((KusChatFragment) this.target, (Boolean) value);
                break;
            case 1:
                KusEndChatBottomSheet.onResult((KusEndChatBottomSheet) this.target, (KusResult) value);
                break;
            case 2:
                KusChatHistoryFragment.onChatAvailability((KusChatHistoryFragment) this.target, (KusChatAvailability) value);
                break;
            default:
                KusChatHistoryFragment.onBindingToggled((KusFragmentChatHistoryBinding) this.target, (Boolean) value);
                break;
        }
    }
}
