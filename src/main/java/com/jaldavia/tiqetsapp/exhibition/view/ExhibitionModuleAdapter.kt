/*
 * Supplies the exhibition page's view holder binders: three screen-specific binders driven by the
 * presenter, followed by the default collection built from the lifecycle and presenter.
 */
package com.jaldavia.tiqetsapp.exhibition.view

import androidx.lifecycle.Lifecycle

import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueProductCard2ViewHolderBinder

internal class ExhibitionModuleAdapter(
    lifecycle: Lifecycle,
    presenter: ExhibitionPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders,
) : UiModuleAdapter() {
    private val collection = defaultViewHolderBinders.get(lifecycle, presenter, presenter)

    /**
     * The three specific binders come first in the list, ahead of the defaults; the image slider
     * receives null as its second argument.
     */
    override val binders: List<UiModuleViewHolderBinder> =
        listOf(
            NoNetworkErrorViewHolderBinder(presenter),
            ImageSliderViewHolderBinder(presenter, null),
            VenueProductCard2ViewHolderBinder(presenter),
        ) + collection
}
