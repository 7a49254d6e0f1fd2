/*
 * Binds separator modules, which carry no data to display.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleSeparatorBinding
import com.jaldavia.tiqetsapp.uimodules.Separator

/**
 * One shared object is enough because the binder holds no state and takes no listener.
 */
object SeparatorViewHolderBinder : BaseModuleViewHolderBinder<Separator, ModuleSeparatorBinding>(
    Separator::class.java,
) {
    /**
     * There is nothing to set, so the inflated layout is shown unchanged for every separator.
     */
    override fun onBindView(binding: ModuleSeparatorBinding, module: Separator, position: Int) {
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleSeparatorBinding {
        return ModuleSeparatorBinding.inflate(layoutInflater, parent, false)
    }
}
