/*
 * Supplies the PhoneNumberUtil that PhoneNumberRepository uses for every lookup.
 */
package com.jaldavia.tiqetsapp.util.phonenumber

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

interface PhoneNumberUtilProvider {

    fun getPhoneNumberUtil(): PhoneNumberUtil
}
