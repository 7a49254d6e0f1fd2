/*
 * Callback receiving the carousel module, position and view of a tapped blurb.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.View
import com.jaldavia.tiqetsapp.uimodules.BlurbCarousel

interface BlurbCarouselListener {

    fun onBlurbClick(blurb: BlurbCarousel, position: Int, view: View)

}
