/*
 * Shortcuts that set a view's visibility to VISIBLE, INVISIBLE or GONE in a single call.
 */
package com.dranebex.ui.utils.extensions

import android.view.View

internal fun View.show() {
    visibility = View.VISIBLE
}

/** Hidden, still taking its space. */
internal fun View.hide() {
    visibility = View.INVISIBLE
}

/** Hidden, taking no space. */
internal fun View.remove() {
    visibility = View.GONE
}
