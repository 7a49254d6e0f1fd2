/*
 * Drives a product comparison screen from ProductComparePresenter. The activity builds the
 * presenter from the parcelled Input and subscribes to its observable. It then redraws the whole
 * table from each ProductComparePresentationModel it receives. Taps are forwarded to the
 * presenter, which calls back into navigateToCheckout, navigateToProduct or close. The nested
 * Contract puts Input into the launching intent and reads the Result list back when the screen
 * ends with RESULT_OK.
 */
package com.jaldavia.tiqetsapp.productcompare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.common.productcompare.ProductComparePresentationModel
import com.jaldavia.tiqetsapp.common.productcompare.ProductComparePresentationModel.Header
import com.jaldavia.tiqetsapp.common.productcompare.ProductComparePresentationModel.Row
import com.jaldavia.tiqetsapp.common.productcompare.ProductComparePresenter
import com.jaldavia.tiqetsapp.common.productcompare.ProductCompareView
import com.jaldavia.tiqetsapp.databinding.ActivityProductCompareBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareAvailabilityBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareBookNowBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareHeaderBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareKeyDetailBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareKeyDetailsBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareMoreInfoLinkBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareRowBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareWhatsIncludedItemBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareWhatsIncludedItemsBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductCompareWhatsIncludedTitleBinding
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.util.LocalDateParceler
import com.jaldavia.tiqetsapp.util.extension.common
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.toString
import com.jaldavia.tiqetsapp.util.extension.update
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Compares the products picked on a venue page side by side: one column per product, one row per
 * aspect. The products still selected when the screen closes are handed back to the venue page.
 */
class ProductCompareActivity : AppCompatActivity(), ProductCompareView {

    private lateinit var binding: ActivityProductCompareBinding
    private lateinit var presenter: ProductComparePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! makes a launch without EXTRA_INPUT, or with a parcel of another type, crash
        // before anything is drawn. Callers must therefore start this screen through
        // Contract.createIntent.
        val input = intent.input()!!
        // A new presenter is built on every onCreate, including after a configuration change.
        // savedInstanceState is never read, so the presenter always starts again from the intent's
        // original product list.
        presenter = common.productComparePresenter(
            bookingDate = input.fromDate,
            productsSelectedForComparison = input.productIds,
        )
        super.onCreate(savedInstanceState)
        binding = ActivityProductCompareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Models reach updateProductCompareView only through this subscription; nothing else in
        // this class calls it.
        subscribeWhileStarted(presenter.observable)
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own teardown. Every onDestroy ends this
        // presenter, because the next onCreate builds a new one.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up does not finish the screen directly. The presenter decides, and the screen closes
        // only when it calls close() with the current ids.
        presenter.onDismiss()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes through the presenter, so the current selection is handed back.
        presenter.onDismiss()
    }

    override fun updateProductCompareView(model: ProductComparePresentationModel) {
        // Each model rebuilds the whole table from scratch. Every row and button is removed and
        // inflated again, so click listeners always capture the current product ids.
        binding.loadingSpinner.isVisible = model.showLoading
        binding.rows.removeAllViews()
        model.rows.forEach { row -> binding.rows.addView(createRow(row, model.productIds)) }
        binding.bookNowButtonContainer.removeAllViews()
        // There is one book-now button per product, in productIds order. When the list is empty
        // the container stays empty and the separator below is hidden.
        model.productIds.forEach { productId ->
            ViewProductCompareBookNowBinding.inflate(layoutInflater, binding.bookNowButtonContainer, true)
                .button.setOnClickListener { presenter.onBookNowClicked(productId) }
        }
        binding.bookNowSeparator.isVisible = model.productIds.isNotEmpty()
        // The snackbar appears for every model that carries an error, so a model delivered again
        // with the same error shows it again.
        model.error?.let { Snackbar.make(binding.root, it.toString(this), Snackbar.LENGTH_LONG).show() }
    }

    private fun createRow(row: Row, productIds: List<String>): ViewGroup {
        // The title row is a single full-width view with no cells, so it is returned before any
        // cells container is inflated.
        if (row == Row.WhatsIncludedTitle) {
            return ViewProductCompareWhatsIncludedTitleBinding.inflate(layoutInflater, binding.rows, false).root
        }
        val cells = ViewProductCompareRowBinding.inflate(layoutInflater, binding.rows, false).root
        when (row) {
            is Row.Headers -> row.data.forEachIndexed { index, header ->
                val cell = ViewProductCompareHeaderBinding.inflate(layoutInflater, cells, true)
                cell.productHeader.isVisible = header is Header.ProductHeader
                cell.addProductHeader.isVisible = header is Header.AddProductButton
                // The column offset is row.data.size minus productIds.size. For example, with
                // headers [AddProductButton, A, B] and ids [a, b], the offset is 3 - 2 = 1, so
                // index 1 maps to a and index 2 to b. With no add button the offset is 0. Headers
                // and ids must stay in the same order.
                when (header) {
                    is Header.ProductHeader -> {
                        // The add button, once shown, leads the row, so the product columns follow it.
                        val productId = productIds[index - (row.data.size - productIds.size)]
                        cell.title.text = header.title
                        cell.image.setImageUrl(header.imageUrl)
                        cell.category.text = header.tagLabel?.text
                        cell.category.isVisible = header.tagLabel != null
                        cell.rating.update(header.rating)
                        cell.price.update(header.price)
                        cell.removeButton.setOnClickListener { presenter.onRemoveClicked(productId) }
                        cell.link.setOnClickListener { presenter.onMoreInfoClicked(productId) }
                    }
                    Header.AddProductButton -> cell.addProductHeader.setOnClickListener {
                        presenter.onAddExperienceClicked()
                    }
                }
            }
            is Row.WhatsIncludedItems -> row.data.forEach { items ->
                val cell = ViewProductCompareWhatsIncludedItemsBinding.inflate(layoutInflater, cells, true).root
                // Each entry is one product column, and its items are stacked as labels inside
                // that column's cell.
                items.forEach { item ->
                    ViewProductCompareWhatsIncludedItemBinding.inflate(layoutInflater, cell, true).label.text = item.title
                }
            }
            is Row.KeyDetails -> row.data.forEach { details ->
                val cell = ViewProductCompareKeyDetailsBinding.inflate(layoutInflater, cells, true)
                details.forEach { detail ->
                    ViewProductCompareKeyDetailBinding.inflate(layoutInflater, cell.keyDetailsContainer, true).label.text = detail
                }
            }
            is Row.Availabilities -> row.data.forEach { label ->
                ViewProductCompareAvailabilityBinding.inflate(layoutInflater, cells, true)
                    .availability.update(label, isSpinnerShown = false)
            }
            // This row is built from productIds rather than row data, so it has exactly one link
            // per product, in the same order as the book-now buttons.
            Row.MoreInfoLinks -> productIds.forEach { productId ->
                ViewProductCompareMoreInfoLinkBinding.inflate(layoutInflater, cells, true)
                    .link.setOnClickListener { presenter.onMoreInfoClicked(productId) }
            }
            // This case is already returned early above; it stays so that every Row case is
            // listed.
            Row.WhatsIncludedTitle -> Unit
        }
        return cells
    }

    override fun navigateToCheckout(productId: String, productTitle: String?) {
        // Both navigations pass a ProductId whose second value is null, and they leave this screen
        // open underneath the new one.
        startActivity(CheckoutActivity.newIntent(this, ProductId(productId, null), productTitle))
    }

    override fun navigateToProduct(productId: String, productTitle: String?) {
        startActivity(ProductActivity.newIntent(this, ProductId(productId, null), productTitle))
    }

    override fun close(productIds: List<String>) {
        // The ids go back in a Result parcel under EXTRA_RESULT, where Contract.parseResult reads
        // them. finish() then delivers the result.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, Result(productIds)))
        finish()
    }

    /**
     * LocalDateParceler is needed because the kotlinx LocalDate type is not Parcelable itself.
     */
    @Parcelize
    data class Input(
        @TypeParceler<LocalDate?, LocalDateParceler>()
        val fromDate: LocalDate?,
        val productIds: List<String>,
    ) : Parcelable

    @Parcelize
    data class Result(val productIds: List<String>) : Parcelable

    /**
     * Opens the comparison for the given products and date, and gives back the products still
     * selected, or null when the screen was left without a result.
     */
    class Contract : ActivityResultContract<Input, List<String>?>() {
        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, ProductCompareActivity::class.java).putExtra(EXTRA_INPUT, input)

        override fun parseResult(resultCode: Int, intent: Intent?): List<String>? {
            // A cancelled screen or a missing intent gives null. This is distinct from an empty
            // list, which close() returns when no products remain.
            if (resultCode != Activity.RESULT_OK || intent == null) return null
            // The typed getParcelableExtra exists only from TIRAMISU onward. Older versions use
            // the untyped call with a safe cast, so a parcel of another type gives null instead of
            // throwing.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_RESULT, Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_RESULT) as? Result
            }
            return result?.productIds
        }
    }

    private companion object {
        const val EXTRA_INPUT = "EXTRA_INPUT"
        const val EXTRA_RESULT = "EXTRA_RESULT"

        /**
         * This uses the same version split as parseResult. It returns null when the extra is
         * missing or has another type, which the !! in onCreate turns into a crash.
         */
        fun Intent.input(): Input? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(EXTRA_INPUT, Input::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>(EXTRA_INPUT) as? Input
            }
    }
}
