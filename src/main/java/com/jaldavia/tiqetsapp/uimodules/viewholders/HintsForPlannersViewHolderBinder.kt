/*
 * Binds a list of planner hints into the module's root view, with one child item layout per hint,
 * each showing an icon and text. Icons come from an enum mapped to drawables here, and hints
 * without an icon get a bullet drawable.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleHintsForPlannersBinding
import com.jaldavia.tiqetsapp.databinding.ViewHintsForPlannersItemBinding
import com.jaldavia.tiqetsapp.uimodules.HintsForPlanners
import com.jaldavia.tiqetsapp.uimodules.HintsForPlanners.Icon
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings

object HintsForPlannersViewHolderBinder : BaseModuleViewHolderBinder<HintsForPlanners,
    ModuleHintsForPlannersBinding>(HintsForPlanners::class.java) {

    /**
     * The when is exhaustive over Icon, so adding an enum value fails to compile until a drawable
     * is mapped here.
     */
    @DrawableRes
    fun getResource(icon: Icon): Int {
        return when (icon) {
            Icon.CALENDAR -> R.drawable.ic_calendar_24
            Icon.CLOCK -> R.drawable.ic_clock_outline_24
            Icon.CLOCK_RANGE -> R.drawable.ic_clock_range_outline_24
        }
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleHintsForPlannersBinding {
        return ModuleHintsForPlannersBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onBindView(
        binding: ModuleHintsForPlannersBinding,
        module: HintsForPlanners,
        position: Int,
    ) {
        // ensureChildViewBindings receives the hints, the item inflater and a per-item callback.
        // The callback sets both the icon and the text on every call, so nothing from an earlier
        // hint stays on a reused item.
        binding.root.ensureChildViewBindings(
            items = module.hints,
            inflate = ViewHintsForPlannersItemBinding::inflate,
        ) { itemBinding, item ->
            itemBinding.icon.setImageResource(item.icon?.let { getResource(it) }
                ?: R.drawable.ic_bullet_20)
            itemBinding.text.text = item.text
        }
    }
}
