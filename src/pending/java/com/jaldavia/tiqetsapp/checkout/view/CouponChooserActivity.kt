/*
 * Lets the user type a coupon code or pick a stored one for a product, then returns the chosen
 * code with its check response to the caller. Input events go to an injected presenter, which
 * pushes back a whole presentation model through onPresentationModel. The screen renders that
 * model and keeps no copy of the state itself. The product id and the saved-state bundle are
 * passed to the presenter's component, and onSaveInstanceState writes presenter state back into
 * that bundle.
 */
package com.jaldavia.tiqetsapp.checkout.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.checkout.CouponChooserPresentationModel
import com.jaldavia.tiqetsapp.checkout.CouponChooserPresenter
import com.jaldavia.tiqetsapp.checkout.data.CheckCouponResponse
import com.jaldavia.tiqetsapp.databinding.ActivityCouponChooserBinding
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic
import java.util.Locale
import javax.inject.Inject

class CouponChooserActivity : AppCompatActivity(), PresenterView<CouponChooserPresentationModel> {

    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        /**
         * Returns null when the intent is null or carries no result extra, such as when the screen
         * finished without finishWithResult.
         */
        fun getResult(intent: Intent?): CouponChooserResult? =
            intent?.getParcelableExtra(EXTRA_RESULT)

        fun newIntent(context: Context, productId: String): Intent =
            Intent(context, CouponChooserActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
            }
    }

    @Inject
    internal lateinit var presenter: CouponChooserPresenter

    private lateinit var binding: ActivityCouponChooserBinding
    private lateinit var adapter: CouponChooserAdapter
    private lateinit var errorDialog: ReactiveSimpleDialog<SimpleDialogAction>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a product id the screen closes and returns before injection, so none of the
        // lateinit fields are ever set.
        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID) ?: run {
            finish()
            return
        }
        // Injection must happen before the adapter and the error dialog are built, since both take
        // the presenter.
        val activityComponent = MainApplication.activityComponent(this)
        activityComponent.couponChooserComponentFactory()
            .create(productId, this, this, savedInstanceState)
            .inject(this)
        binding = ActivityCouponChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = CouponChooserAdapter(presenter)
        binding.recyclerView.adapter = adapter
        if (VERSION.SDK_INT >= VERSION_CODES.O_MR1) {
            // The locale-taking AllCaps filter exists only from API 27, hence the version check.
            // Locale.ROOT keeps the upper-casing independent of the device language.
            binding.couponCodeInputField.filters = arrayOf(InputFilter.AllCaps(Locale.ROOT))
        }
        binding.couponCodeInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit is forwarded as the full current text, including edits made by setText in
            // onPresentationModel.
            override fun afterTextChanged(s: Editable?) = presenter.onInputChanged(s.toString())
        })
        binding.couponCodeInputField.setOnEditorActionListener { _, actionId, event ->
            when {
                // Covers the keyboard's Done action and an Enter key press, which arrives with an
                // unspecified action id. Returning true consumes the event.
                actionId == EditorInfo.IME_ACTION_DONE
                        || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event.action == KeyEvent.ACTION_DOWN) -> {
                    onApplyClicked()
                    true
                }
                else -> false
            }
        }
        binding.applyButton.setOnClickListener { onApplyClicked() }
        errorDialog = ReactiveSimpleDialog(this, this, presenter)
    }

    private fun onApplyClicked() {
        // Without the locale-aware caps filter, upper-case the input here instead
        if (VERSION.SDK_INT < VERSION_CODES.O_MR1) {
            presenter.onInputChanged(binding.couponCodeInputField.text.toString().toUpperCaseForLogic())
        }
        // Runs after the update above, so on older versions the presenter applies the upper-cased
        // code.
        presenter.onApplyClicked()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onPresentationModel(presentationModel: CouponChooserPresentationModel) {
        adapter.coupons = presentationModel.storedCoupons
        // One colour list serves as both the hint colour and the underline tint: red while the
        // presenter reports an input error, teal otherwise.
        val hintTextColor = ColorStateList.valueOf(resolveColor(
            if (presentationModel.showInputError) R.attr.colorOnBackgroundRed
            else R.attr.colorOnBackgroundTeal
        ))
        binding.couponCodeInputLayout.setHintTextColor(hintTextColor)
        binding.couponCodeInputField.backgroundTintList = hintTextColor
        // The text is replaced only when it differs, because setText fires the watcher and resets
        // the caret. For example, typed "ABC" that matches the model is left alone, while a model
        // input of "XYZ" is written and the caret moved to index 3.
        if (binding.couponCodeInputField.text.toString() != presentationModel.input) {
            binding.couponCodeInputField.setText(presentationModel.input)
            binding.couponCodeInputField.setSelection(presentationModel.input.length)
        }
        binding.applyButton.isEnabled = presentationModel.applyButtonEnabled
        errorDialog.value = presentationModel.errorDialog
    }

    /**
     * The caller reads this result back through getResult.
     */
    fun finishWithResult(coupon: String, couponResponse: CheckCouponResponse) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, CouponChooserResult(coupon, couponResponse)))
        finish()
    }
}
