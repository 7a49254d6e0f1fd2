/*
 * Runs the order-import screen. onCreate reads the Input extra, builds the Dagger subcomponent
 * from the import data and the saved state, injects the presenter, and subscribes to its
 * observable while the screen is started. Each presentation model refreshes a loading dialog and
 * an error dialog, and the presenter also listens for the error dialog's actions. The view
 * callbacks either close the screen, open a trip order, or open the basket-imported screen and
 * return the order reference id to the caller through Contract.
 */
package com.jaldavia.tiqetsapp.orderimport

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.ReactiveLoadingDialog
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted

import kotlinx.parcelize.Parcelize

class ImportOrderActivity : AppCompatActivity(), ImportOrderView {

    internal lateinit var presenter: ImportOrderPresenter

    private lateinit var loadingDialog: ReactiveLoadingDialog

    private lateinit var errorDialog: ReactiveSimpleDialog<ImportOrderDialogAction>

    override fun close() {
        finish()
    }

    override fun navigateToTripOrder(orderId: String) {
        startActivity(TripOrderActivity.newIntent(this, orderId))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 33 and above the typed lookup is used, otherwise the deprecated one. If
        // EXTRA_INPUT is missing, the !! operator crashes, so this screen should be launched
        // through Contract.
        val input =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_INPUT, Input::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Input>(EXTRA_INPUT)
                }!!
        // Injection runs before super.onCreate, so the presenter already exists for anything that
        // runs during super.onCreate.
        MainApplication.activityComponent(this)
                .importOrderComponentFactory()
                .create(this, input.importData, savedInstanceState)
                .inject(this)
        super.onCreate(savedInstanceState)
        subscribeWhileStarted(presenter.observable)
        loadingDialog = ReactiveLoadingDialog(
                context = this,
                message = when (input.mode) {
                    Mode.NORMAL -> getString(R.string.import_order_loading_message)
                    Mode.AFTER_FAILED_AUTO_LOGIN ->
                            getString(R.string.import_order_after_failed_auto_login_message1) + "\n" +
                                    getString(R.string.import_order_after_failed_auto_login_message2)
                },
                lifecycleOwner = this,
        )
        // The presenter is passed as the listener, so RETRY and DISMISS choices go straight to it.
        errorDialog = ReactiveSimpleDialog(
                context = this,
                lifecycleOwner = this,
                listener = presenter
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told about destruction only after the activity's own teardown.
        presenter.onDestroy()
    }

    override fun onPresentationModel(presentationModel: ImportOrderPresentationModel) {
        loadingDialog.update(presentationModel.showLoading)
        errorDialog.update(presentationModel.errorDialog)
    }

    override fun navigateToImportBasketSuccess(order: ImportBasketResponse.Order) {
        startActivity(BasketImportedActivity.newIntent(this, order))
        // The result is set before finish so that Contract.parseResult can read the reference id.
        setResult(RESULT_OK, Intent().apply {
            putExtra(RESULT_ORDER_REFERENCE_ID, order.reference_id)
        })
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state into this bundle, which comes back as savedInstanceState
        // through the component factory.
        presenter.onSaveInstance(outState)
    }

    /**
     * Parcelized as the single EXTRA_INPUT extra.
     */
    @Parcelize
    data class Input(
            val importData: ImportData,
            val mode: Mode,
    ) : Parcelable

    @Parcelize
    enum class Mode : Parcelable {
        NORMAL,
        AFTER_FAILED_AUTO_LOGIN,
    }

    class Contract : ActivityResultContract<Input, String?>() {

        override fun createIntent(context: Context, input: Input) =
                Intent(context, ImportOrderActivity::class.java).apply {
                    putExtra(EXTRA_INPUT, input)
                }

        override fun parseResult(resultCode: Int, intent: Intent?): String? =
                if (resultCode == RESULT_OK && intent != null) {
                    intent.getStringExtra(RESULT_ORDER_REFERENCE_ID)
                } else {
                    null
                }
    }

    companion object {
        /**
         * These keys are shared between the activity and Contract, so both sides agree on them.
         */
        private const val EXTRA_INPUT = "EXTRA_INPUT"
        private const val RESULT_ORDER_REFERENCE_ID = "RESULT_ORDER_REFERENCE_ID"
    }
}
