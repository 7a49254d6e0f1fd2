/*
 * Scope annotation for objects kept once per CheckoutComponent instance.
 */
package com.jaldavia.tiqetsapp.checkout.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckoutScope
