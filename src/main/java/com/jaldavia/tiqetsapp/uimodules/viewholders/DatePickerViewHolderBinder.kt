/*
 * Renders a date-picker module. inflate builds the view binding, sets header and clear-button
 * visibility from the constructor flags, and installs a DatePickerAdapter wired to the click
 * callbacks. onBindView then pushes each Module's items, analytics event, scroll target and
 * clear-button alpha into that adapter and those views. The adapter created in inflate is the
 * state onBindView depends on, so inflate must run before any bind.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.base.view.DatePickerAdapter
import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.databinding.ModuleDatePickerBinding
import com.jaldavia.tiqetsapp.uimodules.mappers.DatePickerMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.DatePickerMapper.Module
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.context

class DatePickerViewHolderBinder(
    private val showHeader: Boolean,
    private val localeHelper: LocaleHelper,
    private val onDateClicked: (DatePickerItem, AnalyticsEvent?) -> Unit,
    private val onMoreDatesClicked: ((AnalyticsEvent?) -> Unit)? = null,
    private val onClearDateClicked: ((AnalyticsEvent?) -> Unit)? = null,
) : BaseModuleViewHolderBinder<DatePickerMapper.Module, ModuleDatePickerBinding>(
    Module::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleDatePickerBinding {
        val viewBinding = ModuleDatePickerBinding.inflate(layoutInflater, parent, false)

        viewBinding.header.visibility = if (showHeader) View.VISIBLE else View.GONE

        // The clear button is only laid out when the header shows and a clear callback exists;
        // onBindView changes just its alpha, so a button that is GONE here stays GONE.
        viewBinding.clearButton.visibility = if (showHeader && onClearDateClicked != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.recyclerView.adapter = DatePickerAdapter(
            context = viewBinding.context,
            localeHelper = localeHelper,
            onDateClicked = onDateClicked,
            onMoreDatesClicked = onMoreDatesClicked,
        )

        return viewBinding
    }

    override fun onBindView(
        binding: ModuleDatePickerBinding,
        module: Module,
        position: Int,
    ) {
        // Fades the button instead of toggling visibility, so the surrounding layout keeps its
        // size between binds.
        binding.clearButton.animate().alpha(if (module.clearButtonVisible) 1f else 0f)

        binding.clearButton.setOnClickListener {
            onClearDateClicked?.invoke(module.interactionAnalyticsEvents)
        }

        // When scrollToIndex is null the list keeps its current scroll position; otherwise the
        // value is narrowed with toInt() before scrolling.
        module.scrollToIndex?.let { binding.recyclerView.scrollToPosition(it.toInt()) }

        // The cast relies on the adapter assigned in inflate; if another adapter or none were set,
        // this line would throw.
        binding.recyclerView.adapter.let {
            it as DatePickerAdapter
            it.dates = module.items
            it.interactionAnalyticsEvent = module.interactionAnalyticsEvents
        }
    }
}
