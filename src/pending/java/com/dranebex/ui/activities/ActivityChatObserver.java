package com.dranebex.ui.activities;

import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.chat.KusChatFragment;

import badge.Badge;

// Routes each observed value to the handler selected by type.
public final class ActivityChatObserver implements Observer {
    public final int type;
    public final Object target;

    public ActivityChatObserver(int type, Object target) { this.type = type; this.target = target; }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                KusMainActivity.updateBadgeVisibility((Badge) this.target, (Integer) obj);
                return;
            default:
                KusChatFragment.onStringChanged((KusChatFragment) this.target, (String) obj);
                return;
        }
    }
}
