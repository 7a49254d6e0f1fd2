/*
 * Groups errors into three parcelable UI categories, and fromThrowable classifies any throwable
 * into one of them.
 */
package com.jaldavia.tiqetsapp.util

import android.os.Parcelable
import com.jaldavia.tiqetsapp.util.network.UserReadableException
import kotlinx.parcelize.Parcelize
import java.io.IOException

sealed class BasicErrorState : Parcelable {

    @Parcelize
    data class UserReadable(val message: String) : BasicErrorState()

    @Parcelize
    object Network : BasicErrorState()

    @Parcelize
    object Unknown : BasicErrorState()

    companion object {
        fun fromThrowable(t: Throwable): BasicErrorState {
            // UserReadableException is tested before IOException, so a throwable matching both
            // stays user readable. Any IOException subclass counts as Network.
            return when (t) {
                is UserReadableException -> UserReadable(t.userReadableMessage)
                is IOException -> Network
                else -> Unknown
            }
        }
    }
}
