/*
 * Shows a help screen for contacting customer service by email. Tapping its button logs the
 * contact in analytics and passes a fixed address, a subject and a body built by
 * CustomerServiceContact to MailNavigation, which opens a mail app chooser. Dependencies are
 * injected at the very start of onCreate, before any view work.
 */
package com.jaldavia.tiqetsapp.help.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.navigation.MailNavigation
import com.jaldavia.tiqetsapp.databinding.ActivityHelpEmailBinding
import com.jaldavia.tiqetsapp.util.CustomerServiceContact
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import javax.inject.Inject

class HelpEmailActivity : AppCompatActivity() {

    @Inject
    internal lateinit var analytics: Analytics
    @Inject
    internal lateinit var navigation: MailNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit fields must be set before the button listener reads them, or Kotlin throws
        // UninitializedPropertyAccessException.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityHelpEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content is drawn behind the status and navigation bars. The inset callback below
        // therefore pushes the toolbar down by the top inset and pads the content up by the bottom
        // inset, so both stay visible.
        window.setDrawViewBehindSystemBars()
        binding.root.doOnApplyWindowInsets { insets ->
            binding.toolbar.updatePadding(top = insets.systemWindowInsetTop)
            binding.contentContainer.updatePadding(bottom = insets.systemWindowInsetBottom)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.emailAddressTextView.text = getString(R.string.help_email_address, "customerservice+android@support.example")
        binding.availabilityTextView.text = getString(R.string.help_contact_us_by_mail_descr, getString(R.string.help_opening_hours))
        binding.emailButton.setOnClickListener {
            analytics.onSupportContact(Analytics.SupportType.EMAIL)
            navigation.showMailingAppChooser(
                "customerservice+android@support.example",
                "Example App Support (Android)",
                CustomerServiceContact.body(this)
            )
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        fun newIntent(context: Context) =
            Intent(context, HelpEmailActivity::class.java)
    }
}
