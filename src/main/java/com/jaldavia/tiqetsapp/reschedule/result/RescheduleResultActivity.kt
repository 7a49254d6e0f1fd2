/*
 * Shows the confirmation screen after a reschedule succeeds. It reads the successful result from
 * the launching intent and formats its date and timeslot into a message with the injected
 * LocaleHelper. The Close button opens the home trips tab, and Up finishes the screen. The intent
 * must be built with newIntent, because onCreate fails if the extra is missing.
 */
package com.jaldavia.tiqetsapp.reschedule.result

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ActivityRescheduleResultBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import javax.inject.Inject

class RescheduleResultActivity : AppCompatActivity() {

    @Inject
    internal lateinit var localeHelper: LocaleHelper

    private lateinit var binding: ActivityRescheduleResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so localeHelper is set before anything later in
        // this method reads it.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityRescheduleResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setDrawViewBehindSystemBars()
        // Content is drawn behind the system bars, so the bar insets become padding: the toolbar
        // is padded by the top inset and the content by the bottom inset.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.contentContainer.updatePadding(bottom = insets.bottom)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On API 33+ the typed getter is used; older versions use the untyped getter and a safe
        // cast. Either path gives null for a missing or mistyped extra, and the !! then throws.
        val successResult = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_SUCCESS_RESULT, RescheduleOrderRepository.Result.Success::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(EXTRA_SUCCESS_RESULT) as? RescheduleOrderRepository.Result.Success
            }
        )!!
        binding.message.text = getString(
            R.string.reschedule_success_message,
            localeHelper.formatVisitDate(successResult.date, successResult.timeslot),
        )

        binding.closeButton.setOnClickListener {
            // This starts the home trips tab without calling finish on this activity.
            startActivity(HomeActivity.getTripsTabIntent(this))
        }
    }

    /**
     * Up returns to the previous screen by finishing, unlike Close, which goes to the home trips
     * tab.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val EXTRA_SUCCESS_RESULT = "EXTRA_SUCCESS_RESULT"

        fun newIntent(
            context: Context,
            successResult: RescheduleOrderRepository.Result.Success,
        ): Intent =
            Intent(context, RescheduleResultActivity::class.java).apply {
                putExtra(EXTRA_SUCCESS_RESULT, successResult)
            }
    }
}
