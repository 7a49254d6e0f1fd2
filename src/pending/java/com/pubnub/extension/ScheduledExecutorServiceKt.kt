/*
 * Schedules a one-shot action after a Kotlin Duration delay.
 */
package com.pubnub.extension

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

fun ScheduledExecutorService.scheduleWithDelay(delay: Duration, action: () -> Unit): ScheduledFuture<*> {
    // Sub-millisecond parts are truncated: 1.9 ms waits 1 ms.
    return schedule(
        action,
        delay.inWholeMilliseconds,
        TimeUnit.MILLISECONDS,
    )
}
