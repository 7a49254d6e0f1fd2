package com.jaldavia.tiqetsapp.di

/**
 * Scope marker for child fragments, kept at runtime so it can be read reflectively.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ChildFragmentScope
