/*
 * Shows the cancellation screen for one order and passes the user's taps to the presenter.
 * onCreate builds the screen's component from the order id, this view and any saved state, and
 * injects the presenter. It then inflates the layout and wires the button and both dialogs. The
 * presenter pushes a complete OrderCancellationPresentationModel into onPresentationModel, which
 * redraws every view from it, so the activity keeps no screen state of its own. On save, the
 * presenter writes its state into the bundle, and that bundle is given back through the component
 * on the next creation.
 */
package com.jaldavia.tiqetsapp.cancellation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveLoadingDialog
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.databinding.ActivityOrderCancellationBinding
import com.jaldavia.tiqetsapp.databinding.ViewListItemRadioButtonLeftBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr

import javax.inject.Inject

class OrderCancellationActivity : AppCompatActivity(),
    PresenterView<OrderCancellationPresentationModel> {
    
    /**
     * These are assigned in onCreate, so onPresentationModel must not run before onCreate does.
     */
    private lateinit var binding: ActivityOrderCancellationBinding
    private lateinit var errorDialog: ReactiveSimpleDialog<OrderCancellationDialogAction>
    private lateinit var cancellingDialog: ReactiveLoadingDialog
    
    @Inject
    internal lateinit var presenter: OrderCancellationPresenter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = MainApplication.activityComponent(this).orderCancellationComponentFactory()
        // The double bang throws if the extra is absent, so start this screen through newIntent to
        // make sure the id is present.
        val orderReferenceId = intent.getStringExtra(EXTRA_ORDER_REFERENCE_ID)!!
        val screenComponent = factory.create(orderReferenceId, this, savedInstanceState)
        screenComponent.inject(this)
        
        super.onCreate(savedInstanceState)
        binding = ActivityOrderCancellationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.setSmartNavigationBarColorAttr(android.R.attr.colorBackground)
        
        binding.cancelButton.setOnClickListener { presenter.onCancelOrderButtonClicked() }
        
        cancellingDialog = ReactiveLoadingDialog(this, getString(R.string.cancelling_your_order),
                this)
        errorDialog = ReactiveSimpleDialog(this, this, presenter)
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state into the same bundle that onCreate later passes to
        // the component factory.
        presenter.onSaveInstanceState(outState)
    }
    
    override fun onSupportNavigateUp(): Boolean {
        // When needsUpNavigation is true, the trips tab is opened first. In both cases this screen
        // finishes and the up event is reported as handled.
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getTripsTabIntent(this))
        }
        finish()
        return true
    }
    
    override fun onPresentationModel(presentationModel: OrderCancellationPresentationModel) {
        binding.reasonsLoading.isVisible = presentationModel.showReasonsLoading
        binding.contentContainer.isVisible = presentationModel.showContent
        
        binding.deadlineMessage.text = presentationModel.deadlineMessage
        binding.reasonsHeader.text = presentationModel.reasonsHeader
        // There is one radio row per selectable reason, and the helper receives the inflater and
        // updateReason to fill each row.
        binding.reasonsList.ensureChildViewBindings(
                presentationModel.selectableReasons, ViewListItemRadioButtonLeftBinding::inflate,
                bind = ::updateReason
        )
        binding.refundMessage.text = presentationModel.refundMessage
        binding.cancelButton.isEnabled = presentationModel.cancelButtonEnabled
        
        // Both dialogs are updated on every model, so whether they show or hide follows the model
        // alone.
        errorDialog.update(presentationModel.errorDialog)
        cancellingDialog.update(presentationModel.showCancellingDialog)
    }
    
    private fun updateReason(
        binding: ViewListItemRadioButtonLeftBinding,
        selectableReason: SelectableCancellationReason
    ) {
        binding.radioButton.isChecked = selectableReason.isSelected
        binding.title.text = selectableReason.reason.title
        // The listener captures this row's reason, so each redraw rebinds the row to the current
        // item.
        binding.root.setOnClickListener { presenter.onReasonClicked(selectableReason.reason) }
    }
    
    companion object {
        private const val EXTRA_ORDER_REFERENCE_ID = "EXTRA_ORDER_REFERENCE_ID"
        
        fun newIntent(context: Context, orderReferenceId: String): Intent {
            return Intent(context, OrderCancellationActivity::class.java)
                    .putExtra(EXTRA_ORDER_REFERENCE_ID, orderReferenceId)
        }
    }
}
