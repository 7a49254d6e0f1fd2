/*
 * Callback contract through which an exhibition card view reports a tap on its card.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.uimodules.ExhibitionCard

interface ExhibitionCardListener {

    fun onExhibitionClicked(exhibitionCard: ExhibitionCard)

}
