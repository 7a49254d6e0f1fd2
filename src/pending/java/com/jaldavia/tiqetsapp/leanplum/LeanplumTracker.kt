/*
 * A single-method interface for recording a LeanplumEvent; the shown implementation forwards it to
 * the Leanplum SDK.
 */
package com.jaldavia.tiqetsapp.leanplum

interface LeanplumTracker {
    fun track(event: LeanplumEvent)
}
