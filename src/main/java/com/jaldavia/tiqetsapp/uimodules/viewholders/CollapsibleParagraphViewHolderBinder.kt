/*
 * Binds a paragraph with short and long texts and a button that switches between them, animating
 * the container's height. Expansion state lives in expandedModules rather than in the views, so it
 * survives recycling and rebinding. onBindView restores the state without animation, and each
 * button tap toggles membership and then calls updateExpansion with animation.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleCollapsibleParagraphBinding
import com.jaldavia.tiqetsapp.uimodules.CollapsibleParagraph
import com.jaldavia.tiqetsapp.util.extension.calculateHeight
import com.jaldavia.tiqetsapp.util.extension.setStyledText
import com.jaldavia.tiqetsapp.util.ui.ViewProperties

class CollapsibleParagraphViewHolderBinder :
    BaseModuleViewHolderBinder<CollapsibleParagraph, ModuleCollapsibleParagraphBinding>(
        CollapsibleParagraph::class.java
    ) {

    /**
     * Lookups use the module's equals/hashCode, so two equal paragraphs share one expanded state.
     * Entries stay in the set until they are collapsed again.
     */
    private val expandedModules = mutableSetOf<CollapsibleParagraph>()

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleCollapsibleParagraphBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleCollapsibleParagraphBinding,
        module: CollapsibleParagraph,
        position: Int
    ) {
        binding.collapsedTextView.setStyledText(module.text)
        binding.expandedTextView.setStyledText(module.text_more)
        // animate = false resets any height left by an earlier animation before this module is
        // shown.
        updateExpansion(binding, module, animate = false)
        binding.expandCollapseButton.setOnClickListener {
            if (module in expandedModules) {
                expandedModules -= module
            } else {
                expandedModules += module
            }
            updateExpansion(binding, module, animate = true)
        }
    }

    private fun updateExpansion(
        binding: ModuleCollapsibleParagraphBinding,
        paragraph: CollapsibleParagraph,
        animate: Boolean
    ) {
        val expanded = paragraph in expandedModules
        binding.expandCollapseButton.setText(if (expanded) R.string.show_less else R.string.show_more)
        // The running height animator is kept in the container's tag so a new update can cancel it
        (binding.textContainer.tag as ObjectAnimator?)?.cancel()
        // Animation needs a laid-out container so that measuredWidth is valid for measuring the
        // target text; otherwise the state is applied directly.
        if (animate && binding.textContainer.isLaidOut) {
            val toHeight =
                if (expanded) {
                    binding.expandedTextView.calculateHeight(binding.textContainer.measuredWidth)
                } else {
                    binding.collapsedTextView.calculateHeight(binding.textContainer.measuredWidth)
                }
            // The expanded text stays visible in both directions, so while collapsing the long
            // text is clipped as the container shrinks. For example, collapsing sets toHeight to
            // the short text's height, shows expandedTextView during the shrink and only swaps to
            // collapsedTextView in onAnimationEnd.
            binding.collapsedTextView.isVisible = false
            binding.expandedTextView.isVisible = true
            ObjectAnimator.ofInt(binding.textContainer, ViewProperties.LAYOUT_HEIGHT, toHeight).apply {
                interpolator = AccelerateDecelerateInterpolator()
                if (!expanded) {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) = Unit

                        override fun onAnimationEnd(animation: Animator) {
                            binding.collapsedTextView.isVisible = true
                            binding.expandedTextView.isVisible = false
                        }

                        override fun onAnimationCancel(animation: Animator) = Unit

                        override fun onAnimationStart(animation: Animator) = Unit
                    })
                }
                start()
                // The animator is stored in the tag so the next update can cancel it.
                binding.textContainer.tag = this
            }
        } else {
            binding.textContainer.run {
                // The fixed height left by an animation is replaced with WRAP_CONTENT so the
                // container fits its visible text again.
                layoutParams = layoutParams!!.also {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            binding.collapsedTextView.isVisible = !expanded
            binding.expandedTextView.isVisible = expanded
        }
    }
}
