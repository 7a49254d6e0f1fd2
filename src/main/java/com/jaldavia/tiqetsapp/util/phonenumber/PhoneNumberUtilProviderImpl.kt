/*
 * Creates the PhoneNumberUtil from the context on first request, through a synchronized lazy, and
 * returns that same instance on every later call.
 */
package com.jaldavia.tiqetsapp.util.phonenumber

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberUtilProviderImpl(
    context: Context
) : PhoneNumberUtilProvider {

    private val instance by lazy {
        PhoneNumberUtil.createInstance(context)
    }

    override fun getPhoneNumberUtil(): PhoneNumberUtil = instance
}
