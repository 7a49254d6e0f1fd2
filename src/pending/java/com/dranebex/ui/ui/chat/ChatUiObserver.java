/*
 * Sends observed UI state to one of six static handlers. These cover scroll-button state and app
 * bar text on the chat screen, text on a bottom sheet, a flag on the chat history binding, an
 * event on the article screen and a flag on the sub-category screen. The kind set in the
 * constructor decides the handler and the types that both target and value are cast to.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.databinding.KusAppbarChatBinding;
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding;
import com.dranebex.ui.model.KusEvent;
import com.dranebex.ui.ui.chat.mll.KusMLLBottomSheet;
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment;
import com.dranebex.ui.ui.kb.articles.KusArticleFragment;
import com.dranebex.ui.ui.kb.subcategory.KusKbSubCategoryFragment;

public final class ChatUiObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    /**
     * Must match kind: KusChatFragment for 0, KusAppbarChatBinding for 1, KusMLLBottomSheet for 2,
     * KusFragmentChatHistoryBinding for 3, KusArticleFragment for 4 and KusKbSubCategoryFragment
     * otherwise.
     */
    public final Object target;

    public ChatUiObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The value types by kind are ScrollButtonState, String, String, Boolean and KusEvent,
        // then Boolean for the default branch.
        switch (kind) {
            case 0:
                KusChatFragment.onScrollButtonState((KusChatFragment) this.target, (ScrollButtonState) value);
                break;
            case 1:
                KusChatFragment.onAppbarText((KusAppbarChatBinding) this.target, (String) value);
                break;
            case 2:
                KusMLLBottomSheet.onTextChanged((KusMLLBottomSheet) this.target, (String) value);
                break;
            case 3:
                KusChatHistoryFragment.onBindingFlagChanged((KusFragmentChatHistoryBinding) this.target, (Boolean) value);
                break;
            case 4:
                KusArticleFragment.onEvent((KusArticleFragment) this.target, (KusEvent) value);
                break;
            default:
                KusKbSubCategoryFragment.onFlagChanged((KusKbSubCategoryFragment) this.target, (Boolean) value);
                break;
        }
    }
}
