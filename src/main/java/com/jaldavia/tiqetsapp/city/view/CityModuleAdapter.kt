/*
 * Builds the binder list for the city page's module list. The city-specific binders for the
 * network error row, the hero title and the blurb carousel come first, followed by the shared
 * defaults bound to this lifecycle and presenter.
 */
package com.jaldavia.tiqetsapp.city.view

import android.view.View
import androidx.lifecycle.Lifecycle
import com.jaldavia.tiqetsapp.city.CityPresenter
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.BlurbCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeroTitleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorViewHolderBinder

/**
 * Adapter for the city page: the city's hero title, blurbs and error row come before the shared
 * default binders.
 */
internal class CityModuleAdapter(
    lifecycle: Lifecycle,
    presenter: CityPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders,
    toolbar: View,
) : UiModuleAdapter() {

    /**
     * The presenter fills both presenter slots of the default binders. The toolbar goes only to
     * the hero title binder.
     */
    override val binders: List<UiModuleViewHolderBinder> =
        listOf<BaseModuleViewHolderBinder<*, *>>(
            NoNetworkErrorViewHolderBinder(presenter),
            HeroTitleViewHolderBinder(toolbar),
            BlurbCarouselViewHolderBinder(presenter),
        ) + defaultViewHolderBinders.get(lifecycle, presenter, presenter)
}
