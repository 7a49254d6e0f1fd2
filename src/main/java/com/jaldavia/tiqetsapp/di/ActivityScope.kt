/*
 * Dagger scope marking bindings shared within one activity component instance.
 */
package com.jaldavia.tiqetsapp.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
