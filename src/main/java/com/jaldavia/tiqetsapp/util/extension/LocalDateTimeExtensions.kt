package com.jaldavia.tiqetsapp.util.extension

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month

/**
 * A LocalDateTime roughly representing zero.
 */
val LocalDateTime.Companion.zero: LocalDateTime
    get() = LocalDateTime(0, Month.JANUARY, 1, 0, 0)
