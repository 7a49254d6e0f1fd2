/*
 * Bridges View.OnLayoutChangeListener to a Kotlin callback: on each layout change it forwards the
 * stored callback and target view, plus the changed view and its new and old bounds, to
 * ViewExtensionsKt.invokeOnLayoutChange.
 */
package com.jaldavia.tiqetsapp.util.extension;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final View targetView;
    public final Function1 callback;

    public LayoutChangeListener(View targetView, Function1 callback) {
        this.callback = callback;
        this.targetView = targetView;
    }

    @Override
    public final void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        ViewExtensionsKt.invokeOnLayoutChange(callback, targetView, v, l, t, r, b, ol, ot, or, ob);
    }
}
