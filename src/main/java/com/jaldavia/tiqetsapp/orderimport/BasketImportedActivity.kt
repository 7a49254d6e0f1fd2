/*
 * Screen shown after an order has been imported. It reads the order from the launching intent and
 * builds its Dagger subcomponent to inject the presenter, then renders each presentation model the
 * presenter pushes. Button clicks go straight to the presenter. The presenter's navigation calls
 * back into showLogin or showEmailVerification, and their result comes back through one shared
 * launcher to presenter.onLoginSuccess.
 */
package com.jaldavia.tiqetsapp.orderimport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.LoginActivity
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.checkout.CheckoutParcelables
import com.jaldavia.tiqetsapp.databinding.ActivityBasketImportedBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars

import androidx.activity.result.ActivityResult

import androidx.activity.result.contract.ActivityResultContracts

import androidx.appcompat.app.AppCompatActivity

class BasketImportedActivity : AppCompatActivity(), PresenterView<BasketImportedPresentationModel> {

    /**
     * Assigned by the subcomponent's inject call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: BasketImportedPresenter

    private lateinit var binding: ActivityBasketImportedBinding

    /**
     * Registered at construction because result launchers must be registered before the activity
     * is started; login and email verification both report back through it.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onLoginResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter's lifecycle observer is in place
        // before any lifecycle event is dispatched. If the order extra is missing, the !! throws,
        // so callers must launch this screen through newIntent.
        MainApplication.activityComponent(this).basketImportedComponentFactory().create(
            activity = this,
            view = this,
            savedInstanceState = savedInstanceState,
            order = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the lookup goes through CheckoutParcelables. Older versions use the
                // deprecated untyped getParcelableExtra, where the safe cast turns a wrong type
                // into null.
                CheckoutParcelables.getImportOrder(intent) as ImportBasketResponse.Order?
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_ORDER) as? ImportBasketResponse.Order
            })!!,
        ).inject(this)
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(resolveColor(R.attr.colorInk)))
        binding = ActivityBasketImportedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars(navigationBarColor = R.attr.colorInkTranslucentNavigationBar)
        // The window draws behind the system bars, so the toolbar takes the top inset and the
        // scroll view the bottom inset; their other padding is kept.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.setPadding(
                binding.toolbar.paddingLeft,
                insets.top,
                binding.toolbar.paddingRight,
                binding.toolbar.paddingBottom,
            )
            binding.scrollView.setPadding(
                binding.scrollView.paddingLeft,
                binding.scrollView.paddingTop,
                binding.scrollView.paddingRight,
                insets.bottom,
            )
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.tripsButton.setOnClickListener { presenter.onTripsButtonClick() }
        binding.callToActionButton.setOnClickListener { presenter.onCallToActionButtonClick() }
    }

    /**
     * Up navigation only closes this screen and does not rebuild a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Both launches pass a null options bundle; the outcome arrives in onLoginResult.
     */
    fun showEmailVerification() = loginLauncher.launch(
        VerifyEmailActivity.newIntent(this, Analytics.LoginSource.BASKET_IMPORTED),
        null,
    )

    fun showLogin() = loginLauncher.launch(
        LoginActivity.newIntent(this, Analytics.LoginSource.BASKET_IMPORTED),
        null,
    )

    /**
     * Called by the presenter on every onStart, so each field overwrites whatever the views showed
     * before.
     */
    override fun onPresentationModel(presentationModel: BasketImportedPresentationModel) {
        binding.imageView.setImageUrl(presentationModel.imageUrl)
        binding.messageTextView.text = presentationModel.message
        binding.callToActionButton.text = presentationModel.callToActionButtonText
    }

    /**
     * Only RESULT_OK counts as success; a cancelled login or verification leaves the screen open.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.onLoginSuccess()
        }
    }

    companion object {

        private const val EXTRA_ORDER = "EXTRA_ORDER"

        /**
         * Stores the order as a Parcelable under EXTRA_ORDER, which onCreate reads back.
         */
        fun newIntent(context: Context, order: ImportBasketResponse.Order): Intent =
            Intent(context, BasketImportedActivity::class.java)
                .putExtra(EXTRA_ORDER, order)
    }
}
