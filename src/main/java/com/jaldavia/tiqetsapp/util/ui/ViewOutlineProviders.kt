/*
 * Shared outline provider that gives a view an oval outline filling its current width and height.
 */
package com.jaldavia.tiqetsapp.util.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object ViewOutlineProviders {
    val OVAL = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }
}
