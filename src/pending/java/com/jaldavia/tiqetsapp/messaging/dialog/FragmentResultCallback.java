/*
 * Routes one activity result to one of two fragments, chosen by kind at construction, so a single
 * class serves both the notification-permission request and the media picker.
 */
package com.jaldavia.tiqetsapp.messaging.dialog;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment;

public final class FragmentResultCallback implements ActivityResultCallback {

    /** 0: notification permission result; any other value: picked media result. */
    public final int kind;

    public final Fragment fragment;

    public FragmentResultCallback(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // For kind 0 the fragment must be a NotificationPromptFragment and the result a Boolean;
        // for kind 1 or any other value it must be a ProductRatingPickMediaFragment and a Uri; a
        // mismatched pair fails with ClassCastException.
        switch (this.kind) {
            case 0:
                NotificationPromptFragment.onNotificationPermissionResult((NotificationPromptFragment) this.fragment, (Boolean) obj);
                return;
            default:
                ProductRatingPickMediaFragment.onPickSingleMediaResult((ProductRatingPickMediaFragment) this.fragment, (Uri) obj);
                return;
        }
    }
}
