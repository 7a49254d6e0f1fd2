/*
 * Routes each observed value to a ValueCallback through one of six static helpers, chosen by the
 * kind given at construction. The helpers live on the chat view model, the chat history view
 * model, the knowledge-base search fragment, the sub-category view model and the LiveData
 * extensions. Neither target nor value is cast here, so any combination is accepted until the
 * helper runs.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.chathistory.KusChatHistoryViewModel;
import com.dranebex.ui.ui.kb.search.KusKbSearchFragment;
import com.dranebex.ui.ui.kb.subcategory.KusKbSubCategoryViewModel;
import com.dranebex.ui.utils.extensions.KusLiveDataExtensionsKt;

import callback.ValueCallback;

public final class ChatSubCategoryObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    public final ValueCallback target;

    public ChatSubCategoryObserver(int kind, ValueCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 4 are listed. Kind 5 and any other unlisted number, negatives included, reach
        // notifyCallback.
        switch (kind) {
            case 0:
                KusChatViewModel.invokeCallback(this.target, value);
                break;
            case 1:
                KusChatHistoryViewModel.deliverToCallback(this.target, value);
                break;
            case 2:
                KusKbSearchFragment.passToCallback(this.target, value);
                break;
            case 3:
                KusKbSubCategoryViewModel.forwardToCallback(this.target, value);
                break;
            case 4:
                KusLiveDataExtensionsKt.emitToCallback(this.target, value);
                break;
            default:
                KusLiveDataExtensionsKt.notifyCallback(this.target, value);
                break;
        }
    }
}
