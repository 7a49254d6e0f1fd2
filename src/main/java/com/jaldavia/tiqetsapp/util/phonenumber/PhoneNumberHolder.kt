/*
 * Contract for any object that exposes a phone country and a phone number as strings.
 */
package com.jaldavia.tiqetsapp.util.phonenumber

interface PhoneNumberHolder {
    val phoneCountry: String
    val phoneNumber: String
}
