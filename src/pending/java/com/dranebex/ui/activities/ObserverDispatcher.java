package com.dranebex.ui.activities;

import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.chat.KusChatFragment;
import com.dranebex.ui.ui.chat.mll.KusMLLBottomSheet;

import java.util.List;

import navigation.NavigationController;

// Routes each observed value to the handler selected by type.
public final class ObserverDispatcher implements Observer {
    public final int type;
    public final Object target;

    public ObserverDispatcher(int type, Object target) { this.type = type; this.target = target; }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                KusMainActivity.refreshDestinationListener((KusMainActivity) this.target, (NavigationController) obj);
                return;
            case 1:
                KusChatFragment.onBooleanChanged((KusChatFragment) this.target, (Boolean) obj);
                return;
            default:
                KusMLLBottomSheet.submitList((KusMLLBottomSheet) this.target, (List) obj);
                return;
        }
    }
}
