/*
 * Lets a caller dismiss a message it was handed after showing it.
 */
package com.jaldavia.tiqetsapp.base.navigation

interface MessageHandle {
    fun dismiss()
}
