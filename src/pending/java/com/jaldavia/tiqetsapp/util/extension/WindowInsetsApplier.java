/*
 * Adapts a Kotlin insets handler to OnApplyWindowInsetsListener: each insets dispatch passes the
 * stored consumeStart and consumeEnd flags, the handler, the view and the incoming insets to
 * ViewExtensionsKt.applySystemBarsInsets, and the insets that call returns become this listener's
 * result.
 */
package com.jaldavia.tiqetsapp.util.extension;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

public final class WindowInsetsApplier implements OnApplyWindowInsetsListener {
    public final boolean consumeStart;
    public final Function1 insetsHandler;
    public final boolean consumeEnd;

    public WindowInsetsApplier(Function1 insetsHandler, boolean consumeStart, boolean consumeEnd) {
        this.consumeStart = consumeStart;
        this.insetsHandler = insetsHandler;
        this.consumeEnd = consumeEnd;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewExtensionsKt.applySystemBarsInsets(consumeStart, insetsHandler, consumeEnd, view, insets);
    }
}
