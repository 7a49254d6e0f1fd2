/*
 * Abstracts the reporting backend that CrashlyticsLogger hands each exception to.
 */
package com.jaldavia.tiqetsapp.common.base

interface CrashlyticsWrapper {
    fun logException(throwable: Throwable)
}
