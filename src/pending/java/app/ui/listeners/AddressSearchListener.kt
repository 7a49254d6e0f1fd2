package app.ui.listeners

import android.widget.SearchView
import com.adyen.checkout.ui.core.internal.ui.view.AddressLookupView

/** SearchView text listener: forwards query text changes to the address lookup delegate. */
class AddressSearchListener(
    val owner: AddressLookupView,
) : SearchView.OnQueryTextListener {

    /**
     * Returning true marks submit as handled, so the SearchView does nothing further on submit;
     * only text changes reach the delegate.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        val delegate = owner.addressLookupDelegate
        // Every change is forwarded, including an empty string when the field is cleared.
        delegate.onQuery(newText)
        return true
    }
}
