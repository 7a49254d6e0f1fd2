/*
 * Wraps a Kotlin two-argument function so it can be used where a java.util.function.BiConsumer is
 * expected, forwarding each accept call through LightboxAdapter.
 */
package com.jaldavia.tiqetsapp.lightbox;

import kotlin.jvm.functions.Function2;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/** Adapts a two-argument function to a {@link BiConsumer}. */
public final class LightboxAdapterCallback implements BiConsumer {
    public final Function2 consumer;

    public LightboxAdapterCallback(Function2 function2) {
        this.consumer = function2;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        LightboxAdapter.invokeBiConsumer(this.consumer, obj, obj2);
    }

    @Override // java.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // andThen is taken from the j$ helper's default, giving a consumer that runs this one
        // first and then the given one.
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
