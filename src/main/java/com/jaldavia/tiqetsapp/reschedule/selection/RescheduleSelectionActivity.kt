/*
 * Hosts the screen where a user picks a new date and timeslot for an existing order, forwarding
 * every click to the injected presenter and redrawing the whole UI from each
 * RescheduleSelectionPresentationModel it receives. The order reference id from the intent and the
 * saved state bundle are handed to the DI component, so the presenter is built with both before
 * any view exists. After setup, onCreate passes presenter.observable to subscribeWhileStarted. The
 * presenter drives navigation back through the view methods: the confirmation screen, the result
 * screen, snackbars and closing.
 */
package com.jaldavia.tiqetsapp.reschedule.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.base.view.DatePickerAdapter
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.databinding.ActivityRescheduleSelectionBinding
import com.jaldavia.tiqetsapp.databinding.ViewExhibitionInfoBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.reschedule.RescheduleAvailabilityResponse
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationActivity
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationData
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository
import com.jaldavia.tiqetsapp.reschedule.result.RescheduleResultActivity
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.databinding.ViewOpeningHoursItemBinding
import javax.inject.Inject

/**
 * Implements RescheduleSelectionView, so the presenter can render into it and trigger navigation
 * without touching Android APIs directly.
 */
class RescheduleSelectionActivity :
    AppCompatActivity(),
    RescheduleSelectionView {

    @Inject
    internal lateinit var localeHelper: LocaleHelper

    @Inject
    internal lateinit var presenter: RescheduleSelectionPresenter

    private lateinit var binding: ActivityRescheduleSelectionBinding

    private lateinit var datePickerAdapter: DatePickerAdapter

    private lateinit var dialog: ReactiveSimpleDialog<RescheduleSelectionDialogAction>

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; a null result is ignored, so only a returned result
     * reaches the presenter.
     */
    private val confirmationLauncher = registerForActivityResult(
        RescheduleConfirmationActivity.Contract()
    ) { result ->
        if (result != null) {
            presenter.onRescheduleResult(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter and locale helper exist before
        // anything else in onCreate uses them; the !! throws if the activity was started without
        // the extra, which newIntent always sets.
        MainApplication.activityComponent(this)
            .rescheduleSelectionComponentFactory()
            .create(intent.getStringExtra(EXTRA_ORDER_REFERENCE_ID)!!, savedInstanceState)
            .inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityRescheduleSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.setSmartNavigationBarColorAttr(android.R.attr.colorBackground)

        binding.exhibitionsExpandButton.setOnClickListener { onExpandButtonClick(it) }
        // Only the clicked date item is forwarded; the listener's second argument is ignored.
        datePickerAdapter = DatePickerAdapter(this, localeHelper, { datePickerItem, _ ->
            presenter.onDateClicked(datePickerItem)
        })
        binding.datePicker.setAdapter(datePickerAdapter)
        binding.timeslots.onTimeslotSelected = presenter::onTimeslotSelected
        binding.nextButton.setOnClickListener { onNextButtonClick(it) }

        // The dialog gets the presenter as its action target; its visible state is driven later by
        // update in onPresentationModel.
        dialog = ReactiveSimpleDialog(this, this, presenter)

        subscribeWhileStarted(presenter.observable)
    }

    /**
     * onClear runs on every destroy, including configuration changes; state that must survive is
     * written to the bundle in onSaveInstanceState and re-enters through the component factory in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onClear()
    }

    /**
     * Every field is reapplied on each model, so the view keeps no state of its own; loading and
     * content visibility are always opposite.
     */
    override fun onPresentationModel(presentationModel: RescheduleSelectionPresentationModel) {
        binding.loading.isVisible = presentationModel.showLoading
        binding.contentContainer.isVisible = !presentationModel.showLoading

        binding.title.text = presentationModel.title
        binding.title.isVisible = presentationModel.title != null
        binding.currentDate.text = presentationModel.currentDateTime

        binding.exhibitionsLabel.text = presentationModel.exhibitionsTitle
        binding.exhibitionsLabel.isVisible = presentationModel.exhibitionsTitle != null
        binding.exhibitionsContainer.isVisible = presentationModel.showExhibitions
        bind(binding.firstExhibition, presentationModel.firstExhibition)
        // Child views of moreExhibitions are kept in line with the item list, each inflated as
        // ViewExhibitionInfoBinding and filled by bind.
        binding.moreExhibitions.ensureChildViewBindings<_, ViewExhibitionInfoBinding>(
            items = presentationModel.moreExhibitions,
            inflate = ViewExhibitionInfoBinding::inflate,
            bind = ::bind
        )
        binding.moreExhibitionsContainer.setExpanded(presentationModel.showMoreExhibitions, true)
        binding.exhibitionsExpandButton.text = presentationModel.moreExhibitionsButtonText
        // The expand button is hidden whenever the model gives it no text.
        binding.exhibitionsExpandButton.isVisible =
            presentationModel.moreExhibitionsButtonText != null

        // The date and timeslot labels are shown only when their lists are non-empty.
        binding.dateLabel.isVisible = presentationModel.dates.isNotEmpty()
        datePickerAdapter.dates = presentationModel.dates
        binding.openingHoursLabel.isVisible = presentationModel.showOpeningHours
        binding.openingHoursLabel.text = presentationModel.openingHoursTitle
        // Each opening-hours string gets one item view; the lambda's binding parameter shadows the
        // activity's binding field.
        binding.openingHoursContainer.ensureChildViewBindings<
            String,
            ViewOpeningHoursItemBinding
            >(
            items = presentationModel.openingHours,
            inflate = ViewOpeningHoursItemBinding::inflate,
        ) { binding, model ->
            binding.openingHoursLabel.text = model
        }
        binding.timeslotLabel.isVisible = presentationModel.timeslots.isNotEmpty()
        binding.timeslots.timeslots = presentationModel.timeslots
        binding.nextButton.isEnabled = presentationModel.isButtonEnabled

        dialog.update(presentationModel.dialog)
    }

    /**
     * Null-safe, so a missing firstExhibition clears both text views instead of failing.
     */
    fun bind(binding: ViewExhibitionInfoBinding, event: RescheduleAvailabilityResponse.TemporaryEvent?) {
        binding.title.text = event?.title
        binding.date.text = event?.active_period
    }

    private fun onExpandButtonClick(view: View) {
        presenter.onExpandExhibitionsClicked()
    }

    private fun onNextButtonClick(view: View) {
        presenter.onNextClicked()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    /**
     * When needsUpNavigation() is true, the home trips tab is started before finishing, so up
     * always leaves some screen behind; it always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getTripsTabIntent(this))
        }
        finish()
        return true
    }

    override fun showConfirmationScreen(data: RescheduleConfirmationData) {
        confirmationLauncher.launch(data)
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Starting the result screen does not finish this activity; closing is a separate closeScreen
     * call from the presenter.
     */
    override fun showResultScreen(successResult: RescheduleOrderRepository.Result.Success) {
        startActivity(RescheduleResultActivity.newIntent(this, successResult))
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private const val EXTRA_ORDER_REFERENCE_ID = "EXTRA_ORDER_REFERENCE_ID"

        /**
         * Builds the only intent shape onCreate accepts, carrying the order reference id under
         * EXTRA_ORDER_REFERENCE_ID.
         */
        fun newIntent(
            context: Context,
            orderReferenceId: String
        ): Intent {
            return Intent(context, RescheduleSelectionActivity::class.java).apply {
                putExtra(EXTRA_ORDER_REFERENCE_ID, orderReferenceId)
            }
        }
    }
}
