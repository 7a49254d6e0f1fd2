/*
 * Wraps one activity-result registration under a fixed key whose contract can be swapped on each
 * launch. A lifecycle observer registers a launcher when the owner starts and unregisters it when
 * the owner stops. Calling launch stores the new contract, registers again under the same key and
 * starts the request right away. Every result goes to the single callback given at construction.
 * The registry is fetched through a lambda at each registration rather than kept.
 */
package com.jaldavia.tiqetsapp.util.lifecycle

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Wrapper around [ActivityResultLauncher]. Handles re-registration of new contracts.
 */
class DynamicActivityResultLauncher<I : Any, O, C : ActivityResultContract<I, O>> private constructor(
    lifecycleOwner: LifecycleOwner,
    private val key: String,
    private val getActivityResultRegistry: () -> ActivityResultRegistry,
    initialContract: C,
    private val callback: (O) -> Unit,
) {

    /**
     * Null before the first onStart and after each onStop; onStart and launch put a fresh
     * registration here.
     */
    private var launcher: ActivityResultLauncher<I>? = null

    /**
     * Kept so that the registration made on a later onStart reuses the contract from the latest
     * launch, not the initial one.
     */
    private var contract: C = initialContract

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                launcher = createLauncher()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                // Unregistering frees the key in the registry before the reference is dropped.
                launcher?.unregister()
                launcher = null
            }
        })
    }

    private fun createLauncher(): ActivityResultLauncher<I> = getActivityResultRegistry()
        .register(key, contract, callback)

    fun launch(contract: C, input: I) {
        this.contract = contract
        // The old registration is removed first because the new one reuses the same key with a
        // different contract.
        launcher?.unregister()
        launcher = createLauncher()
        // Launches with no options.
        launcher?.launch(input, null)
    }

    constructor(
        activity: ComponentActivity,
        key: String,
        initialContract: C,
        callback: (O) -> Unit,
    ) : this(
        lifecycleOwner = activity,
        key = key,
        getActivityResultRegistry = { activity.activityResultRegistry },
        initialContract = initialContract,
        callback = callback,
    )

    /**
     * The registry comes from the host activity, and requireActivity runs only when the lambda is
     * called during registration, not at construction.
     */
    constructor(
        fragment: Fragment,
        key: String,
        initialContract: C,
        callback: (O) -> Unit,
    ) : this(
        lifecycleOwner = fragment,
        key = key,
        getActivityResultRegistry = { fragment.requireActivity().activityResultRegistry },
        initialContract = initialContract,
        callback = callback,
    )
}
