/*
 * Shows an acknowledgements screen with one row that opens the Google Play services open source
 * licence list. On creation it inflates the layout and lets the window draw behind the system
 * bars. It pads the toolbar's top and the scroll view's bottom by the bar insets so content stays
 * clear of them. The up arrow simply finishes the activity.
 */
package com.jaldavia.tiqetsapp.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ActivityAcknowledgementsBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars

class AcknowledgementsActivity : AppCompatActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, AcknowledgementsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityAcknowledgementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setDrawViewBehindSystemBars()
        // updatePadding sets the padding rather than adding to it, so if this callback runs again
        // the padding does not build up.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.scrollView.updatePadding(bottom = insets.bottom)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.openSourceNoticesButton.apply {
            // The included row layout also has an icon and a subtitle; both are hidden so only the
            // title shows.
            iconImageView.isVisible = false
            subtitleTextView.isVisible = false
            titleTextView.setText(R.string.open_source_notices)
            root.setOnClickListener { openLicenses(this@AcknowledgementsActivity, it) }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun openLicenses(activity: AcknowledgementsActivity, view: View) {
        activity.startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
    }
}
