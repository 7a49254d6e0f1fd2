package com.jaldavia.tiqetsapp.contentguideitem

import androidx.lifecycle.Lifecycle
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeaderSquareImageViewHolderBinder
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener

/**
 * Adapter for a content guide item: the shared binders, with the shared-module actions passed on
 * to the item's presenter.
 */
internal class ContentGuideItemModuleAdapter(
    lifecycle: Lifecycle,
    moduleActionListener: PresenterModuleActionListener,
    passthroughModuleActionListener: PassthroughModuleActionListener,
    defaultViewHolderBinders: DefaultViewHolderBinders,
) : UiModuleAdapter() {

    /**
     * The item's square header image, placeholder or loaded, comes before the shared binders.
     */
    override val binders: List<UiModuleViewHolderBinder> = listOf(HeaderSquareImageViewHolderBinder()) + defaultViewHolderBinders.get(
        lifecycle = lifecycle,
        actionListener = moduleActionListener,
        wishListButtonListener = null,
        passthroughActionListener = passthroughModuleActionListener,
    )
}
