/*
 * Maps an ExpandableModulesButton to a title Module. When the button is marked expanded, that
 * Module is followed by its expanded_modules in presentable form. The mapper holds the expanded
 * set as mutable state, and a click only toggles membership. The change shows on the next
 * onMapToList call, so the list must be mapped again after a click.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.ExpandableModulesButton

class ExpandableModulesButtonMapper : UiModuleMapper<ExpandableModulesButton>(
    mapClass = ExpandableModulesButton::class
) {

    /**
     * Membership uses the button's equals, so equal buttons share one expanded state.
     */
    private var expandedButtons = setOf<ExpandableModulesButton>()

    fun onExpandableModulesButtonClicked(button: ExpandableModulesButton) {
        expandedButtons = if (expandedButtons.contains(button)) {
            expandedButtons - button
        } else {
            expandedButtons + button
        }
    }

    /**
     * For example, a collapsed button yields one entry titled collapsed_title. After a click it
     * yields expanded_title followed by its mapped expanded modules.
     */
    override fun onMapToList(module: ExpandableModulesButton): List<PresentableUiModule> {
        val isExpanded = expandedButtons.contains(module)

        val expandableButtonModule = Module(
            title = if(isExpanded) { module.expanded_title } else { module.collapsed_title },
            originalButton = module
        )

        return if (isExpanded) {
            listOf(expandableButtonModule) + module.expanded_modules.mapToPresentable()
        } else {
            listOf(expandableButtonModule)
        }
    }

    data class Module(
        val title: String,
        val originalButton: ExpandableModulesButton,
    ) : PresentableUiModule {

        override val viewedAnalyticsEvent: AnalyticsEvent?
            get() = null

        /**
         * Compared by the original button, so the toggled title does not make it a different item.
         */
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            return other is Module && this.originalButton == other.originalButton
        }
    }
}
