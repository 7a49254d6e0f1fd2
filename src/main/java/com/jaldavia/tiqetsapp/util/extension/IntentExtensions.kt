/*
 * Reads typed Parcelable, Parcelable list and Serializable extras from an Intent. On API 33
 * (TIRAMISU) and newer it uses the class-checked getters; below that it uses the older untyped
 * ones.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        getParcelableExtra(key)
    }
}

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        getParcelableArrayListExtra(key)
    }
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        // The untyped getter returns a Serializable, so the safe cast gives null instead of
        // throwing when the stored value is not a T.
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}
