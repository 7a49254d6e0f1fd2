/*
 * Relays each observed LiveData value to a ValueCallback through one of four static helpers,
 * picked by the kind set in the constructor. The value is passed on untouched as an Object, so no
 * cast happens here; any typing is left to the helper.
 */
package com.dranebex.ui.ui.chat;

import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.kb.rootcategory.KusKbRootCategoryFragment;
import com.dranebex.ui.utils.extensions.KusLiveDataExtensionsKt;

import callback.ValueCallback;

public final class ChatCategoryObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int kind;
    public final ValueCallback target;

    public ChatCategoryObserver(int kind, ValueCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 2 each name a helper. Every other kind uses the default helper, so an
        // unlisted kind still delivers its value rather than dropping it.
        switch (kind) {
            case 0:
                KusChatViewModel.emitToCallback(this.target, value);
                break;
            case 1:
                KusKbRootCategoryFragment.forwardToCallback(this.target, value);
                break;
            case 2:
                KusLiveDataExtensionsKt.relayToCallback(this.target, value);
                break;
            default:
                KusLiveDataExtensionsKt.forwardToCallback(this.target, value);
                break;
        }
    }
}
