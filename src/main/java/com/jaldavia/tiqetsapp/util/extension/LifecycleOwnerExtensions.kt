package com.jaldavia.tiqetsapp.util.extension

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.common.base.logErrorOrThrowDebug
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleViewListener
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.PostableAction

/**
 * Subscribes this [LifecycleOwner] to the [PresenterObservable] as long as it is started.
 */
fun <T : LifecycleOwner> T.subscribeWhileStarted(observable: PresenterObservable<in T>): Unit =
    subscribeWhileStarted(observable, view = this)

/**
 * Subscribes [view] to the [PresenterObservable] as long as this [LifecycleOwner] is started.
 */
fun <T> LifecycleOwner.subscribeWhileStarted(observable: PresenterObservable<in T>, view: T) {
    // If the owner is already started, the registry replays onStart at once, so the subscription
    // begins immediately. The observer is never removed, so subscribing and unsubscribing repeat
    // on every start and stop.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            observable.subscribe(view)
        }

        override fun onStop(owner: LifecycleOwner) {
            observable.unsubscribe(view)
        }
    })
}


/** Reports the [PresentableUiModule.viewedAnalyticsEvent] of the modules in this [RecyclerView] every time they become visible on screen */
fun LifecycleOwner.trackViewEvents(actionListener: UiModuleActionListener, recyclerView: RecyclerView) {
    trackViewEvents(actionListener, null, recyclerView)
}

/** Notifies [passthroughViewListener] every time a [PresentableUiModule] in this [RecyclerView] becomes visible on screen */
fun LifecycleOwner.trackViewEvents(passthroughViewListener: PassthroughModuleViewListener, recyclerView: RecyclerView) {
    trackViewEvents(null, passthroughViewListener, recyclerView)
}

private fun LifecycleOwner.trackViewEvents(
    actionListener: UiModuleActionListener?,
    passthroughViewListener: PassthroughModuleViewListener?,
    recyclerView: RecyclerView,
) {
    val layoutManager = recyclerView.layoutManager
    val adapter = recyclerView.adapter
    // Only LinearLayoutManager gives first and last visible positions, and only UiModuleAdapter
    // gives modules. Otherwise nothing is tracked.
    if (layoutManager !is LinearLayoutManager || adapter !is UiModuleAdapter) {
        logErrorOrThrowDebug("Invalid LayoutManager or Adapter")
        return
    }

    // Several triggers below post this same action: lifecycle start, adapter changes and child
    // attachment.
    val trackAction = PostableAction.forView(recyclerView) {
        // With nothing visible, both positions are RecyclerView.NO_POSITION (-1). The range is
        // then -1..-1, and getOrNull yields null, so nothing is reported.
        for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
            val uiModule: PresentableUiModule? = adapter.modules.getOrNull(i)
            actionListener?.let { listener -> uiModule?.viewedAnalyticsEvent?.let { listener.onEvent(it, true) } }
            passthroughViewListener?.let { uiModule?.let(it::onModuleViewed) }
        }
    }

    // Track visible items every time the lifecycle is started while the view is attached.
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            trackAction.post()
        }
    }
    // The lifecycle observer is registered only while the list is attached, so a detached list
    // reports nothing on start. Attaching to an already started owner replays onStart and tracks
    // at once.
    recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            lifecycle.addObserver(lifecycleObserver)
        }

        override fun onViewDetachedFromWindow(v: View) {
            lifecycle.removeObserver(lifecycleObserver)
        }
    })

    // Observe items that are added or modified when the adapter gets an update.
    adapter.doOnEveryChange { trackAction.post() }

    // Observe items that get attached to the RecyclerView.
    recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        // Children attached by scrolling start a new pass; detaching needs none.
        override fun onChildViewAttachedToWindow(view: View) = trackAction.post()
        override fun onChildViewDetachedFromWindow(view: View) = Unit
    })
}
