/*
 * Callback for the sign-in reminder button. As a fun interface, it accepts a lambda.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

fun interface SignInReminderListener {
    fun onSignInReminderClicked()
}
