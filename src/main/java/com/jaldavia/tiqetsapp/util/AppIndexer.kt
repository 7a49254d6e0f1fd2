/*
 * Reports a view action to Firebase user actions while a lifecycle is started. trackView attaches
 * an observer that starts the view on each onStart and ends it on each onStop, using the same
 * title and URL.
 */
package com.jaldavia.tiqetsapp.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions

class AppIndexer() {

    private var isTracking = false

    fun trackView(lifecycle: Lifecycle, title: String, webUrl: String) {
        // Register the observer only once per instance
        if (isTracking) {
            return
        }
        // The flag is set before the observer is added, so later calls on this instance are
        // ignored even with another lifecycle, title or URL.
        isTracking = true
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                FirebaseUserActions.getInstance().start(Actions.newView(title, webUrl))
            }

            override fun onStop(owner: LifecycleOwner) {
                FirebaseUserActions.getInstance().end(Actions.newView(title, webUrl))
            }
        })
    }

}
