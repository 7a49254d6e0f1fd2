/*
 * Builds the debug screen once in onCreate. Injection runs before super.onCreate, then setupViews
 * fills the labels, wires every button and inflates one row per A/B switch into the features
 * container. bindFeature renders a row. The companion's static helpers open the variant menu and
 * clear a manual choice, and each rebinds the row so its labels follow the switch's new state.
 */
package com.jaldavia.tiqetsapp.debug.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.UserTokensRepository
import com.jaldavia.tiqetsapp.databinding.ActivityDebugBinding
import com.jaldavia.tiqetsapp.databinding.DebugFeatureItemBinding
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager
import com.jaldavia.tiqetsapp.feature.AbTestSwitch
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository
import com.jaldavia.tiqetsapp.util.LocaleHelper
import javax.inject.Inject

/**
 * Debug menu: shows the install token, base URL and app locale, switches the base URL, clears the
 * downloaded PDFs, forces the upgrade states, crashes on demand and overrides the A/B variants.
 * Settings opens it by class name, so only builds that declare it offer it.
 */
class DebugActivity : AppCompatActivity() {

    @Inject
    internal lateinit var remoteSettingsRepository: RemoteSettingsRepository

    @Inject
    internal lateinit var localeHelper: LocaleHelper

    @Inject
    internal lateinit var sharedPreferences: SharedPreferences

    @Inject
    internal lateinit var pdfTicketsRepository: PdfTicketsRepository

    @Inject
    internal lateinit var baseUrlRepository: BaseUrlRepository

    @Inject
    internal lateinit var userTokensRepository: UserTokensRepository

    @Inject
    internal lateinit var abTestFeatureManager: AbTestFeatureManager

    private lateinit var binding: ActivityDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupViews() {
        // These labels are read once at creation, so a base URL changed in the chooser shows only
        // after the screen is recreated.
        binding.appInstallToken.text = userTokensRepository.appInstallToken
        binding.baseUrl.text = baseUrlRepository.value
        binding.locale.text = localeHelper.appLanguageLocale.toLanguageTag()
        binding.btBaseUrl.setOnClickListener { startActivity(BaseUrlChooserActivity.newIntent(this)) }
        binding.btReviewMediaUpload.setOnClickListener {
            startActivity(TemporaryMediaUploadActivity.newIntent(this))
        }
        binding.btClearPdfs.setOnClickListener {
            pdfTicketsRepository.deletePdfsDir()
            Toast.makeText(this, "PDFs deleted", Toast.LENGTH_SHORT).show()
        }
        binding.btCrash.setOnClickListener(DebugActivityViewClickListener())
        binding.btNoUpgrade.setOnClickListener { remoteSettingsRepository.forceToggleDisplayNoUpgrade() }
        binding.btSuggestUpgrade.setOnClickListener { remoteSettingsRepository.forceToggleDisplaySuggestUpgrade() }
        binding.btForceUpgrade.setOnClickListener { remoteSettingsRepository.forceToggleDisplayForceUpgrade() }

        // Only these two switches get a row; any other switch needs adding to this list.
        listOf(abTestFeatureManager.debugBackground, abTestFeatureManager.homeScreenImprovementsStep1)
            .forEach { abTestSwitch ->
                val itemBinding = DebugFeatureItemBinding.inflate(layoutInflater, binding.featuresContainer, true)
                // isRemoteInitialized is captured here as enabled and passed along on every
                // rebind, so the remote label does not refresh while the screen is open.
                bindFeature(itemBinding, abTestSwitch, abTestSwitch.isRemoteInitialized)
            }
    }

    /**
     * The title names the switch and its remote variant ("not fetched" while no remote value was
     * stored); the button shows the variant in use and opens the variant menu.
     */
    private fun bindFeature(binding: DebugFeatureItemBinding, abTestSwitch: AbTestSwitch<*>, enabled: Boolean) {
        // For example, enabled with no remote variant gives "remote: none", and not enabled gives
        // "remote: not fetched" whatever remoteVariant holds.
        val remote = if (enabled) abTestSwitch.remoteVariant?.name ?: "none" else "not fetched"
        binding.featureTitle.text = "${abTestSwitch.name} (remote: $remote)"
        val manual = if (abTestSwitch.manualVariant != null) " (manual)" else ""
        // Shows a variant named B as "B (manual)" when a manual variant is set, and a null variant
        // as "none".
        binding.featureButton.text = (abTestSwitch.variant?.name ?: "none") + manual
        // Each rebind replaces the old listener with a new one that carries the same enabled flag.
        binding.featureButton.setOnClickListener(DebugFeatureSwitchClickListener(binding, this, abTestSwitch, enabled))
    }

    companion object {
        /**
         * JvmStatic exposes these helpers as static methods of DebugActivity to callers outside
         * Kotlin.
         */
        @JvmStatic
        fun triggerTestCrash(view: View) {
            // Throws on the calling thread without being caught, so the app crashes.
            throw RuntimeException("Test crash")
        }

        /**
         * Lists every variant to set as the manual one, plus an item that clears the manual variant.
         */
        @JvmStatic
        fun <V : Enum<V>> showVariantMenu(
            activity: DebugActivity,
            binding: DebugFeatureItemBinding,
            abTestSwitch: AbTestSwitch<V>,
            enabled: Boolean,
            view: View,
        ) {
            val popupMenu = PopupMenu(activity, view)
            // Adds one menu item per entry of variants, titled by its enum name.
            abTestSwitch.variants.forEach { variant ->
                popupMenu.menu.add(variant.name).setOnMenuItemClickListener {
                    // Stores the tapped variant as the manual one, then rebinds so the button
                    // shows it with the manual suffix. Returning true consumes the click.
                    abTestSwitch.setManualVariant(variant)
                    activity.bindFeature(binding, abTestSwitch, enabled)
                    true
                }
            }
            // The clear item always comes last, after every variant.
            popupMenu.menu.add("Clear manual variant")
                .setOnMenuItemClickListener(DebugFeatureSwitchMenuItemListener(binding, activity, abTestSwitch, enabled))
            popupMenu.show()
        }

        /**
         * Clears the manual override and rebinds the row, so the button then shows whatever
         * variant the switch resolves without it. Returns true to consume the menu click.
         */
        @JvmStatic
        fun clearManualVariant(
            abTestSwitch: AbTestSwitch<*>,
            activity: DebugActivity,
            binding: DebugFeatureItemBinding,
            enabled: Boolean,
            item: MenuItem,
        ): Boolean {
            abTestSwitch.setManualVariant(null)
            activity.bindFeature(binding, abTestSwitch, enabled)
            return true
        }
    }
}
