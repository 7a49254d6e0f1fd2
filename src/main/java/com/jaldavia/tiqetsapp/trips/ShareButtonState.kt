/*
 * The three display states of a share button: hidden, visible or loading.
 */
package com.jaldavia.tiqetsapp.trips

enum class ShareButtonState {
    HIDDEN,
    VISIBLE,
    LOADING
}
