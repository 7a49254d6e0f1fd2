/*
 * Exposes a PackageTicketOptionsComponent to code that needs its factories or injection.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

interface PackageTicketOptionsComponentHolder {
    val component: PackageTicketOptionsComponent
}
