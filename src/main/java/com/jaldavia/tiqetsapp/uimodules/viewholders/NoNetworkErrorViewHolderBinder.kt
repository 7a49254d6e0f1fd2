/*
 * Binds the no-network error module by connecting its "try again" button to the retry listener.
 * The module's content is not read.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleNoNetworkErrorBinding
import com.jaldavia.tiqetsapp.uimodules.NoNetworkError

class NoNetworkErrorViewHolderBinder(
    private val listener: NoNetworkErrorListener
) : BaseModuleViewHolderBinder<NoNetworkError, ModuleNoNetworkErrorBinding>(NoNetworkError::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleNoNetworkErrorBinding {
        return ModuleNoNetworkErrorBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleNoNetworkErrorBinding, module: NoNetworkError, position: Int) {
        // The module and position are ignored; every bind attaches the same retry action.
        binding.btNetworkErrorTryAgain.setOnClickListener { onRetryTapped(this) }
    }

    companion object {

        private fun onRetryTapped(binder: NoNetworkErrorViewHolderBinder) {
            binder.listener.onRetryClicked()
        }
    }
}
