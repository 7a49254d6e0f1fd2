/*
 * Runs the coupon screen, where the user picks a stored coupon code or types one, and hands the
 * chosen discount back to the caller as an activity result. The caller launches it through
 * Contract with a product id and an optional date. onCreate reads those extras, builds the Dagger
 * subcomponent and injects the presenter before building any views, because the adapter, listeners
 * and error dialog all hold the presenter. User actions go to the presenter, which pushes back a
 * whole CouponChooserPresentationModel to onPresentationModel for redrawing. finishWithResult ends
 * the flow.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.checkout.bookingdetails.RedeemableDiscount
import com.jaldavia.tiqetsapp.databinding.ActivityCouponChooserBinding
import com.jaldavia.tiqetsapp.util.extension.asLocalDateOrNull
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic
import kotlinx.datetime.LocalDate
import java.util.Locale
import javax.inject.Inject

class CouponChooserActivity : AppCompatActivity(), PresenterView<CouponChooserPresentationModel> {

    /**
     * Launch arguments. chosenDate may be null and travels as its string form, which onCreate
     * parses back.
     */
    data class Input(
        val productId: String,
        val chosenDate: LocalDate?,
    )

    class Contract : ActivityResultContract<Input, RedeemableDiscount?>() {

        override fun createIntent(context: Context, input: Input): Intent {
            return Intent(context, CouponChooserActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, input.productId)
                .putExtra(EXTRA_CHOSEN_DATE, input.chosenDate?.toString())
        }

        /**
         * Cancellation, a missing intent or an extra of the wrong type all yield null. API 33+
         * uses the typed getter; older versions use the untyped one plus a safe cast.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): RedeemableDiscount? {
            if (resultCode == RESULT_OK && intent != null) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_RESULT, RedeemableDiscount::class.java)
                } else {
                    @Suppress("Deprecation")
                    intent.getParcelableExtra<Parcelable>(EXTRA_RESULT) as? RedeemableDiscount
                }
            }
            return null
        }
    }

    private lateinit var binding: ActivityCouponChooserBinding

    private lateinit var adapter: CouponChooserAdapter

    @Inject
    internal lateinit var presenter: CouponChooserPresenter

    private lateinit var errorDialog: ReactiveSimpleDialog<SimpleDialogAction>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
        // Without a product id the screen cannot work, so it closes with no result set, and the
        // caller's parseResult returns null.
        if (productId == null) {
            finish()
            return
        }
        val chosenDate = intent.getStringExtra(EXTRA_CHOSEN_DATE)?.asLocalDateOrNull()

        // Must run before the adapter and error dialog are created, since both take the injected
        // presenter. The saved bundle goes into the graph so the presenter can restore its state.
        MainApplication.activityComponent(this)
            .couponChooserComponentFactory()
            .create(productId, chosenDate, this, this, savedInstanceState)
            .inject(this)

        binding = ActivityCouponChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = CouponChooserAdapter(presenter)
        binding.recyclerView.adapter = adapter
        // The AllCaps constructor that takes a Locale exists from API 27. Locale.ROOT keeps
        // upper-casing independent of the device language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            binding.couponCodeInputField.filters = arrayOf<InputFilter>(InputFilter.AllCaps(Locale.ROOT))
        }
        // Every edit forwards the full current text, so the presenter always holds the field's
        // contents.
        binding.couponCodeInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onInputChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The soft keyboard's Done arrives as IME_ACTION_DONE. A hardware Enter arrives as
        // IME_NULL with a key event, and only ACTION_DOWN is handled, so one key press applies
        // once rather than on both down and up.
        binding.couponCodeInputField.setOnEditorActionListener { v, actionId, event ->
            when {
                actionId == EditorInfo.IME_ACTION_DONE -> {
                    onApplyClicked()
                    true
                }
                actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN -> {
                    onApplyClicked()
                    true
                }
                else -> false
            }
        }
        binding.applyButton.setOnClickListener { onApplyClicked() }

        errorDialog = ReactiveSimpleDialog(this, this, presenter)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the presenter write its state into the bundle that comes back through the component
        // factory on recreation.
        presenter.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Applies a complete model each time, so calling it repeatedly with the same model leaves the
     * screen unchanged.
     */
    override fun onPresentationModel(presentationModel: CouponChooserPresentationModel) {
        adapter.coupons = presentationModel.storedCoupons

        val colorStateList = ColorStateList.valueOf(
            this.resolveColor(if (presentationModel.showInputError) R.attr.colorOnBackgroundRed else R.attr.colorOnBackgroundTeal)
        )
        binding.couponCodeInputLayout.hintTextColor = colorStateList
        binding.couponCodeInputField.backgroundTintList = colorStateList

        // Only writes when the text differs. Otherwise setText would fire the TextWatcher, call
        // onInputChanged again and reset the cursor on every update. For example, if the model
        // holds "SUMMER" and the field shows "SUM", the text is replaced and the cursor goes to
        // position 6.
        if (binding.couponCodeInputField.text.toString() != presentationModel.input) {
            binding.couponCodeInputField.setText(presentationModel.input)
            binding.couponCodeInputField.setSelection(presentationModel.input.length)
        }

        binding.applyButton.isEnabled = presentationModel.applyButtonEnabled

        errorDialog.update(presentationModel.errorDialog)
    }

    private fun onApplyClicked() {
        // Older versions lack the all-caps input filter, so upper-case the input here
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            presenter.onInputChanged(binding.couponCodeInputField.text.toString().toUpperCaseForLogic())
        }
        presenter.onApplyClicked()
    }

    /**
     * Called from CouponChooserNavigation. It stores the discount under the same key that
     * Contract.parseResult reads.
     */
    fun finishWithResult(redeemableDiscount: RedeemableDiscount) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, redeemableDiscount))
        finish()
    }

    /**
     * Intent keys shared by Contract and the activity, so both sides agree.
     */
    companion object {

        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        private const val EXTRA_CHOSEN_DATE = "EXTRA_CHOSEN_DATE"

        private const val EXTRA_RESULT = "EXTRA_RESULT"
    }
}
