/*
 * Adds six wallet-order binders to the shared module adapter, which passes them the lifecycle from
 * the presenter view, the presenter, the image loader and the offline image provider. Five of the
 * binders report interactions to the presenter. The title binder instead receives the toolbar
 * view.
 */
package com.jaldavia.tiqetsapp.walletorder.view

import android.view.View
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultModulesAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BarcodeCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DownloadPdfViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExpandableModulesButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconLabelTextViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PricingDetailsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.WalletOrderTitleViewHolderBinder
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineImageProvider
import com.jaldavia.tiqetsapp.walletorder.presenter.WalletOrderPresentationModel
import com.jaldavia.tiqetsapp.walletorder.presenter.WalletOrderPresenter

class WalletOrderAdapter(
    presenter: WalletOrderPresenter,
    presenterView: PresenterView<WalletOrderPresentationModel>,
    imageLoader: ImageLoader,
    walletOfflineImageProvider: WalletOfflineImageProvider,
    toolbar: View
) : DefaultModulesAdapter(presenterView.lifecycle, presenter, null, imageLoader, walletOfflineImageProvider) {

    /**
     * Extra module types this adapter can render on top of those the base adapter handles. The
     * list is built once per adapter from its constructor arguments.
     */
    override val additionalBinders: List<BaseModuleViewHolderBinder<out UIModule, out ViewBinding>> = listOf(
        BarcodeCarouselViewHolderBinder(presenter),
        DownloadPdfViewHolderBinder(presenter),
        WalletOrderTitleViewHolderBinder(toolbar),
        ExpandableModulesButtonViewHolderBinder(presenter),
        IconLabelTextViewHolderBinder(presenter),
        PricingDetailsViewHolderBinder(presenter)
    )
}
