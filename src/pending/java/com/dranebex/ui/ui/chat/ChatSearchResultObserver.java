/*
 * Passes each observed value to a ValueCallback through a static helper. Kind 0 uses the chat view
 * model's helper, kind 1 the knowledge-base search fragment's, and any other kind the LiveData
 * extensions'.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.kb.search.KusKbSearchFragment;
import com.dranebex.ui.utils.extensions.KusLiveDataExtensionsKt;

import callback.ValueCallback;

public final class ChatSearchResultObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    public final ValueCallback target;

    public ChatSearchResultObserver(int kind, ValueCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The value goes through untyped, so the helper alone decides how it is used.
        switch (kind) {
            case 0:
                KusChatViewModel.publishToCallback(this.target, value);
                break;
            case 1:
                KusKbSearchFragment.emitToCallback(this.target, value);
                break;
            default:
                KusLiveDataExtensionsKt.publishToCallback(this.target, value);
                break;
        }
    }
}
