/*
 * Dagger scope annotation for bindings that live as long as one package ticket options component.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import javax.inject.Scope

@Scope
internal annotation class PackageTicketOptionsScope
