/*
 * Shows a help screen for contacting customer service over WhatsApp. The button logs the contact
 * in analytics and opens a wa.me link built from the number in the string resources. Layout and
 * insets are set up the same way as on the email help screen, and the up arrow is handled in
 * onOptionsItemSelected.
 */
package com.jaldavia.tiqetsapp.help.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.databinding.ActivityHelpWhatsappBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import javax.inject.Inject

class HelpWhatsAppActivity : AppCompatActivity() {

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var navigation: ErrorNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityHelpWhatsappBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()
        // The window draws behind the system bars, so the top inset keeps the toolbar clear of the
        // status bar and the bottom inset keeps the content clear of the navigation bar.
        binding.root.doOnApplyWindowInsets { insets ->
            binding.toolbar.updatePadding(top = insets.systemWindowInsetTop)
            binding.contentContainer.updatePadding(bottom = insets.systemWindowInsetBottom)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.availabilityTextView.text = getString(R.string.help_contact_us_by_whatsapp_subtitle, getString(R.string.help_opening_hours))
        binding.whatsAppButton.setOnClickListener {
            analytics.onSupportContact(Analytics.SupportType.WHATS_APP)
            navigateHelpOpenWhatsApp()
        }
    }

    private fun navigateHelpOpenWhatsApp() {
        // wa.me expects digits only, so spaces and the plus sign are removed. For example, "+31 20
        // 123 4567" becomes "31201234567", which is then appended to the wa.me address.
        val whatsappId = getString(R.string.customer_service_whatsapp_number)
            .replace(" ", "").replace("+", "")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$whatsappId"))
        startActivity(intent)
    }

    /**
     * Only the home (up) item is consumed and treated as back; every other item falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    companion object {
        fun newIntent(context: Context) =
            Intent(context, HelpWhatsAppActivity::class.java)
    }
}
