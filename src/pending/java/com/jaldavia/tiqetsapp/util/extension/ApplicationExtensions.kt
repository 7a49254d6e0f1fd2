package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.common.JaldaviaCommonProvider

/**
 * The app's Application; every context of this app leads to it.
 */
val Context.jaldaviaApplication: MainApplication
    get() = applicationContext as MainApplication

/**
 * The app's shared-module provider.
 */
val Context.common: JaldaviaCommonProvider
    get() = jaldaviaApplication.common
