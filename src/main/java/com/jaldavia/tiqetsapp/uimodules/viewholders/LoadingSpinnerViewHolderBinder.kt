/*
 * One shared, stateless binder for LoadingSpinner modules: it only inflates the spinner layout and
 * binds nothing, so a single object can serve every spinner row.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.common.uimodules.local.LoadingSpinner
import com.jaldavia.tiqetsapp.databinding.ModuleLoadingSpinnerBinding

internal object LoadingSpinnerViewHolderBinder :
    BaseModuleViewHolderBinder<LoadingSpinner, ModuleLoadingSpinnerBinding>(
        LoadingSpinner::class.java
    ) {

    override fun onBindView(
        binding: ModuleLoadingSpinnerBinding,
        module: LoadingSpinner,
        position: Int,
    ) {
        // The spinner has no data to bind.
    }

    /**
     * Passing false leaves attaching the inflated view to parent up to the caller.
     */
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleLoadingSpinnerBinding =
        ModuleLoadingSpinnerBinding.inflate(layoutInflater, parent, false)

}
