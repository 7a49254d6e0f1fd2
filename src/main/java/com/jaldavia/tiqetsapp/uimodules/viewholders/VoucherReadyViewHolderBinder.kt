/*
 * Renders the ready-voucher module, which needs no per-item data. Inflation wires the view-tickets
 * button to the presenter once, and binding leaves the views unchanged.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultPresenter
import com.jaldavia.tiqetsapp.databinding.ModuleVoucherReadyBinding
import com.jaldavia.tiqetsapp.uimodules.VoucherReadyModule

class VoucherReadyViewHolderBinder(
    private val presenter: PaymentResultPresenter
) : BaseModuleViewHolderBinder<VoucherReadyModule, ModuleVoucherReadyBinding>(
    VoucherReadyModule::class.java
) {

    override fun onBindView(
        binding: ModuleVoucherReadyBinding,
        module: VoucherReadyModule,
        position: Int
    ) {
        // Do nothing.
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleVoucherReadyBinding =
        ModuleVoucherReadyBinding.inflate(layoutInflater, parent, false).apply {
            // The listener captures only the presenter, so the same inflated view can be rebound
            // to any VoucherReadyModule without registering it again.
            btViewTickets.setOnClickListener {
                presenter.onViewTicketsClicked()
            }
        }
}
