/*
 * Lets a Unit-typed snackbar be driven by a plain message, where null dismisses it.
 */
@file:JvmName("ReactiveSnackbarKt")

package com.jaldavia.tiqetsapp.base.view

import android.view.View

fun ReactiveSnackbar<Unit>.update(view: View, data: String?) {
    update(view, data?.let { SnackbarData(it, Unit) })
}
