/*
 * Enum of three weekday formats: NONE, SHORT and MEDIUM.
 */
package com.jaldavia.tiqetsapp.util

enum class WeekdayFormat { NONE, SHORT, MEDIUM }
