/*
 * Declares a call that shows a short message with an optional action button; an actionTextRes of 0
 * means no button, and a non-null returned handle can dismiss the message.
 */
package com.jaldavia.tiqetsapp.base.navigation

import android.annotation.SuppressLint

import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

interface MessageNavigation {
    fun showMessage(
        @SuppressLint("ResourceStringAsCharSequence") message: CharSequence,
        @StringRes actionTextRes: Int = 0,
        action: (() -> Unit)? = null,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
    ): MessageHandle?
}
