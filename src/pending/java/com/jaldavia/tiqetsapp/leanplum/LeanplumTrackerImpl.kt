/*
 * Passes each event's name and parameter map, unchanged, to the static Leanplum.track call.
 */
package com.jaldavia.tiqetsapp.leanplum

import com.leanplum.Leanplum

class LeanplumTrackerImpl : LeanplumTracker {
    override fun track(event: LeanplumEvent) {
        Leanplum.track(event.name, event.parameters)
    }
}
