/*
 * Shows a screen that confirms moving an order from its current date to a newly chosen one, and
 * hands the outcome back to the screen that launched it. Contract puts a
 * RescheduleConfirmationData into the launching intent and reads the result out of the returned
 * intent. onCreate reads that data back and builds the DI component, which injects the presenter.
 * It then inflates the views and sends confirm clicks to the presenter. The view passed to the
 * component receives each new presentation model in onPresentationModel, and finish(result)
 * returns the outcome with RESULT_OK.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.AccountIntentExtras
import com.jaldavia.tiqetsapp.account.view.MiscIntentExtras
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveLoadingDialog
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.databinding.ActivityRescheduleConfirmationBinding
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr

class RescheduleConfirmationActivity :
    AppCompatActivity(),
    PresenterView<RescheduleConfirmationPresentationModel> {

    /**
     * Input is the screen's data; output is the reschedule result, or null when the screen closed
     * without one.
     */
    class Contract : ActivityResultContract<RescheduleConfirmationData, RescheduleOrderRepository.Result?>() {
        override fun createIntent(context: Context, input: RescheduleConfirmationData) =
            Intent(context, RescheduleConfirmationActivity::class.java).apply {
                putExtra(EXTRA_CONFIRMATION_DATA, input)
            }

        override fun parseResult(resultCode: Int, intent: Intent?): RescheduleOrderRepository.Result? {
            // No intent means the screen closed without result data, as onSupportNavigateUp does;
            // resultCode is not checked.
            intent ?: return null
            // On API 33 and above the extra is read through the MiscIntentExtras helper; older
            // releases use the untyped getParcelableExtra.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                MiscIntentExtras.TermsActivity_getRescheduleResult(intent) as RescheduleOrderRepository.Result?
            } else {
                // The safe cast yields null if the extra is missing or has a different type.
                intent.getParcelableExtra<Parcelable>(RESCHEDULE_RESULT) as? RescheduleOrderRepository.Result
            }
        }
    }

    companion object {
        /**
         * These keys must match on both sides: createIntent writes what onCreate reads, and finish
         * writes what parseResult reads.
         */
        private const val EXTRA_CONFIRMATION_DATA = "EXTRA_CONFIRMATION_DATA"
        private const val RESCHEDULE_RESULT = "RESCHEDULE_RESULT"
    }

    /**
     * Set by the component's inject call inside onCreate, so it cannot be used before then.
     */
    internal lateinit var presenter: RescheduleConfirmationPresenter

    private lateinit var binding: ActivityRescheduleConfirmationBinding

    private lateinit var reschedulingDialog: ReactiveLoadingDialog

    private lateinit var dialog: ReactiveSimpleDialog<RescheduleConfirmationDialogAction>

    /**
     * Called through RescheduleConfirmationNavigation.closeScreen; parseResult looks for the
     * result under RESCHEDULE_RESULT.
     */
    fun finish(result: RescheduleOrderRepository.Result) {
        val data = Intent().also {
            it.putExtra(RESCHEDULE_RESULT, result)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! on the data below throws if the intent lacks the extra, so this screen must be
        // started through Contract.
        MainApplication.activityComponent(this)
            .rescheduleConfirmationComponentFactory()
            .create(
                rescheduleConfirmationData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AccountIntentExtras.RescheduleConfirmationActivity_getRescheduleConfirmationData(intent) as RescheduleConfirmationData?
                } else {
                    intent.getParcelableExtra<Parcelable>(EXTRA_CONFIRMATION_DATA) as? RescheduleConfirmationData
                })!!,
                activity = this,
                view = this,
                savedInstanceState = savedInstanceState,
            )
            .inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityRescheduleConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.setSmartNavigationBarColorAttr(android.R.attr.colorBackground)

        reschedulingDialog = ReactiveLoadingDialog(
            context = this,
            message = getString(R.string.rescheduling_your_order),
            lifecycleOwner = this,
        )
        // The presenter is the listener, so dialog actions of type
        // RescheduleConfirmationDialogAction go to it.
        dialog = ReactiveSimpleDialog(
            context = this,
            lifecycleOwner = this,
            listener = presenter,
        )
        binding.confirmButton.setOnClickListener { presenter.onConfirmClicked() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state into the same bundle that later comes back to the
        // component as savedInstanceState.
        presenter.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        // A plain finish sets no result data, so parseResult returns null for the caller.
        finish()
        return true
    }

    /**
     * Each model replaces the whole visible state; a null dialog and the loading flag are passed
     * to update unchanged.
     */
    override fun onPresentationModel(presentationModel: RescheduleConfirmationPresentationModel) {
        binding.currentDate.text = presentationModel.currentDateTime
        binding.newDate.text = presentationModel.newDateTime
        binding.confirmButton.isEnabled = presentationModel.isButtonEnabled
        dialog.update(presentationModel.dialog)
        reschedulingDialog.update(presentationModel.showReschedulingDialog)
    }
}
