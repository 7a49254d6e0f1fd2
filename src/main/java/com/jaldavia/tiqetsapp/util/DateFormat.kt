/*
 * Names three date display styles: medium, full and without year.
 */
package com.jaldavia.tiqetsapp.util

enum class DateFormat {
    MEDIUM,
    FULL,
    WITHOUT_YEAR,
}
