package com.jaldavia.tiqetsapp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.jaldavia.tiqetsapp.stub.ApiServer

/**
 * The real application, its API base URL pointed at a fresh API stand-in before the graph reads it. What the
 * manifest's startup provider does on a device (Robolectric runs no providers) is done here: WorkManager (for tests)
 * and the process lifecycle, started as by the first activity. Firebase gets the app id a google-services
 * configuration would give.
 */
class StandInApplication : MainApplication() {
    val server = ApiServer.start()

    override fun onCreate() {
        getSharedPreferences(packageName + "_preferences", MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl).commit()
        FirebaseApp.getApps(this).forEach { it.delete() }
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("stand-in").build())
        WorkManagerTestInitHelper.initializeTestWorkManager(this, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onCreate()
    }
}
