/*
 * Shows errors as snackbars anchored to the activity's snackbarParent view. The resource and
 * throwable overloads turn their input into text and delegate to the CharSequence versions, and
 * throwables are logged first. Plain errors and retry errors are tracked in separate fields, so
 * each kind can be hidden on its own.
 */
package com.jaldavia.tiqetsapp.base.navigation

import android.app.Activity

import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.extension.snackbarParent
import com.jaldavia.tiqetsapp.util.network.UserReadableException

import java.io.IOException

class ErrorNavigationImpl(private val activity: Activity) : ErrorNavigation {

    /**
     * Each field holds only the most recent snackbar of its kind, so showing another one replaces
     * the reference without dismissing the earlier one, and the hide calls reach only the latest.
     */
    private var errorSnackbar: Snackbar? = null
    private var retrySnackbar: Snackbar? = null

    /**
     * A UserReadableException supplies its own text, an IOException gets the network error string,
     * and anything else gets the technical error string.
     */
    private fun getErrorMessage(throwable: Throwable): String {
        return when (throwable) {
            is UserReadableException -> throwable.userReadableMessage
            is IOException -> activity.getString(R.string.snackbar_network_error)
            else -> activity.getString(R.string.snackbar_technical_error)
        }
    }

    override fun hideError() {
        errorSnackbar?.dismiss()
    }

    override fun hideErrorWithRetry() {
        retrySnackbar?.dismiss()
    }

    override fun showError(message: CharSequence) {
        errorSnackbar = activity.snackbarParent.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG) }.also {
            it.show()
        }
    }

    override fun showErrorWithRetry(message: CharSequence, retryAction: () -> Unit) {
        // The indefinite duration keeps the snackbar up until its retry action is tapped or
        // hideErrorWithRetry dismisses it.
        retrySnackbar = activity.snackbarParent.let { Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE) }.also {
            it.setAction(R.string.snackbar_retry_action) { retryAction() }
            it.show()
        }
    }

    override fun showError(@StringRes messageRes: Int) {
        val message = activity.getString(messageRes)
        showError(message)
    }

    override fun showError(throwable: Throwable) {
        logError("Error", throwable)

        val message = getErrorMessage(throwable)
        showError(message)
    }

    override fun showErrorWithRetry(@StringRes messageRes: Int, retryAction: () -> Unit) {
        val message = activity.getString(messageRes)
        showErrorWithRetry(message, retryAction)
    }

    override fun showErrorWithRetry(throwable: Throwable, retryAction: () -> Unit) {
        logError("Error", throwable)

        val message = getErrorMessage(throwable)
        showErrorWithRetry(message, retryAction)
    }

}
