/*
 * Adapts a fragment into a PresenterView whose lifecycle wraps the given owner's lifecycle in a
 * SuspendableLifecycleOwner. Suspension is recomputed when the owner reaches onCreate, when
 * forceSuspended is assigned and when the fragment forwards onHiddenChanged. The optional callback
 * runs after each recomputation. Presentation models go straight to the handler lambda.
 */
package com.jaldavia.tiqetsapp.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.util.lifecycle.SuspendableLifecycleOwner

/**
 * Takes care of handling the lifecycle and suspending based on visibility and force-suspension
 */
class FragmentPresenterView<T> private constructor(
    lifecycleOwner: LifecycleOwner,
    private val isHidden: () -> Boolean,
    private val handlePresentationModel: (T) -> Unit,
    private val onSuspensionChanged: (() -> Unit)? = null
) : PresenterView<T> {

    /**
     * The fragment itself, not its view lifecycle, is the owner, and isHidden is read live through
     * a function reference.
     */
    constructor(
        fragment: Fragment,
        handlePresentationModel: (T) -> Unit,
        onSuspensionChanged: (() -> Unit)? = null
    ) : this(
        fragment, fragment::isHidden,
        handlePresentationModel,
        onSuspensionChanged
    )

    var forceSuspended: Boolean = false
        set(value) {
            field = value
            onSuspensionChanged()
        }

    /**
     * Computed at construction, while forceSuspended is still false, so only isHidden counts at
     * first.
     */
    private val suspendableLifecycleOwner = SuspendableLifecycleOwner(
        lifecycleOwner, forceSuspended || isHidden()
    )

    val isSuspended: Boolean
        get() = suspendableLifecycleOwner.isSuspended

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                onSuspensionChanged()
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
            }
        })
    }

    fun onHiddenChanged() {
        onSuspensionChanged()
    }

    override val lifecycle: Lifecycle
        get() = suspendableLifecycleOwner.lifecycle

    override fun onPresentationModel(presentationModel: T) {
        handlePresentationModel(presentationModel)
    }

    /**
     * The callback runs even when the computed value did not change.
     */
    private fun onSuspensionChanged() {
        suspendableLifecycleOwner.isSuspended = forceSuspended || isHidden()
        onSuspensionChanged?.invoke()
    }
}
