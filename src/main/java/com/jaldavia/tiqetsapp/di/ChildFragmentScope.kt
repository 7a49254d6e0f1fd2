/*
 * Custom javax.inject scope annotation, kept at runtime so reflection can read it.
 */
package com.jaldavia.tiqetsapp.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChildFragmentScope
