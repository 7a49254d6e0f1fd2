/*
 * Routes a dialog's dismissal to one of two static handlers, chosen by the kind fixed at
 * construction, passing along the stored activity and the dismissed dialog.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavia.tiqetsapp.splash.SplashActivity;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final AppCompatActivity target;

    public DismissDispatcher(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        AppCompatActivity activity = this.target;
        // Kind 0 goes to CouponDialogActivity, and every other value, such as 1 or -1, goes to
        // SplashActivity. A target of the wrong activity type throws ClassCastException at the
        // cast.
        switch (kind) {
            case 0:
                CouponDialogActivity.onDialogDismissed((CouponDialogActivity) activity, dialogInterface);
                return;
            default:
                SplashActivity.finishOnPlayStoreDialogDismiss((SplashActivity) activity, dialogInterface);
                return;
        }
    }
}
