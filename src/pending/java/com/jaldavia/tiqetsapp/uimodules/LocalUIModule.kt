package com.jaldavia.tiqetsapp.uimodules

/**
 * UI module which may come from a local repository instead of being sent by the backend.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class LocalUIModule
