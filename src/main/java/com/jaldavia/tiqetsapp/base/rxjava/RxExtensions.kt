/*
 * Wraps Single callbacks in Kotlin lambdas and ties an Observable subscription to a lifecycle.
 * subscribeWhileStarted subscribes anew on every onStart and disposes on onStop, so the stream is
 * resubscribed each time the owner restarts.
 */
package com.jaldavia.tiqetsapp.base.rxjava

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The lambda becomes RxJava's BiConsumer: result is null on failure and error is null on success.
 */
fun <T : Any> Single<T>.doOnEvent2(onCallback: (result: T?, error: Throwable?) -> Unit): Single<T> {
    return doOnEvent(onCallback)
}

fun <T : Any> Single<T>.subscribe2(onCallback: (result: T?, error: Throwable?) -> Unit): Disposable {
    return subscribe(onCallback)
}

/**
 * Subscribes to the given observable while the [lifecycleOwner] is in a STARTED state.
 */
fun <T : Any> Observable<T>.subscribeWhileStarted(
    lifecycleOwner: LifecycleOwner,
    onNext: (T) -> Unit
) {

    var disposable: Disposable? = null

    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {}
        override fun onResume(owner: LifecycleOwner) {}
        override fun onPause(owner: LifecycleOwner) {}
        override fun onDestroy(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {
            // No onError is passed, so stream errors go to the RxJavaPlugins error handler.
            disposable = subscribe(onNext)
        }

        override fun onStop(owner: LifecycleOwner) {
            disposable?.dispose()
        }
    })
}
