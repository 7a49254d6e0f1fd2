/*
 * Scope annotation for objects kept once per BookingDetailsComponent instance.
 */
package com.jaldavia.tiqetsapp.checkout.di

import javax.inject.Scope

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BookingDetailsScope
