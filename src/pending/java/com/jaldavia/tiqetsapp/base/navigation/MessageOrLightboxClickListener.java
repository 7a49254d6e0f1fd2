/*
 * Lets one View.OnClickListener class serve two unrelated callers. onClick reads the kind and
 * handler fixed at construction and forwards the handler, with the clicked view, to a static
 * method in either MessageNavigationImpl or LightboxReviewOverlayHelper.
 */
package com.jaldavia.tiqetsapp.base.navigation;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.jaldavia.tiqetsapp.lightbox.LightboxReviewOverlayHelper;

// Shared click listener: kind 0 is the message navigation action, any other kind the lightbox review.
public final class MessageOrLightboxClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 handler;

    public MessageOrLightboxClickListener(int kind, Function0 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Function0 handler = this.handler;
        // Any nonzero kind, for example 1 or -1, takes the expanded-review branch, so only exactly
        // 0 reaches the retry action.
        if (i != 0) {
            LightboxReviewOverlayHelper.onExpandedReviewClick(handler, view);
        } else {
            MessageNavigationImpl.onRetryClick(handler, view);
        }
    }
}
