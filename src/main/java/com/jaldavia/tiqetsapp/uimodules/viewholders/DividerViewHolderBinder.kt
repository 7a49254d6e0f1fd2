/*
 * Inflates the plain divider layout for Divider modules. The module holds no data to show, so
 * binding is a no-op and one shared object handles every divider row.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleDividerBinding
import com.jaldavia.tiqetsapp.uimodules.Divider

object DividerViewHolderBinder : BaseModuleViewHolderBinder<Divider, ModuleDividerBinding>(Divider::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleDividerBinding {
        return ModuleDividerBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Nothing to bind; the divider looks the same for every module.
     */
    override fun onBindView(binding: ModuleDividerBinding, module: Divider, position: Int) {}
}
