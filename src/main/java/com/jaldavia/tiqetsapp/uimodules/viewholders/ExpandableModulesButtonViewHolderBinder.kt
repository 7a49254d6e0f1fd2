/*
 * Binds a mapped expandable-modules button to a large material button. Inflation removes the
 * layout's top margin and sets a small bottom margin. Each bind sets the title and a click
 * handler. On a click, the handler reports the original button's analytics event and then hands
 * that button to the listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleMaterialLargeButtonBinding
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper
import com.jaldavia.tiqetsapp.util.extension.resources

/**
 * View holder binder for mapped [ExpandableModulesButton], see [ExpandableModulesButtonMapper].
 *
 * [ExpandableModulesButtonListener] - listener to notify when the button is clicked, so
 * associated [ExpandableModulesButton] can be handled by listener
 */
class ExpandableModulesButtonViewHolderBinder(
    private val listener: ExpandableModulesButtonListener
) : BaseModuleViewHolderBinder<ExpandableModulesButtonMapper.Module, ModuleMaterialLargeButtonBinding>(
    ExpandableModulesButtonMapper.Module::class.java
) {
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleMaterialLargeButtonBinding = ModuleMaterialLargeButtonBinding.inflate(
        layoutInflater, parent, false
    ).apply {
        // override default layout params to not have a top margin
        largeButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // A zero top margin with a small bottom margin keeps the spacing only below the
            // button.
            topMargin = 0
            bottomMargin = resources.getDimensionPixelOffset(R.dimen.margin_small)
        }
    }

    override fun onBindView(
        binding: ModuleMaterialLargeButtonBinding,
        module: ExpandableModulesButtonMapper.Module,
        position: Int
    ) {
        binding.largeButton.text = module.title
        // The handler is replaced on every bind, so a recycled view always acts on the module it
        // currently shows.
        binding.largeButton.setOnClickListener {
            onExpandableButtonClick(module, it)
        }
    }

    private fun onExpandableButtonClick(module: ExpandableModulesButtonMapper.Module, view: View) {
        // The event is sent before onExpandableModulesButtonClicked, and both calls use the
        // original button rather than the mapped module.
        listener.onEvent(module.originalButton.amplitude_event)
        listener.onExpandableModulesButtonClicked(module.originalButton)
    }
}
