/*
 * Hands the Application to h_2.i when the app's onCreate callback fires.
 */
package com.jaldavia.tiqetsapp.facebook

import android.app.Application

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

import i4.h_2

class FacebookApplicationCallback : ApplicationCallback {

    override fun onCreate(application: Application) {
        h_2.i(application)
    }
}
