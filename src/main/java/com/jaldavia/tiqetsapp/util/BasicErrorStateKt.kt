/*
 * Turns a BasicErrorState into toast text: the user-readable message as is, and resource strings
 * for the other cases.
 */
@file:JvmName("BasicErrorStateKt")

package com.jaldavia.tiqetsapp.util

import android.content.Context
import com.jaldavia.tiqetsapp.R

fun BasicErrorState.getToastMessage(context: Context): String = when (this) {
    is BasicErrorState.UserReadable -> message
    is BasicErrorState.Network -> context.getString(R.string.snackbar_network_error)
    is BasicErrorState.Unknown -> context.getString(R.string.snackbar_technical_error)
}
