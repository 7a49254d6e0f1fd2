package app.ui.listeners

import addressinput.AddressInputData
import addresslookup.AddressLookupState

/** Copies the lookup state's address onto the address input, or clears every input field when there is none. */
class AddressInputUpdater(
    val source: AddressLookupState.AddressLookupStateHolder,
) : Function1<AddressInputData, Unit> {

    /**
     * The address is read once into a local, so the null check and the copy below use the same
     * value.
     */
    override fun invoke(input: AddressInputData) {
        val address = source.address
        // All seven fields are set to empty strings, so no part of an earlier address is left
        // behind.
        if (address == null) {
            input.postalCode = ""
            input.street = ""
            input.state = ""
            input.houseNumber = ""
            input.apartment = ""
            input.city = ""
            input.country = ""
        } else {
            input.copyFrom(address)
        }
    }
}
