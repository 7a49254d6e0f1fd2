package com.jaldavia.tiqetsapp.base

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.Delegates

/**
 * An abstract ViewModel presenter.
 * Holds a reference to the view-model data and dispatches it via a View-Model Observable.
 */
abstract class ViewModelPresenter<VM : Any>(initViewModel: VM) {

    /**
     * BehaviorSubject replays the latest view model to each new subscriber, so a late subscriber
     * still receives the current state at once.
     */
    internal val viewModelSubject = BehaviorSubject.createDefault(initViewModel)
    val viewModelObservable: Observable<VM> get() = viewModelSubject

    var viewModel: VM by Delegates.observable(initViewModel) { _, _, newValue ->
        viewModelSubject.onNext(newValue)
    }

    /**
     * Listener always runs on the main thread, whatever thread assigned viewModel.
     */
    fun subscribe(listener: (VM) -> Unit): Disposable {
        return viewModelSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                listener(it)
            }
    }
}
