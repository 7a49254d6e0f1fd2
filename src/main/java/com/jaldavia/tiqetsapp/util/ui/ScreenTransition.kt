/*
 * Two kinds of change between screens: fade or slide.
 */
package com.jaldavia.tiqetsapp.util.ui

/** Screen transitions. */
enum class ScreenTransition {
    FADE,

    SLIDE
}
