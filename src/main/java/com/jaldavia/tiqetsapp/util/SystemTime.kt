/*
 * Abstracts clock readings: elapsed realtime, wall-clock milliseconds and today's date.
 */
package com.jaldavia.tiqetsapp.util

import kotlinx.datetime.LocalDate

interface SystemTime {
    fun elapsedRealtime(): Long
    fun currentTimeMillis(): Long
    fun today(): LocalDate
}
