/*
 * Lets the user pick a new date and timeslot for an order and confirm the change. The activity is
 * built into its component together with the order reference id and any saved state, and the
 * injected presenter drives it. The date picker, the timeslots, the button and the simple dialog
 * report to the presenter, which pushes presentation models back to onPresentationModel. State is
 * saved through the presenter in onSaveInstanceState and comes back as the savedState binding when
 * the activity is recreated.
 */
package com.jaldavia.tiqetsapp.rescheduling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.DatePickerAdapter
import com.jaldavia.tiqetsapp.base.view.ReactiveLoadingDialog
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.databinding.ActivityOrderReschedulingBinding
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.replaceSpan
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColor
import javax.inject.Inject

class OrderReschedulingActivity : AppCompatActivity(), PresenterView<OrderReschedulingPresentationModel> {

    companion object {
        private const val EXTRA_ORDER_REFERENCE_ID = "EXTRA_ORDER_REFERENCE_ID"

        fun newIntent(context: Context, orderReferenceId: String): Intent =
            Intent(context, OrderReschedulingActivity::class.java)
                .putExtra(EXTRA_ORDER_REFERENCE_ID, orderReferenceId)
    }

    @Inject
    internal lateinit var presenter: OrderReschedulingPresenter

    @Inject
    internal lateinit var localeHelper: LocaleHelper

    private lateinit var binding: ActivityOrderReschedulingBinding
    private lateinit var datePickerAdapter: DatePickerAdapter
    private lateinit var reschedulingDialog: ReactiveLoadingDialog
    private lateinit var dialog: ReactiveSimpleDialog<OrderReschedulingDialogAction>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws if the intent lacks the order reference id; savedInstanceState is null on
        // first launch.
        MainApplication.activityComponent(this)
            .orderReschedulingComponentFactory()
            .create(
                orderReferenceId = intent.getStringExtra(EXTRA_ORDER_REFERENCE_ID)!!,
                view = this,
                savedState = savedInstanceState
            )
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOrderReschedulingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        window.setSmartNavigationBarColor(android.R.attr.colorBackground)
        binding.message.replaceSpan(
            TypefaceSpan("sans-serif-medium"),
            ForegroundColorSpan(resolveColor(R.attr.colorOnBackgroundTeal))
        )

        // The presenter is the listener for both the date picker adapter and the timeslot view,
        // and the button click is forwarded to it as well.
        datePickerAdapter = DatePickerAdapter(this, presenter, localeHelper)
        binding.datePicker.setAdapter(datePickerAdapter)
        binding.timeslots.setListener(presenter)
        binding.rescheduleButton.setOnClickListener { presenter.onRescheduleClicked() }

        // Both dialogs are shown or hidden only from onPresentationModel, through setShow and
        // setValue.
        reschedulingDialog = ReactiveLoadingDialog(
            this, getString(R.string.rescheduling_your_order), this
        )
        dialog = ReactiveSimpleDialog(this, this, presenter)
    }

    /**
     * super runs first, and then the presenter writes its own state into the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Loading and content are never visible together. Labels hide when their lists are empty, but
     * the empty lists are still passed to the picker and the timeslots.
     */
    override fun onPresentationModel(presentationModel: OrderReschedulingPresentationModel) {
        binding.loading.isVisible = presentationModel.showLoading
        binding.contentContainer.isVisible = !presentationModel.showLoading

        binding.title.setText(presentationModel.title)
        binding.title.isVisible = presentationModel.title != null

        binding.dateLabel.isVisible = presentationModel.dates.isNotEmpty()
        datePickerAdapter.setDates(presentationModel.dates)
        binding.timeslotLabel.isVisible = presentationModel.timeslots.isNotEmpty()
        binding.timeslots.setTimeslots(presentationModel.timeslots)
        binding.rescheduleButton.isEnabled = presentationModel.isButtonEnabled

        reschedulingDialog.setShow(presentationModel.showReschedulingDialog)
        dialog.setValue(presentationModel.dialog)
    }
}
