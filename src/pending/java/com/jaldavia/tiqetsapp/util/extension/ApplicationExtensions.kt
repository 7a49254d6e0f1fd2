package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import com.jaldavia.tiqetsapp.MainApplication

/**
 * The app's Application; every context of this app leads to it.
 */
val Context.jaldaviaApplication: MainApplication
    get() = applicationContext as MainApplication
