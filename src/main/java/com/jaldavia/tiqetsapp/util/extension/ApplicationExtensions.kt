package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.common.JaldaviaCommonProvider

/**
 * The app's Application; every context of the app belongs to it.
 */
val Context.jaldaviaApplication: MainApplication
    get() = applicationContext as MainApplication

/**
 * The shared module's objects, built by the application at start.
 */
val Context.common: JaldaviaCommonProvider
    get() = jaldaviaApplication.common
