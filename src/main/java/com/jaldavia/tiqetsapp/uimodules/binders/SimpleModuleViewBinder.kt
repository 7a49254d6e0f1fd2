package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

/**
 * Binder that binds a model object to one type of module view.
 */
interface SimpleModuleViewBinder<M : PresentableUiModule, VB : ViewBinding> {
    /**
     * Creates the view binding for one module view; attachToParent is passed straight to the
     * generated inflate.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): VB

    /**
     * Called for every module shown, possibly on a reused binding, so every view state should be
     * set each time.
     */
    fun bind(binding: VB, module: M)
}
