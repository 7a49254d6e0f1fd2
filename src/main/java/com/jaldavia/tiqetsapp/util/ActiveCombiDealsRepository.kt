/*
 * Keeps the combi deal ids added while the app runs and exposes them as one comma-joined string.
 * The set is restored from the saved state of the first activity created while it is still null.
 * It is written into the saved state of activities as they save.
 */
package com.jaldavia.tiqetsapp.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import com.jaldavia.tiqetsapp.util.app.JaldaviaActivityLifecycleCallbacks

class ActiveCombiDealsRepository : ApplicationCallback {

    /**
     * Volatile, so a replaced set is seen across threads. Null means nothing has been restored or
     * added yet.
     */
    @Volatile
    private var combiDealIds: Set<String>? = null

    fun add(combiDealId: String) {
        // Each add swaps in a new set, and duplicates are ignored. For example, {"a"} plus "b"
        // makes headerValue return "a,b".
        combiDealIds = (combiDealIds ?: emptySet()) + combiDealId
    }

    fun headerValue(): String = combiDealIds.orEmpty().joinToString(",")

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(object : JaldaviaActivityLifecycleCallbacks() {
            override fun onJaldaviaActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Restoration runs only while the set is null. Later activities, or an add made
                // earlier, stop saved ids from overwriting the current set.
                if (combiDealIds == null) {
                    combiDealIds = savedInstanceState
                        ?.getStringArray(STATE_KEY)
                        ?.toSet()
                        .orEmpty()
                }
            }

            override fun onJaldaviaActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // A null set is stored as a null array, which restores as empty.
                outState.putStringArray(STATE_KEY, combiDealIds?.toTypedArray())
            }
        })
    }

    companion object {
        private const val STATE_KEY = "ActiveCombiDealsRepository.STATE"
    }
}
