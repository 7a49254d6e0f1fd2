package app.ui.listeners

import com.adyen.checkout.components.core.LookupAddress
import com.adyen.checkout.ui.core.internal.ui.view.AddressLookupView

/** Bound reference to AddressLookupView's onAddressSelected; forwards the chosen address to the lookup delegate. */
class AddressSelectedReference(
    val receiver: Any,
) : (LookupAddress) -> Unit {

    override fun invoke(selectedAddress: LookupAddress): Unit {
        // The receiver is held as Any and cast on each call, so a wrong receiver fails only when
        // an address is picked.
        val owner = receiver as AddressLookupView
        val delegate = owner.addressLookupDelegate
        delegate.onAddressSelected(selectedAddress)
    }
}
