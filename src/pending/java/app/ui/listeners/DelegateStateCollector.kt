package app.ui.listeners

import addresslookup.AddressLookupState
import com.adyen.checkout.ui.core.internal.ui.view.AddressLookupView

/** Applies each address lookup state emitted by the delegate to the view. */
class DelegateStateCollector(
    val owner: AddressLookupView,
) : suspend (AddressLookupState) -> Unit {

    override suspend fun invoke(value: AddressLookupState): Unit {
        // States are applied in the order the flow emits them, because the collector suspends
        // until each one is handled.
        AddressLookupView.c(owner, value)
    }
}
