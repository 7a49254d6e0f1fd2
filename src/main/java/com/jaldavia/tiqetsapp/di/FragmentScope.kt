/*
 * Runtime-retained Dagger scope; bindings marked with it share one instance per scoped component.
 */
package com.jaldavia.tiqetsapp.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
