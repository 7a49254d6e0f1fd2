/*
 * Answers the SystemTime clock calls from the platform clocks.
 */
package com.jaldavia.tiqetsapp.util

import android.os.SystemClock
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

class SystemTimeImpl : SystemTime {
    /**
     * Milliseconds since boot, counting deep sleep and unaffected by changes to the wall clock.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun today(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())
}
