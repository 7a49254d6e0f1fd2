/*
 * Receives clicks on IconLabelText rows that the binder marks clickable.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.uimodules.IconLabelText

interface IconLabelTextListener {
    fun onIconLabelTextClicked(text: IconLabelText)
}
