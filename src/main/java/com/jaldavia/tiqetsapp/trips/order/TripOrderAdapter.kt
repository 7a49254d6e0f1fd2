/*
 * Builds the ordered list of view holder binders for the trip order screen. Seven order-specific
 * binders get the presenter or one of its members, except the hero title binder, which gets the
 * toolbar view. The default binders, obtained for the lifecycle and presenter, are appended after
 * them. All work happens once, while the binders property is initialised.
 */
package com.jaldavia.tiqetsapp.trips.order

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BarcodeCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DownloadPdfViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExpandableModulesButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeroTitleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconLabelTextViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PricingDetailsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.UsefulDownloadViewHolderBinder

/**
 * The constructor parameters are not stored as properties; they are only read while the binders
 * list is built.
 */
internal class TripOrderAdapter(
    presenter: TripOrderPresenter,
    lifecycleOwner: LifecycleOwner,
    defaultViewHolderBinders: DefaultViewHolderBinders,
    toolbar: View,
) : UiModuleAdapter() {

    // Trip order specific binders come first, followed by the default ones.
    override val binders: List<UiModuleViewHolderBinder> =
        listOf<BaseModuleViewHolderBinder<*, *>>(
            BarcodeCarouselViewHolderBinder(presenter),
            DownloadPdfViewHolderBinder(presenter),
            HeroTitleViewHolderBinder(toolbar),
            ExpandableModulesButtonViewHolderBinder(presenter),
            IconLabelTextViewHolderBinder(presenter),
            PricingDetailsViewHolderBinder(presenter),
            UsefulDownloadViewHolderBinder(presenter::onUsefulDownloadClicked)
        ) + defaultViewHolderBinders.get(lifecycleOwner.lifecycle, presenter, null)
}
