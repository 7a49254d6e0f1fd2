/*
 * Initializes remote configuration when the application is created, then fetches it each time the
 * process lifecycle reaches the started state. Because the observer is added after init, every
 * fetch comes after initialization, and a lifecycle that is already started triggers a fetch right
 * away.
 */
package com.jaldavia.tiqetsapp.util

import android.app.Application
import android.content.res.Configuration
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

class RemoteConfigurationApplicationCallback(
    private val remoteConfiguration: RemoteConfiguration,
    private val processLifecycle: Lifecycle,
) : ApplicationCallback {
    override fun onCreate(application: Application) {
        remoteConfiguration.init()
        processLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                remoteConfiguration.fetchConfiguration()
            }
        })
    }
}
