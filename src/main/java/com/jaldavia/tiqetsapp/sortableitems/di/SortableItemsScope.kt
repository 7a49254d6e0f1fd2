package com.jaldavia.tiqetsapp.sortableitems.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * A hierarchical scope for Activity:Fragment
 */
@Retention(RUNTIME)
@Scope
annotation class SortableItemsScope
