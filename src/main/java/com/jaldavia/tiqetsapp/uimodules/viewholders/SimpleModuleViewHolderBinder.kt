/*
 * Adapts a SimpleModuleViewBinder to the view holder binder contract. Both inflating and binding
 * are delegated to the wrapped viewBinder, so subclasses only supply that binder and the module
 * class.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.uimodules.binders.SimpleModuleViewBinder

abstract class SimpleModuleViewHolderBinder<M : PresentableUiModule, VB : ViewBinding>(
    private val viewBinder: SimpleModuleViewBinder<M, VB>,
    moduleClass: Class<out M>
) : BaseModuleViewHolderBinder<M, VB>(moduleClass) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): VB {
        // attachToParent is false, so the parent is used only for layout parameters.
        return viewBinder.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: VB, module: M, position: Int) {
        // The adapter position is dropped here, because the wrapped binder only receives the
        // binding and the module.
        viewBinder.bind(binding, module)
    }
}
