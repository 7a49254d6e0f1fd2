/*
 * Defines a Dagger scope annotation, kept at runtime, that the list, map and options subcomponents
 * are marked with.
 */
package com.jaldavia.tiqetsapp.sortableitems.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@Scope
annotation class SortableItemsChildScope
