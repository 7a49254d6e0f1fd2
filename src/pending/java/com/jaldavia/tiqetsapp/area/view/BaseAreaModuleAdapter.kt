/*
 * Extends the default modules adapter with two extra binders: one for the no-network error module,
 * which reports to the presenter, and one for the hero header, which gets the toolbar.
 */
package com.jaldavia.tiqetsapp.area.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.area.BaseAreaPresenter
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultModulesAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeroHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorViewHolderBinder
import com.jaldavia.tiqetsapp.util.network.ImageLoader

public class BaseAreaModuleAdapter(
    lifecycle: Lifecycle,
    presenter: BaseAreaPresenter<*>,
    imageLoader: ImageLoader,
    toolbar: View
) : DefaultModulesAdapter(
    lifecycle, presenter, imageLoader, null
) {

    /**
     * Only the hero header binder receives the toolbar, and the base adapter gets null as its last
     * argument.
     */
    override val additionalBinders: List<BaseModuleViewHolderBinder<out UIModule, out ViewBinding>> =
        listOf(
            NoNetworkErrorViewHolderBinder(presenter),
            HeroHeaderViewHolderBinder(toolbar)
        )

}
