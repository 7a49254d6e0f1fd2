/*
 * Helpers that let a ModuleViewBinder work with a plain ViewGroup by storing the binding in the
 * parent's tag. createView must run on a parent before bindView runs on the same parent.
 */
@file:JvmName("ModuleViewBinderKt")

package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.uimodules.UIModule

fun <M : UIModule, VB : ViewBinding> ModuleViewBinder<M, VB>.createView(
    inflater: LayoutInflater,
    parent: ViewGroup
) {
    val viewBinding = inflate(inflater, parent)
    // bindView reads this tag back, so replacing the parent's tag elsewhere makes the later
    // unchecked cast fail.
    parent.tag = viewBinding
    parent.addView(viewBinding.root)
}

@Suppress("UNCHECKED_CAST")
fun <M: UIModule, VB: ViewBinding> ModuleViewBinder<M, VB>.bindView(
    parent: ViewGroup,
    module: M
) {
    val viewBinding = parent.tag as VB
    bind(viewBinding, module)
}
