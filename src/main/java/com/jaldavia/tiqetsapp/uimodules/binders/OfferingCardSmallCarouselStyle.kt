/*
 * Holds three styling flags for the small carousel card, all false by default.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

data class OfferingCardSmallCarouselStyle(
        val tintedBackground: Boolean = false,
        val smallerTextSize: Boolean = false,
        val largerTopMargin: Boolean = false
)
