/*
 * Renders a package booking overview row. inflate sets the fixed button icons and the
 * more-information click once per view. onBindView fills the image, title, both picker buttons and
 * the price from the module, and sends picker clicks to the listener. Each bind sets every view
 * that depends on the module, so a recycled view shows no earlier data.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModulePackageBookingOverviewBinding
import com.jaldavia.tiqetsapp.uimodules.PackageBookingOverview
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setIcon
import com.jaldavia.tiqetsapp.util.extension.update

/**
 * Displays booking overview for packages.
 */
class PackageBookingOverviewViewHolderBinder(
    private val listener: PackageBookingOverviewViewListener,
) : BaseModuleViewHolderBinder<PackageBookingOverview, ModulePackageBookingOverviewBinding>(
    PackageBookingOverview::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModulePackageBookingOverviewBinding {
        return ModulePackageBookingOverviewBinding.inflate(layoutInflater, parent, false).apply {
            // The icons never change with the module, so they are set once here instead of on
            // every bind.
            variantsButton.setIcon(R.drawable.ic_participants_24)
            startDateButton.setIcon(R.drawable.ic_calendar_24)

            moreInformation.setOnClickListener { listener.onMoreInformationClicked() }
        }
    }

    override fun onBindView(
        binding: ModulePackageBookingOverviewBinding,
        module: PackageBookingOverview,
        position: Int
    ) {
        val context = binding.root.context
        binding.featureImage.setImageUrl(module.featureImageUrl)
        binding.packageDetailsTitle.text = module.title

        // These click lambdas pass no module data, so the listener learns only which picker was
        // tapped.
        binding.variantsButton.update(module.variantsButton) { listener.onVariantPickerClicked() }
        binding.startDateButton.update(module.startDateButton) { listener.onPackageStartDateClicked() }

        binding.fromLabel.isVisible = module.showFromLabel
        // The price colour follows priceIsSet: colorOnSurface when true, colorOnSurfaceLight
        // otherwise. It is resolved against the root view's context.
        binding.packageDetailsPrice.setTextColor(
            context.resolveColor(
                if (module.priceIsSet) R.attr.colorOnSurface else R.attr.colorOnSurfaceLight
            )
        )
        binding.packageDetailsPrice.text = module.price
    }
}
