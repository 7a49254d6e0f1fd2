/*
 * Sends each value from a lifecycle Observer to one of four static handlers, chosen by an integer
 * fixed at construction. The stored target and the new value are cast to the types that handler
 * expects. An instance keeps the same handler for its whole life.
 */
package com.dranebex.ui.ui.chat.input;

import androidx.lifecycle.Observer;

import com.dranebex.core.models.KusResult;
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding;
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment;
import com.dranebex.ui.ui.kb.articles.KusArticleFragment;
import com.dranebex.ui.ui.kb.subcategory.KusKbSubCategoryFragment;

// Shared observer; caseId selects which handler receives the changed value.
public final class ChatObserver implements Observer {

    /**
     * 0 selects the chat input result handler, 1 the chat history, and 2 the article fragment. Any
     * other value, such as 3 or -1, falls to the subcategory fragment.
     */
    public final int caseId;
    /**
     * Must match the type the chosen case casts to, or onChanged throws ClassCastException.
     */
    public final Object target;

    public ChatObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseId) {
            case 0:
                KusChatInputView.onResultChanged((KusChatInputView) this.target, (KusResult) value);
                return;
            case 1:
                // In this case target is a view binding, while the other three cases pass a view
                // or fragment.
                KusChatHistoryFragment.onStateChanged((KusFragmentChatHistoryBinding) this.target, (Boolean) value);
                return;
            case 2:
                KusArticleFragment.onStateChanged((KusArticleFragment) this.target, (Boolean) value);
                return;
            default:
                KusKbSubCategoryFragment.onStateChanged((KusKbSubCategoryFragment) this.target, (Boolean) value);
                return;
        }
    }
}
