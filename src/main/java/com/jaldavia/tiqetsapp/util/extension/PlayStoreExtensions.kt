package com.jaldavia.tiqetsapp.util.extension

import android.content.Context

/**
 * The Play Store page of this app; install referrers are appended to it as further query parameters.
 */
fun Context.playStoreUrl(): String = "https://play.google.com/store/apps/details?id=$packageName"
