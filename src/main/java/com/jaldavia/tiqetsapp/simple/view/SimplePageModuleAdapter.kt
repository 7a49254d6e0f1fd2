/*
 * Supplies the simple page's module binders: four page-specific binders built from the presenter
 * and toolbar, followed by the default set built from the lifecycle and presenter.
 */
package com.jaldavia.tiqetsapp.simple.view

import android.view.View
import androidx.lifecycle.Lifecycle
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeroImageTitleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeroTitleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueProductCard2ViewHolderBinder

internal class SimplePageModuleAdapter(
    lifecycle: Lifecycle,
    presenter: SimplePagePresenter<*>,
    defaultViewHolderBinders: DefaultViewHolderBinders,
    toolbar: View
) :
    UiModuleAdapter() {

    /**
     * The page-specific binders come first, and the default binders are appended after them; the
     * presenter is passed twice to the default set, and HeroImageTitleViewHolderBinder receives
     * null instead of a view.
     */
    override val binders: List<UiModuleViewHolderBinder> =
        listOf<BaseModuleViewHolderBinder<*, *>>(
            NoNetworkErrorViewHolderBinder(presenter),
            HeroTitleViewHolderBinder(toolbar),
            HeroImageTitleViewHolderBinder(null),
            VenueProductCard2ViewHolderBinder(presenter)
        ) + defaultViewHolderBinders.get(lifecycle, presenter, presenter)
}
