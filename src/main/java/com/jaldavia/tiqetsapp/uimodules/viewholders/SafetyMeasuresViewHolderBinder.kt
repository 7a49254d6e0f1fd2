/*
 * Binds a collapsible safety-measures module, showing the title, the message and one item view per
 * measure under a header that opens and closes the list. Expansion state lives in expandedModules
 * on this binder, not in the views. Each bind rebuilds the subtitle, accessibility label, arrow
 * and collapsible layout from that state without animation. A tap flips the state and runs the
 * same update with animation, and the listener gets the module's event only when a module is
 * opened.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleSafetyMeasuresBinding
import com.jaldavia.tiqetsapp.databinding.ViewSafetyMeasuresItemBinding
import com.jaldavia.tiqetsapp.uimodules.SafetyMeasures
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.rotateExpansionIcon
import com.jaldavia.tiqetsapp.util.extension.setAccessibilityAction

class SafetyMeasuresViewHolderBinder(
    private val listener: UiModuleActionListener,
) : BaseModuleViewHolderBinder<SafetyMeasures, ModuleSafetyMeasuresBinding>(
    SafetyMeasures::class.java
) {
    /**
     * Holds the modules that are open now. Membership relies on SafetyMeasures equality, so two
     * equal modules share one state, and the set lasts as long as this binder.
     */
    private val expandedModules = mutableSetOf<SafetyMeasures>()
    override fun onBindView(
        binding: ModuleSafetyMeasuresBinding,
        module: SafetyMeasures, position: Int
    ) {
        binding.titleTextView.text = module.title
        binding.messageTextView.text = module.message
        binding.measuresContainer.populateMeasures(module.measures)
        // Restores the stored state without animation, so a view bound again shows this module's
        // state rather than the one it showed before.
        binding.updateExpansion(module, false)
        binding.topContainer.setOnClickListener {
            binding.toggleExpansion(module)
        }
    }

    private fun ViewGroup.populateMeasures(measures: List<String>) {
        ensureChildViewBindings(measures, ViewSafetyMeasuresItemBinding::inflate) { binding, measure ->
            binding.measureTextView.text = measure
        }
    }

    private fun ModuleSafetyMeasuresBinding.toggleExpansion(module: SafetyMeasures) {
        if (module in expandedModules) {
            expandedModules.remove(module)
        } else {
            // Only the opening tap reports the event. Closing sends nothing.
            listener.onEvent(module.amplitude_event)
            expandedModules.add(module)
        }
        updateExpansion(module, true)
    }

    private fun ModuleSafetyMeasuresBinding.updateExpansion(module: SafetyMeasures, animate: Boolean) {
        val isExpanded = module in expandedModules
        subtitleTextView.text = context.getString(
            if (isExpanded) R.string.hide_safety_measures else R.string.show_safety_measures,
            module.measures.size
        )
        topContainer.setAccessibilityAction(
            AccessibilityNodeInfoCompat.ACTION_CLICK,
            subtitleTextView.text
        )
        arrowImageView.rotateExpansionIcon(
            isExpanded,
            animate
        )
        collapsibleLayout.setExpanded(
            isExpanded,
            animate
        )
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSafetyMeasuresBinding {
        return ModuleSafetyMeasuresBinding.inflate(layoutInflater, parent, false)
    }
}
