/*
 * Hosts the import of one order for a basket: callers build the launch intent with newIntent and
 * read the imported order back from the result with getResultOrder. onCreate passes the basket
 * UUID and any saved state into the injected presenter's component, then builds a loading dialog
 * and an error dialog from the launch mode. Presentation models then drive both dialogs through
 * onPresentationModel, and onImportOrderSuccess stores the order as the OK result. The presenter's
 * state is written to the bundle in onSaveInstanceState and comes back to the factory on the next
 * onCreate.
 */
package com.jaldavia.tiqetsapp.wallet.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveLoadingDialog
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.wallet.model.ImportBasketResponse.Order
import com.jaldavia.tiqetsapp.wallet.presenter.ImportOrderDialogAction
import com.jaldavia.tiqetsapp.wallet.presenter.ImportOrderPresentationModel
import com.jaldavia.tiqetsapp.wallet.presenter.ImportOrderPresenter
import javax.inject.Inject

class ImportOrderActivity : AppCompatActivity(), PresenterView<ImportOrderPresentationModel> {

    @Inject
    internal lateinit var presenter: ImportOrderPresenter

    private lateinit var loadingDialog: ReactiveLoadingDialog
    private lateinit var errorDialog: ReactiveSimpleDialog<ImportOrderDialogAction>

    companion object {
        private const val EXTRA_MODE = "EXTRA_MODE"
        private const val EXTRA_BASKET_UUID = "EXTRA_BASKET_UUID"
        private const val RESULT_EXTRA_ORDER = "RESULT_EXTRA_ORDER"

        // Returns null when the intent is null or carries no order extra, such as after a
        // cancelled launch.
        fun getResultOrder(intent: Intent?): Order? = intent?.getParcelableExtra(RESULT_EXTRA_ORDER)

        fun newIntent(context: Context, mode: Mode, basketUuid: String) =
            Intent(context, ImportOrderActivity::class.java)
                .putExtra(EXTRA_MODE, mode as Parcelable)
                .putExtra(EXTRA_BASKET_UUID, basketUuid)
    }

    /**
     * Parcels itself by constant name, so the value survives the trip through the launch intent.
     */
    enum class Mode : Parcelable {
        /**
         * Default mode
         */
        NORMAL,

        /**
         * Similar to [NORMAL], but shows a different text in the loading dialog, explaining that
         * auto login failed.
         */
        AFTER_FAILED_AUTO_LOGIN;

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            // Only the name is written, and createFromParcel turns it back into the same constant.
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mode> = object : Parcelable.Creator<Mode> {
                override fun createFromParcel(parcel: Parcel): Mode =
                    valueOf(parcel.readString()!!)

                override fun newArray(i: Int): Array<Mode?> = arrayOfNulls(i)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = MainApplication.activityComponent(this).importOrderComponentFactory()
        // Fails with a null-pointer exception if the activity was started without newIntent.
        val basketUuid = intent.getStringExtra(EXTRA_BASKET_UUID)!!
        // The presenter is injected before super.onCreate, so it already exists when the
        // superclass restores state. It must also exist before errorDialog is built below.
        factory.create(this, this, basketUuid, savedInstanceState).inject(this)
        super.onCreate(savedInstanceState)

        val mode = intent.getParcelableExtra<Mode>(EXTRA_MODE)!!
        // Exhaustive over both modes. AFTER_FAILED_AUTO_LOGIN joins its two messages with a
        // newline.
        val loadingMessageText = when (mode) {
            Mode.AFTER_FAILED_AUTO_LOGIN ->
                getString(R.string.import_order_after_failed_auto_login_message1) + "\n" +
                    getString(R.string.import_order_after_failed_auto_login_message2)
            Mode.NORMAL -> getString(R.string.import_order_loading_message)
        }

        loadingDialog = ReactiveLoadingDialog(this, text = loadingMessageText, presenterView = this)
        // Takes the presenter, so it must come after the injection above.
        errorDialog = ReactiveSimpleDialog(this, this, presenter = presenter)
    }

    fun onImportOrderSuccess(order: Order) {
        val resultIntent: Intent = Intent().putExtra(RESULT_EXTRA_ORDER, order)
        // Only sets the result. The activity stays open until something finishes it.
        setResult(Activity.RESULT_OK, resultIntent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle written here is the savedInstanceState passed to factory.create on
        // recreation.
        presenter.onSaveInstance(outState)
    }

    override fun onPresentationModel(presentationModel: ImportOrderPresentationModel) {
        // Relies on both dialogs having been created in onCreate before the first model arrives.
        loadingDialog.show = presentationModel.showLoading
        errorDialog.value = presentationModel.errorDialog
    }
}
