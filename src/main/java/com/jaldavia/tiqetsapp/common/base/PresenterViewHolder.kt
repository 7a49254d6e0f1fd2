package com.jaldavia.tiqetsapp.common.base

/**
 * Keeps track of an object's activity and notifies it to update the view when active.
 */
class PresenterViewHolder<T : Any>(
    private val onViewUpdate: (T) -> Unit,
    private val onViewActive: (() -> Unit)? = null,
    private val onViewInactive: (() -> Unit)? = null,
) : PresenterObservable<T> {

    /**
     * Non-null exactly while a view is subscribed.
     */
    private var activeView: T? = null
    /**
     * Blocks updateView while onViewActive runs, so the view is updated once, after activation.
     */
    private var isSubscribing = false
    private var isUpdating = false

    /**
     * Reading while inactive is logged as an error and yields null.
     */
    val view: T?
        get() = activeView ?: run {
            logErrorOrThrowDebug("Accessing view while not active")
            return null
        }

    override fun subscribe(view: T) {
        // Resubscribing the current view is a no-op and triggers no extra update.
        if (activeView == view) return
        // Switching directly to another view skips onViewActive, since the holder stays active.
        val wasActive = activeView != null
        activeView = view
        isSubscribing = true
        isUpdating = false
        if (!wasActive) onViewActive?.invoke()
        // onViewActive may cause an unsubscribe, meaning that we may not be
        // subscribed or active anymore
        if (activeView == view) {
            isSubscribing = false
            updateView()
        }
    }

    /**
     * Resets the flags before onViewInactive so a subscribe made inside it starts cleanly.
     */
    override fun unsubscribe(view: T) {
        if (activeView == view) {
            activeView = null
            isSubscribing = false
            isUpdating = false
            onViewInactive?.invoke()
        }
    }

    /**
     * Call this whenever the view object needs to be updated for the current state.
     * onViewUpdate must not be called reentrantly.
     */
    fun updateView() {
        // Calls made during subscribe or from inside onViewUpdate are dropped, not queued.
        if (isSubscribing || isUpdating) {
            return
        }
        val activeView = activeView ?: return

        // TODO: Add more detailed rules for when onViewUpdate should or should not be called, or
        //  when onViewUpdate should call updateView automatically
        isUpdating = true
        onViewUpdate(activeView)
        // If onViewUpdate unsubscribed or swapped the view, the flags were already reset and must
        // not be touched.
        if (this.activeView == activeView) {
            isUpdating = false
        }
    }
}
