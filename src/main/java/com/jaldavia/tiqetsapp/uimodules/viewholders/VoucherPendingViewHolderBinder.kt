/*
 * Renders the pending-voucher module of the payment result screen. The trips button's click
 * listener is attached once, when the view is inflated, and forwards to the presenter. Each bind
 * only shows or hides the notification info view according to the module's flag.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultPresenter
import com.jaldavia.tiqetsapp.databinding.ModuleVoucherPendingBinding
import com.jaldavia.tiqetsapp.uimodules.VoucherPendingModule

class VoucherPendingViewHolderBinder(
    private val presenter: PaymentResultPresenter,
) : BaseModuleViewHolderBinder<VoucherPendingModule, ModuleVoucherPendingBinding>(
    VoucherPendingModule::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleVoucherPendingBinding =
        ModuleVoucherPendingBinding.inflate(layoutInflater, parent, false).apply {
            // Wired here rather than in onBindView because the action does not depend on the bound
            // module, so one listener per inflated view is enough.
            tripsButton.setOnClickListener {
                presenter.onTripsButtonClicked()
            }
        }

    override fun onBindView(
        binding: ModuleVoucherPendingBinding,
        module: VoucherPendingModule,
        position: Int,
    ) {
        binding.notificationInfo.isVisible = module.showNotificationInfo
    }
}
