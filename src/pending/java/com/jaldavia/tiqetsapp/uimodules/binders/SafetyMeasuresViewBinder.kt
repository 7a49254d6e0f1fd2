/*
 * Binds a SafetyMeasures module to its layout: a title, a message, one row per measure and a
 * collapsible section that opens and closes when the top container is tapped. The binder owns a
 * set of expanded modules, so expansion is looked up by module value each time a view is bound.
 * bind fills the text and rows, then applies the stored state without animation. A tap flips the
 * state and applies it again with animation, and only expanding reports the module's
 * amplitude_event to the listener.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleSafetyMeasuresBinding
import com.jaldavia.tiqetsapp.databinding.ViewSafetyMeasuresItemBinding
import com.jaldavia.tiqetsapp.uimodules.SafetyMeasures
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews
import com.jaldavia.tiqetsapp.util.extension.setAccessibilityAction

class SafetyMeasuresViewBinder(private val listener: UIModuleActionListener) : SimpleModuleViewBinder<SafetyMeasures, ModuleSafetyMeasuresBinding> {
    /**
     * Holds the modules that are currently expanded, matched by SafetyMeasures equality; state
     * lasts only as long as this binder instance.
     */
    private val expandedModules = mutableSetOf<SafetyMeasures>()


    private fun populateMeasures(group: ViewGroup, measures: List<String>) {
        // Asks for measures.size + 1 children and supplies inflated item rows as the factory,
        // because the group has one leading child that is not a row; for example, 3 measures need
        // 4 children.
        group.ensureChildViews(measures.size + 1) {
            LayoutInflater.from(group.context)
                    .inflate(R.layout.view_safety_measures_item, group, false)
        }
        // The first child is not a measure item, so it is skipped.
        group.children.drop(1).map { ViewSafetyMeasuresItemBinding.bind(it) }.forEachIndexed { index, binding ->
            binding.measureTextView.text = measures[index]
        }
    }

    private fun toggleExpansion(binding: ModuleSafetyMeasuresBinding, module: SafetyMeasures) {
        if (expandedModules.contains(module)) {
            expandedModules.remove(module)
        } else {
            // The event goes out only on expanding; collapsing sends nothing.
            listener.onUiInteraction(module.amplitude_event)
            expandedModules.add(module)
        }
        // Animated here because this runs after a user tap, unlike the first apply in bind.
        updateExpansion(binding, module, true)
    }

    private fun updateExpansion(binding: ModuleSafetyMeasuresBinding, module: SafetyMeasures, animated: Boolean) {
        val isExpanded = expandedModules.contains(module)
        // The string is chosen by state and formatted with the measure count, so the subtitle
        // reads as the next action.
        binding.subtitleTextView.text = binding.context.getString(
                if (isExpanded) R.string.hide_safety_measures else R.string.show_safety_measures,
                module.measures.size,
        )
        // The click accessibility action reuses the subtitle text, so assistive technology
        // announces the same action the subtitle shows.
        binding.topContainer.setAccessibilityAction(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                binding.subtitleTextView.text
        )
        // 270 degrees when expanded and 90 when collapsed.
        val arrowRotation = if (isExpanded) 270f else 90f
        if (animated) {
            binding.arrowImageView.animate().rotation(arrowRotation).start()
        } else {
            // Cancels any running rotation first, so an earlier animation on a reused view cannot
            // later overwrite the value set directly.
            binding.arrowImageView.animate().cancel()
            binding.arrowImageView.rotation = arrowRotation
        }
        binding.collapsibleLayout.setExpanded(isExpanded, animated)
    }

    override fun bind(binding: ModuleSafetyMeasuresBinding, module: SafetyMeasures) {
        binding.titleTextView.text = module.title
        binding.messageTextView.text = module.message
        populateMeasures(binding.expandedContainer, module.measures)
        // Not animated, so a rebound view jumps straight to its stored state.
        updateExpansion(binding, module, false)
        // The click handler captures this binding and module, and it is replaced on every bind.
        binding.topContainer.setOnClickListener { toggleExpansion(binding, module) }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ModuleSafetyMeasuresBinding.inflate(inflater, parent, false)
}
