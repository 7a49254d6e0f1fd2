/*
 * Full-screen dialog for the combi-deal variant picker. onCreate builds the subcomponent from the
 * hosting activity and injects the presenter. onCreateView hands the layout to a shared helper
 * wired to that presenter's observable, listener and click handlers. The presenter also adds its
 * entries to the outgoing saved state.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerFragmentHelper
import javax.inject.Inject

class CombiDealVariantsFragment : DialogFragment() {

    override fun getTheme() = R.style.FullScreenDialogTheme

    companion object {

        fun newInstance() = CombiDealVariantsFragment()
    }

    @Inject internal lateinit var presenter: CombiDealVariantsPresenter

    /**
     * The cast throws unless the hosting activity implements CheckoutComponentHolder. Injection
     * runs before super.onCreate, so the presenter exists for every later callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as CheckoutComponentHolder).checkoutComponent.combiDealVariantsFactory()
            .create(savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after the superclass has written its state, adding the presenter's entries to the
        // same bundle.
        presenter.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        val helper = VariantsPickerFragmentHelper(
            fragment = this@CombiDealVariantsFragment,
            inflater = inflater,
            container = container,
            titleResId = R.string.checkout_variants_title,
            observable = presenter.observable,
            listener = presenter,
            onCloseClicked = presenter::onCloseClicked,
            onSaveClicked = presenter::onSaveClicked,
        )
        return helper.root
    }
}
