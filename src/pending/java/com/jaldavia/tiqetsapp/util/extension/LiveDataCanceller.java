/*
 * Pairs a LiveData with an observer as an RxJava Cancellable, handing both to
 * LiveDataExtensionsKt.removeObserver when cancel() is called.
 */
package com.jaldavia.tiqetsapp.util.extension;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dranebex.ui.ui.chat.ChatFlagObserver;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Cancellable observation of LiveData instance, removes observer when cancelled
 */
public final class LiveDataCanceller implements Cancellable {
    public final LiveData liveData;
    public final Observer observer;

    public LiveDataCanceller(LiveData liveData, ChatFlagObserver observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void cancel() {
        // Removal targets the exact observer object given to the constructor, which must be the
        // one registered on liveData.
        LiveDataExtensionsKt.removeObserver(liveData, observer);
    }
}
