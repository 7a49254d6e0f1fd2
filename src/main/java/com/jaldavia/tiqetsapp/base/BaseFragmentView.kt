/*
 * Holds a fragment's view-side logic as its own LifecycleOwner by wrapping the fragment's
 * viewLifecycleOwner in a SuspendableLifecycleOwner. Suspension follows the fragment's hidden
 * state and force-suspend flag. BaseFragment calls updateLifecycle when either input changes, and
 * subclasses react through onLifecycleSuspensionChanged. Menu registration and activity-result
 * launchers are bound to this wrapped lifecycle rather than the fragment's own.
 */
package com.jaldavia.tiqetsapp.base

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.MenuProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.util.lifecycle.SuspendableLifecycleOwner

abstract class BaseFragmentView(
    val fragment: BaseFragment
) : LifecycleOwner, MenuProvider {

    private var nextLocalRequestCode = 0

    private val suspendableLifecycleOwner: SuspendableLifecycleOwner

    /**
     * Read live from the fragment each time; hidden or forced is enough on its own.
     */
    private val isLifecycleSuspended
        get() = fragment.forceViewLifecycleSuspended || fragment.isHidden

    init {
        // Fragment.viewLifecycleOwner is only available once view creation has begun, so instances
        // are built from BaseFragment.onCreateView.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        suspendableLifecycleOwner = SuspendableLifecycleOwner(
            viewLifecycleOwner,
            isLifecycleSuspended
        )
        suspendableLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // With a lifecycle state, the activity adds this provider while this lifecycle is
                // at least STARTED, removes it below that, and drops it on destroy.
                fragment.requireActivity().addMenuProvider(
                    this@BaseFragmentView,
                    this@BaseFragmentView,
                    Lifecycle.State.STARTED
                )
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

    abstract val root: View

    open fun onLifecycleSuspensionChanged(suspended: Boolean) {}

    open fun onLowMemory() {}


    override val lifecycle get() = suspendableLifecycleOwner.lifecycle

    /**
     * Acts only on a real change, so onLifecycleSuspensionChanged fires once per transition.
     */
    fun updateLifecycle() {
        if (suspendableLifecycleOwner.isSuspended != isLifecycleSuspended) {
            suspendableLifecycleOwner.isSuspended = isLifecycleSuspended
            onLifecycleSuspensionChanged(isLifecycleSuspended)
        }
    }

    val context get() = fragment.requireContext()
    val inflater: LayoutInflater get() = fragment.layoutInflater

    /**
     * Registers with the hosting activity's result registry under a key generated per view instance.
     */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        // javaClass prints as "class " plus its name, so the third call on class a.B gives "class
        // a.B_activityResultRequest_#2".
        val key = "${javaClass}_activityResultRequest_#${nextLocalRequestCode++}"
        return registerForActivityResult(key, contract, callback)
    }

    fun <I, O> registerForActivityResult(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        // Passing this as owner ties the launcher to this lifecycle; the registry rejects
        // registration once it is STARTED and unregisters on destroy.
        return fragment
            .requireActivity()
            .activityResultRegistry
            .register(key, this, contract, callback)
    }

    // MenuProvider implementation
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }
    override fun onPrepareMenu(menu: Menu) {
    }
    /**
     * False lets the selection fall through to other handlers unless a subclass overrides it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
    override fun onMenuClosed(menu: Menu) {
    }
}
