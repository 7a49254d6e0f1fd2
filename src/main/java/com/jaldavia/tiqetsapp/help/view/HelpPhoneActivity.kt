/*
 * Screen listing fixed support phone numbers that opens the dialer for the one tapped. onCreate
 * injects dependencies before super.onCreate, lays the content behind the system bars and pads the
 * toolbar and list by the inset sizes. The inner adapter shows a header row, one row per number,
 * then a footer row. Tapping a number row calls back into the activity, which logs analytics and
 * fires a dial intent, and shows an error when no app can take it.
 */
package com.jaldavia.tiqetsapp.help.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.databinding.ActivityHelpPhoneBinding
import com.jaldavia.tiqetsapp.databinding.ViewHelpPhoneFooterBinding
import com.jaldavia.tiqetsapp.databinding.ViewHelpPhoneHeaderBinding
import com.jaldavia.tiqetsapp.databinding.ViewHelpPhoneItemBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.toCountryFlagEmoji
import javax.inject.Inject

class HelpPhoneActivity : AppCompatActivity() {

    /**
     * View type ids for the adapter; each must differ so onCreateViewHolder picks the right
     * layout.
     */
    private val VIEW_TYPE_PHONE_NUMBER = 0
    private val VIEW_TYPE_HEADER = 1
    private val VIEW_TYPE_FOOTER = 2

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var navigation: ErrorNavigation

    private lateinit var binding: ActivityHelpPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so analytics and navigation are set before the
        // rest of creation runs.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityHelpPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setDrawViewBehindSystemBars()
        // The top inset moves the toolbar below the status bar and the bottom inset keeps the last
        // list row above the navigation bar; the other paddings are kept as they are.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.setPadding(
                binding.toolbar.paddingLeft,
                insets.top,
                binding.toolbar.paddingRight,
                binding.toolbar.paddingBottom,
            )
            binding.rvItems.setPadding(
                binding.rvItems.paddingLeft,
                binding.rvItems.paddingTop,
                binding.rvItems.paddingRight,
                insets.bottom,
            )
        }
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.rvItems.adapter = PhoneNumbersAdapter()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun onNumberClicked(number: HelpDeskNumber) {
        analytics.onSupportContact(Analytics.SupportType.PHONE)
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            data = Uri.parse("tel:${number.number}")
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            navigation.showError(R.string.no_activity_found)
        }
    }

    inner class PhoneNumbersAdapter : RecyclerView.Adapter<ViewBindingHolder>() {

        /**
         * Two extra rows, the header at 0 and the footer last; with seven numbers the count is 9.
         */
        override fun getItemCount(): Int = PHONE_NUMBERS.size + 2

        override fun getItemViewType(position: Int): Int = when (position) {
            0 -> VIEW_TYPE_HEADER
            // The footer sits at itemCount - 1, for example position 8 of 9; every position in
            // between maps to a number.
            itemCount - 1 -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_PHONE_NUMBER
        }

        override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
            // Header and footer rows have nothing to bind, so any non-item binding returns early.
            val binding = holder.binding as? ViewHelpPhoneItemBinding ?: return
            // Offset by one for the header: position 1 shows PHONE_NUMBERS[0] and position 7 shows
            // the last entry.
            val number = PHONE_NUMBERS[position - 1]
            binding.flag.text = number.countryCode.toCountryFlagEmoji()
            binding.tvLang.text = number.displayName
            binding.tvPhone.text = number.number
            binding.root.setOnClickListener { this@HelpPhoneActivity.onNumberClicked(number) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
            return when (viewType) {
                VIEW_TYPE_HEADER ->
                    ViewBindingHolder(ViewHelpPhoneHeaderBinding.inflate(layoutInflater, parent, false))
                VIEW_TYPE_FOOTER ->
                    ViewBindingHolder(ViewHelpPhoneFooterBinding.inflate(layoutInflater, parent, false))
                else ->
                    ViewBindingHolder(ViewHelpPhoneItemBinding.inflate(layoutInflater, parent, false))
            }
        }

    }

    data class HelpDeskNumber(
        val displayName: String,
        val countryCode: String,
        val number: String,
    )

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, HelpPhoneActivity::class.java)

        private val PHONE_NUMBERS = listOf(
            HelpDeskNumber("(AT)", "AT", "+43 55 500 0001"),
            HelpDeskNumber("(ES)", "ES", "+34 55 500 0002"),
            HelpDeskNumber("(FR)", "FR", "+33 55 500 0003"),
            HelpDeskNumber("(IT)", "IT", "+39 55 500 0004"),
            HelpDeskNumber("(NL)", "NL", "+31 55 500 0005"),
            HelpDeskNumber("(UK)", "GB", "+44 55 500 0006"),
            HelpDeskNumber("(US)", "US", "+1 55 500 0007"),
        )
    }

}
