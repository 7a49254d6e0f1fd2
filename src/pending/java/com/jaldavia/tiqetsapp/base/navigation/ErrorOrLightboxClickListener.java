/*
 * Lets one View.OnClickListener class serve two unrelated callers. onClick reads the kind and
 * handler fixed at construction and forwards the handler, with the clicked view, to a static
 * method in either ErrorNavigationImpl or LightboxReviewOverlayHelper.
 */
package com.jaldavia.tiqetsapp.base.navigation;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.jaldavia.tiqetsapp.lightbox.LightboxReviewOverlayHelper;

// Shared click listener: kind 0 is the error navigation action, any other kind the lightbox review.
public final class ErrorOrLightboxClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 handler;

    public ErrorOrLightboxClickListener(int kind, Function0 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Function0 handler = this.handler;
        // Any nonzero kind, for example 1 or -1, takes the lightbox branch, so only exactly 0
        // reaches the error action.
        if (i != 0) {
            LightboxReviewOverlayHelper.onCollapsedReviewClick(handler, view);
        } else {
            ErrorNavigationImpl.onActionClick(handler, view);
        }
    }
}
