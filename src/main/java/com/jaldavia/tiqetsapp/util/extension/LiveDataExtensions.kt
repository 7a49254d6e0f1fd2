package com.jaldavia.tiqetsapp.util.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Transforms a [LiveData] to an [Observable], allowing it to be
 * combined with other [Observable] instances using Rx functions.
 *
 * The source [LiveData] will be observed as long as the [Observable] is subscribed to.
 */
fun <T : Any> LiveData<T>.toObservable(): Observable<T> {
    val source = this
    // Each subscriber gets its own observer on the same LiveData.
    return Observable.create { emitter -> subscribeEmitter(source, emitter) }
}

/**
 * Subscribes to the [LiveData] and emits the values through [emitter].
 */
private fun <T : Any> subscribeEmitter(liveData: LiveData<T>, emitter: ObservableEmitter<T>) {
    val observer = Observer<T> { value -> emitValue(emitter, value) }
    // observeForever ignores lifecycles and delivers any current value at once. The observer stays
    // until disposal removes it. Both calls must run on the main thread.
    liveData.observeForever(observer)
    emitter.setCancellable { removeObserver(liveData, observer) }
}

/**
 * Emits a value on [emitter].
 */
private fun <T : Any> emitValue(emitter: ObservableEmitter<T>, value: T) {
    emitter.onNext(value)
}

/**
 * Removes the [observer] from the [LiveData].
 */
private fun <T : Any> removeObserver(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.removeObserver(observer)
}
