/*
 * Lets the user pick a currency from a radio list, driven by an injected presenter. The activity
 * subscribes to the presenter's observable while started. It renders each presentation model by
 * toggling the loading view and handing the currency list to the inner adapter, which diffs it.
 * Tapping a row sends that currency to the presenter, which can in turn ask the view to close,
 * scroll or show an error with a retry action. The presenter is cleared in onDestroy.
 */
package com.jaldavia.tiqetsapp.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ActivitySettingsCurrencyBinding
import com.jaldavia.tiqetsapp.databinding.ViewListItemRadioButtonRightBinding
import com.jaldavia.tiqetsapp.settings.SelectedCurrency
import com.jaldavia.tiqetsapp.settings.SettingsCurrencyPresentationModel
import com.jaldavia.tiqetsapp.settings.SettingsCurrencyPresenter
import com.jaldavia.tiqetsapp.settings.SettingsCurrencyView
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.jaldaviaFormatted
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback
import javax.inject.Inject

class SettingsCurrencyActivity : AppCompatActivity(), SettingsCurrencyView {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SettingsCurrencyActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: SettingsCurrencyPresenter

    @Inject
    lateinit var localeHelper: LocaleHelper

    private val adapter = CurrencyAdapter()

    private lateinit var binding: ActivitySettingsCurrencyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate and before anything below reads
        // presenter or localeHelper.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsCurrencyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setDrawViewBehindSystemBars()
        // Both the list and the loading view get the bottom inset, since either may be the one
        // showing above the navigation bar.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.currenciesView.updatePadding(bottom = insets.bottom)
            binding.loadingView.updatePadding(bottom = insets.bottom)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.currenciesView.setAdapter(adapter)
        // With the item animator removed, diffed changes such as a radio button flipping apply at
        // once, without animation.
        binding.currenciesView.setItemAnimator(null)

        subscribeWhileStarted(presenter.getObservable())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter outlives stop and start cycles and is released only when the activity is
        // destroyed.
        presenter.onClear()
    }

    override fun onPresentationModel(presentationModel: SettingsCurrencyPresentationModel) {
        binding.loadingView.visibility =
            if (presentationModel.showLoading) View.VISIBLE else View.GONE
        adapter.currencies = presentationModel.currencies
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun close() {
        finish()
    }

    override fun scrollToPosition(position: Int) {
        binding.currenciesView.scrollToPosition(position)
    }

    override fun showError(message: String) {
        // LENGTH_INDEFINITE keeps the error on screen until it is dismissed or replaced; tapping
        // retry hands control back to the presenter.
        val snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.snackbar_retry_action) { this.onRetryClick(it) }
        snackbar.show()
    }

    private fun onRetryClick(view: View) = presenter.onRetryClicked()

    inner class CurrencyAdapter : SimpleRecyclerViewAdapter<ViewListItemRadioButtonRightBinding>() {
        var currencies: List<SelectedCurrency> = emptyList()
            set(value) {
                // The old list is diffed before it is replaced, so when the selection moves only
                // the changed rows rebind.
                val diffResult = DiffUtil.calculateDiff(
                    VisuallyComparableDiffCallback(field, value),
                    false
                )
                field = value
                diffResult.dispatchUpdatesTo(this)
            }

        override fun getItemCount(): Int = currencies.size

        override fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ViewListItemRadioButtonRightBinding {
            return ViewListItemRadioButtonRightBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }

        override fun onBindViewBinding(
            binding: ViewListItemRadioButtonRightBinding,
            position: Int
        ) {
            val currency = currencies[position]
            // The title is formatted through localeHelper, which is why the adapter is an inner
            // class with access to the activity's injected fields.
            binding.title.setText(
                currency.currency.jaldaviaFormatted(localeHelper)
            )
            binding.radioButton.isChecked = currency.isSelected
            // The click passes the currency itself rather than the position, so it picks the
            // currency that was bound to this row.
            binding.root.setOnClickListener { presenter.onCurrencySelect(currency.currency) }
        }
    }
}
