/*
 * Shows one add-on product with a title, description, thumbnail, optional language and timeslot
 * pickers, and its variants. setViewModel fills the inflated binding and routes each tap to a
 * callback with the product's id. It then passes the variants and the quantity listener to the
 * nested variants container. The variants property separately rebuilds VariantView children in
 * this layout.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewAddonProductBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews
import com.jaldavia.tiqetsapp.util.extension.setIcon
import com.jaldavia.tiqetsapp.util.extension.update

class AddonProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAddonProductBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewModel: AddonProductViewModel? = null

    var variants: List<VariantViewModel> = emptyList()
        set(value) {
            // Lists are compared element by element, so an equal list skips the rebuild; assigning
            // the same content twice runs update only once.
            if (field == value) return
            field = value
            update()
        }

    var onAddonProductMoreInfoClick: ((id: String) -> Unit)? = null
    var onAddonProductLanguageButtonClick: ((id: String) -> Unit)? = null
    var onAddonProductTimeslotButtonClick: ((id: String) -> Unit)? = null

    var addonQuantityListener: StepperQuantityListener? = null

    init {
        orientation = VERTICAL

        binding.timeslotPicker.setIcon(R.drawable.ic_clock_outline_24)
    }

    private fun update() {
        // Each variant gets a VariantView whose quantity listener is a proxy. The proxy's lambda
        // reads addonQuantityListener when it is invoked, so reassigning that property later still
        // reaches views already created.
        ensureChildViews(
            items = variants,
            createView = ::VariantView,
            initializeView = { view ->
                view.quantityListener = ProxyStepperQuantityListener { addonQuantityListener }
            },
            updateView = { view, viewData ->
                view.setViewModel(viewData)
            },
        )
    }

    fun setViewModel(viewModel: AddonProductViewModel) {
        this.viewModel = viewModel
        binding.title.text = viewModel.title
        binding.description.text = viewModel.subtitle
        binding.productImage.setImageUrl(viewModel.thumbnailUrl)

        // The click lambdas capture the viewModel parameter, so taps report the productId of the
        // model passed to this call.
        binding.productImageClickArea.setOnClickListener {
            onAddonProductMoreInfoClick?.invoke(viewModel.productId)
        }
        binding.languagePicker.root.isVisible = viewModel.languagePickerButton != null
        binding.languagePicker.update(viewModel.languagePickerButton) {
            onAddonProductLanguageButtonClick?.invoke(viewModel.productId)
        }
        binding.timeslotPicker.root.isVisible = viewModel.timeslotPickerButton != null
        binding.timeslotPicker.update(viewModel.timeslotPickerButton) {
            onAddonProductTimeslotButtonClick?.invoke(viewModel.productId)
        }
        // Copies the listener held right now; a later reassignment of addonQuantityListener
        // reaches the variants only on the next setViewModel call.
        binding.variantsContainer.addonQuantityListener = addonQuantityListener
        binding.variantsContainer.addons = viewModel.variants
    }
}
