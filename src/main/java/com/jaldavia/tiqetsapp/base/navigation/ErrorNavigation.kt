/*
 * Declares how screens report errors: a plain message from a resource, text or throwable, variants
 * that offer a retry callback, and a dismiss call for each kind.
 */
package com.jaldavia.tiqetsapp.base.navigation

import androidx.annotation.StringRes

interface ErrorNavigation {
    fun showError(@StringRes messageRes: Int)
    fun showError(message: CharSequence)
    fun showError(throwable: Throwable)

    fun showErrorWithRetry(@StringRes messageRes: Int, retryAction: () -> Unit)
    fun showErrorWithRetry(message: CharSequence, retryAction: () -> Unit)
    fun showErrorWithRetry(throwable: Throwable, retryAction: () -> Unit)

    fun hideError()
    fun hideErrorWithRetry()
}
