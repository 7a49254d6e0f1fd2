package com.jaldavia.tiqetsapp.uimodules.viewholders

/**
 * Listens to the hero carousel events
 */
interface HeroCarouselListener : UiModuleActionListener {

    /** When the hero carousel tab was clicked **/
    fun onHeroCarouselSelected(index: Int)

}
