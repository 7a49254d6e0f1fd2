/*
 * Two-step contract for module views: inflate creates a typed view binding under a parent, and
 * bind later fills that binding from a module.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.uimodules.UIModule

interface ModuleViewBinder<M : UIModule, VB : ViewBinding> {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): VB

    fun bind(binding: VB, module: M)

}
