package com.jaldavia.tiqetsapp.uimodules

/**
 * An API data model for a UI module.
 */
interface UIModule {
    /**
     * Whether the two modules have the same appearance.
     *
     * By default, equals is used to check for object equality, but if a module has derived data
     * that does not impact appearance, then those fields can be ignored.
     */
    fun isVisuallyTheSameAs(other: UIModule): Boolean = this == other
}
