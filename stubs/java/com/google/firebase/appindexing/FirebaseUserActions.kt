// Stand-in for Firebase App Indexing's FirebaseUserActions (firebase-appindexing is not served):
// keeps the set of actions started and not yet ended, instead of reporting them to the service.
package com.google.firebase.appindexing

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUserActions private constructor() {

    private val started = mutableSetOf<Action>()

    @Synchronized
    fun start(action: Action): Task<Void> {
        started += action
        return Tasks.forResult(null)
    }

    @Synchronized
    fun end(action: Action): Task<Void> {
        started -= action
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseUserActions()

        @JvmStatic
        fun getInstance(): FirebaseUserActions = instance
    }
}
