/*
 * Lists the home tabs; they are Parcelable so the selected one can travel in a Bundle or an Intent
 * extra.
 */
package com.jaldavia.tiqetsapp.discovery.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tabs of the home screen's bottom bar, in the order they are shown.
 */
@Parcelize
enum class HomeTab : Parcelable {
    DISCOVER,
    TRIPS,
    WISH_LIST,
    OPTIONS,
}
