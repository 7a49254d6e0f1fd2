/*
 * Declares a marker annotation for classes, kept at runtime so reflection can find it.
 */
package com.jaldavia.tiqetsapp.base.jsonadapters

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class NonNullableEnum
