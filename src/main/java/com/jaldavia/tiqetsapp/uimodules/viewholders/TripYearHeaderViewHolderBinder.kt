/*
 * Binds a year header whose root view is the text view showing the year, adding 24dp of top
 * padding only when showMarginTop is set.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleTripYearHeaderBinding
import com.jaldavia.tiqetsapp.uimodules.TripYearHeader
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.context
import kotlin.math.roundToInt

class TripYearHeaderViewHolderBinder : BaseModuleViewHolderBinder<TripYearHeader, ModuleTripYearHeaderBinding>(
    TripYearHeader::class.java
) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleTripYearHeaderBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleTripYearHeaderBinding, module: TripYearHeader, position: Int) {
        with(binding) {
            // Only the top padding changes, and the other three sides keep their current values.
            // The 24dp is converted by dpToPx and rounded to whole pixels. Otherwise the top is
            // set to 0, which also removes padding set by an earlier bind.
            root.setPadding(
                root.paddingLeft,
                if (module.showMarginTop) binding.context.dpToPx(24f).roundToInt() else 0,
                root.paddingRight,
                root.paddingBottom,
            )
            root.text = module.year
        }
    }
}
