/*
 * Feeds the nested module list, placing a header-square-image binder ahead of the default binders.
 * The default binders come from the view's lifecycle and the presenter, with null as the third
 * argument. The header binder is exposed as a field so the outer adapter can set its content id
 * for each item.
 */
package com.jaldavia.tiqetsapp.city.view

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresentationModel
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeaderSquareImageViewHolderBinder

internal class CityRecommendationsModuleAdapter(
    view: PresenterView<CityRecommendationsPresentationModel>,
    presenter: CityRecommendationsPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders,
) : UiModuleAdapter() {

    val headerSquareImageViewHolderBinder = HeaderSquareImageViewHolderBinder()

    override val binders: List<UiModuleViewHolderBinder> = listOf(
        headerSquareImageViewHolderBinder,
    ) + defaultViewHolderBinders.get(view.lifecycle, presenter, null)
}
