/*
 * Declares a back-press callback that returns a Boolean to its caller.
 */
package com.jaldavia.tiqetsapp.util.ui

interface BackPressedFragment {
    fun onBackPressed(): Boolean
}
