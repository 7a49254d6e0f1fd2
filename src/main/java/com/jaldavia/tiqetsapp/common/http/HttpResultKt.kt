/*
 * Turns any HTTP error cause into a message description that can be shown to the user.
 */
@file:JvmName("HttpResultKt")

package com.jaldavia.tiqetsapp.common.http

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.StringRes
import com.jaldavia.tiqetsapp.common.desc

/**
 * Other and IO map to fixed string resources, so the wrapped throwable's detail never reaches the
 * user.
 */
fun HttpErrorCause.simpleErrorMessageOrNull(): StringDesc = when (this) {
    is HttpErrorCause.UserReadable -> this.userReadableMessage.desc()
    is HttpErrorCause.Other -> StringRes.SNACKBAR_TECHNICAL_ERROR.desc()
    is HttpErrorCause.IO -> StringRes.SNACKBAR_NETWORK_ERROR.desc()
}
