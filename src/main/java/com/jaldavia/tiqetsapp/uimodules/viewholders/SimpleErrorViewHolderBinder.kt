/*
 * Binds SimpleError modules to an error layout with a title, a message and a retry button. Every
 * retry click goes to the onRetryClicked callback given at construction.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleSimpleErrorBinding
import com.jaldavia.tiqetsapp.uimodules.SimpleError

class SimpleErrorViewHolderBinder(
    private val onRetryClicked: () -> Unit
) : BaseModuleViewHolderBinder<SimpleError, ModuleSimpleErrorBinding>(
    SimpleError::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSimpleErrorBinding =
        ModuleSimpleErrorBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleSimpleErrorBinding, module: SimpleError, position: Int) {
        binding.title.text = module.title
        binding.message.text = module.message
        // The listener is set again on each bind. The callback takes no arguments, so it cannot
        // tell which error module was on screen when retry was pressed.
        binding.retryButton.setOnClickListener { onRetryClicked() }
    }
}
