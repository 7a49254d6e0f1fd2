/*
 * Full-screen dialog where the user picks package participant variants. The host activity's
 * checkout component builds the presenter from the saved Bundle and injects it. A shared variants
 * picker helper builds the view and wires it to the presenter's observable and click handlers.
 * Saving state is handed to the presenter.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerFragmentHelper

class PackageVariantsFragment : DialogFragment() {
    internal lateinit var presenter: PackageVariantsPresenter

    override fun getTheme(): Int =
        R.style.FullScreenDialogTheme

    /**
     * Injection runs before super.onCreate and receives savedInstanceState, so the presenter
     * exists with its restored state before view or save callbacks use it. The host activity must
     * implement CheckoutComponentHolder, or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as CheckoutComponentHolder).checkoutComponent
            .packageVariantsFactory()
            .create(savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout =
        VariantsPickerFragmentHelper(
            fragment = this,
            inflater = inflater,
            container = container,
            titleResId = R.string.select_package_participants_screen_title,
            observable = presenter.observable,
            listener = presenter,
            onCloseClicked = presenter::onCloseClicked,
            onSaveClicked = presenter::onSaveClicked
        ).root

    companion object {
        fun newInstance(): PackageVariantsFragment =
            PackageVariantsFragment()
    }
}
