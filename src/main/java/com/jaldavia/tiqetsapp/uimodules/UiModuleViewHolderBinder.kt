/*
 * Contract for pluggable RecyclerView binders: a caller asks canBind whether a binder handles a
 * presentable module, then uses it to create and fill view holders and notifies it on detach.
 */
package com.jaldavia.tiqetsapp.uimodules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

interface UiModuleViewHolderBinder {

    fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    fun canBind(uiModule: PresentableUiModule): Boolean

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, uiModule: PresentableUiModule, position: Int)

    fun onRecyclerViewDetachedFromWindow()

}
