/*
 * Callback through which the description-box binder reports a tap on the box, passing the bound
 * module.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.uimodules.DescriptionBox

interface DescriptionBoxModuleListener {
    fun onShowFullDescriptionClick(module: DescriptionBox)
}
