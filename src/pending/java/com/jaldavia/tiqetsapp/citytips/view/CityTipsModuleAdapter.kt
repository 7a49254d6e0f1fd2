/*
 * Supplies the default modules adapter for city tips, built by injection from the screen's
 * lifecycle, its presenter and the image loader, with null as the final argument.
 */
package com.jaldavia.tiqetsapp.citytips.view

import com.jaldavia.tiqetsapp.citytips.CityTipsPresenter
import com.jaldavia.tiqetsapp.citytips.CityTipsPresenterView
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultModulesAdapter
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import javax.inject.Inject

class CityTipsModuleAdapter @Inject constructor(
    view: CityTipsPresenterView,
    presenter: CityTipsPresenter,
    imageLoader: ImageLoader
) : DefaultModulesAdapter(
    view.lifecycle,
    presenter,
    imageLoader,
    null
)
