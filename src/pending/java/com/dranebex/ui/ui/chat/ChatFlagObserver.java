/*
 * Dispatches a LiveData value to one of seven static handlers. They cover the chat fragment, its
 * app bar binding, a bottom sheet, the chat history binding, the article and sub-category screens,
 * and an Rx-side helper. The kind given at construction fixes which handler runs and what the
 * untyped target and value are cast to.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.core.models.KusResult;
import com.dranebex.ui.databinding.KusAppbarChatBinding;
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding;
import com.dranebex.ui.ui.chat.mll.KusMLLBottomSheet;
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment;
import com.dranebex.ui.ui.kb.articles.KusArticleFragment;
import com.dranebex.ui.ui.kb.subcategory.KusKbSubCategoryFragment;
import com.jaldavia.tiqetsapp.util.extension.LiveDataExtensionsKt;

public final class ChatFlagObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    /**
     * Must be the type the chosen kind casts to, for example a KusAppbarChatBinding for kind 1 or
     * a KusFragmentChatHistoryBinding for kind 3. A mismatch throws ClassCastException on the
     * first delivery, not at construction.
     */
    public final Object target;

    public ChatFlagObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 3 and 5 expect a Boolean, and kind 4 expects a KusResult. The default branch,
        // reached by 6 or any other unlisted number, passes the value on uncast.
        switch (kind) {
            case 0:
                KusChatFragment.onFlagChanged((KusChatFragment) this.target, (Boolean) value);
                break;
            case 1:
                KusChatFragment.onAppbarFlagChanged((KusAppbarChatBinding) this.target, (Boolean) value);
                break;
            case 2:
                KusMLLBottomSheet.onFlagChanged((KusMLLBottomSheet) this.target, (Boolean) value);
                break;
            case 3:
                KusChatHistoryFragment.onBindingStateChanged((KusFragmentChatHistoryBinding) this.target, (Boolean) value);
                break;
            case 4:
                KusArticleFragment.onResult((KusArticleFragment) this.target, (KusResult) value);
                break;
            case 5:
                KusKbSubCategoryFragment.onBooleanChanged((KusKbSubCategoryFragment) this.target, (Boolean) value);
                break;
            default:
                LiveDataExtensionsKt.emitValue((io.reactivex.rxjava3.core.i_2) this.target, value);
                break;
        }
    }
}
