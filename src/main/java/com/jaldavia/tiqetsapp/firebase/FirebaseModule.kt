/*
 * Exposes the Firebase-backed implementation as the app's RemoteConfiguration.
 */
package com.jaldavia.tiqetsapp.firebase

import com.jaldavia.tiqetsapp.util.RemoteConfiguration

object FirebaseModule {

    fun provideFirebaseRemoteConfiguration(firebaseRemoteConfiguration: FirebaseRemoteConfiguration): RemoteConfiguration =
        firebaseRemoteConfiguration
}
