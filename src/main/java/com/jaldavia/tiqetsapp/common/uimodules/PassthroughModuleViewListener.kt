/*
 * A single-method callback, usable as a lambda, for when a module is viewed.
 */
package com.jaldavia.tiqetsapp.common.uimodules

fun interface PassthroughModuleViewListener {
    fun onModuleViewed(module: PresentableUiModule)
}
