package app.ui.listeners

import androidx.appcompat.app.AlertDialog
import com.adyen.checkout.ui.core.internal.ui.view.AddressLookupView

/** Shows an alert with the delegate's error message, falling back to a generic lookup error text when it is null. */
class LookupErrorDialogCollector(
    val owner: AddressLookupView,
) : suspend (String?) -> Unit {

    override suspend fun invoke(value: String?): Unit {
        // A null message falls back to the localized lookup error text; a non-null message, even
        // an empty one, is shown as it is.
        val errorMessage = value ?: owner.localizedContext.getString(R.string.shopper_address_lookup_cannot_look_up_address_title)
        AlertDialog.Builder(owner.context)
            .setTitle(2132017585)
            .setMessage(errorMessage)
            .setPositiveButton(2132017580, PositiveButtonListener())
            .show()
    }
}
