/*
 * Inflates the Divider2 layout for Divider2 modules. The module carries nothing to display, so
 * binding does no work and a single stateless object serves every row.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleDivider2Binding
import com.jaldavia.tiqetsapp.uimodules.Divider2

object Divider2ViewHolderBinder :
    BaseModuleViewHolderBinder<Divider2, ModuleDivider2Binding>(Divider2::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleDivider2Binding {
        return ModuleDivider2Binding.inflate(layoutInflater, parent, false)
    }

    /**
     * Empty by design: no field of the module is copied to the view.
     */
    override fun onBindView(
        binding: ModuleDivider2Binding,
        module: Divider2,
        position: Int,
    ) {
    }
}
