/*
 * Maps an IconLabelText to a Module row. The row is followed by its expanded_modules in
 * presentable form, but only while the item is in the expanded set. Clicks toggle the item in
 * state held by the mapper, and the toggle takes effect on the next onMapToList.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.IconLabelText

class IconLabelTextMapper : UiModuleMapper<IconLabelText>(
    mapClass = IconLabelText::class,
) {

    private var expandedItems = setOf<IconLabelText>()

    fun onIconLabelTextClicked(module: IconLabelText) {
        expandedItems = if (expandedItems.contains(module)) {
            expandedItems - module
        } else {
            expandedItems + module
        }
    }

    override fun onMapToList(module: IconLabelText): List<PresentableUiModule> {
        // Null or empty expanded_modules makes the row not clickable.
        val hasExpandedView = module.expanded_modules?.isNotEmpty() ?: false
        // Items outside the expanded set, or with null expanded_modules, contribute no children.
        // Then only the row is returned.
        val expandedModules = module.expanded_modules
            ?.takeIf { expandedItems.contains(module) }
            ?.mapToPresentable()
            ?: emptyList()
        return listOf(
            Module(
                isClickable = hasExpandedView,
                isExpanded = expandedModules.isNotEmpty(),
                originalModule = module,
            )
        ) + expandedModules
    }

    data class Module(
        val isClickable: Boolean,
        val isExpanded: Boolean,
        val originalModule: IconLabelText,
    ) : PresentableUiModule {

        override val viewedAnalyticsEvent: AnalyticsEvent?
            get() = null

        /**
         * Identity follows the original module, so toggling isExpanded does not make it a
         * different item.
         */
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            return other is Module && this.originalModule == other.originalModule
        }
    }
}
