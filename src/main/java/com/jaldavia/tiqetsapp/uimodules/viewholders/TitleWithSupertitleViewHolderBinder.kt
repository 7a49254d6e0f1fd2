/*
 * Binds a TitleWithSupertitle module, always showing the title and showing the supertitle only
 * when it is non-null.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.jaldavia.tiqetsapp.databinding.ModuleTitleWithSupertitleBinding
import com.jaldavia.tiqetsapp.uimodules.TitleWithSupertitle

object TitleWithSupertitleViewHolderBinder : BaseModuleViewHolderBinder<TitleWithSupertitle, ModuleTitleWithSupertitleBinding>(
    TitleWithSupertitle::class.java
) {
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleTitleWithSupertitleBinding =
        ModuleTitleWithSupertitleBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleTitleWithSupertitleBinding, module: TitleWithSupertitle, position: Int) {
        // Set on every bind, not only when hiding, so a recycled row whose earlier module had no
        // supertitle shows one again once it is present.
        binding.supertitleTextView.isGone = module.supertitle == null
        binding.supertitleTextView.text = module.supertitle
        binding.titleTextView.text = module.title
    }
}
