/*
 * Renders the wallet order title row and keeps its text clear of a toolbar view passed in.
 * Inflation waits until the toolbar is laid out and then sets the title's top padding from the
 * toolbar's bottom edge. Binding only sets the text.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleWalletOrderTitleBinding
import com.jaldavia.tiqetsapp.uimodules.WalletOrderTitle
import com.jaldavia.tiqetsapp.util.extension.doWhenLaidOut

class WalletOrderTitleViewHolderBinder(
    private val toolbar: View,
) : BaseModuleViewHolderBinder<WalletOrderTitle, ModuleWalletOrderTitleBinding>(
    WalletOrderTitle::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleWalletOrderTitleBinding {
        val binding = ModuleWalletOrderTitleBinding.inflate(layoutInflater, parent, false)
        // The toolbar's bottom is only known after layout, so padding is deferred until then. This
        // is done at inflation, not per bind. For example, a toolbar bottom of 168px plus an 8px
        // margin gives 176px of top padding.
        toolbar.doWhenLaidOut {
            binding.walletOrderTitleView.updatePadding(
                top = it.bottom + it.resources.getDimensionPixelOffset(R.dimen.margin_extra_small)
            )
        }
        return binding
    }

    override fun onBindView(
        binding: ModuleWalletOrderTitleBinding,
        module: WalletOrderTitle,
        position: Int,
    ) {
        binding.walletOrderTitleView.text = module.title
    }
}
