/*
 * A UI module that carries only a single title string.
 */
package com.jaldavia.tiqetsapp.uimodules

data class WalletOrderTitle(
    val title: String
) : UIModule
