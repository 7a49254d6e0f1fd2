/*
 * Holds a titled text block with a call-to-action label as a UI module.
 */
package com.jaldavia.tiqetsapp.uimodules

data class ActionableHighlightBox(
    val title: String,
    val text: String,
    val callToAction: String
) : UIModule
