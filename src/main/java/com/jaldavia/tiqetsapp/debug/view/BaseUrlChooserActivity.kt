/*
 * Screen for picking the base URL: the default, localhost, test-on-production, a feature-branch
 * name wrapped in the prefix and suffix resources, or a freeform URL. Every choice goes through
 * setAndKillApp, which stores or clears the value in BaseUrlRepository and then calls
 * ProcessPhoenix.triggerRebirth(). Invalid input only shows a toast.
 */
package com.jaldavia.tiqetsapp.debug.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ActivityBaseUrlChooserBinding
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository
import com.jaldavia.tiqetsapp.util.app.ProcessPhoenix
import java.util.regex.Pattern
import javax.inject.Inject

class BaseUrlChooserActivity : AppCompatActivity() {
    @Inject
    internal lateinit var baseUrlRepository: BaseUrlRepository

    private lateinit var binding: ActivityBaseUrlChooserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so baseUrlRepository is set before any later step
        // reads it.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityBaseUrlChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val baseUrl = baseUrlRepository.value
        val localhostUrl = getString(R.string.base_url_localhost)
        val productionUrl = getString(R.string.base_url_test_on_production)
        val featureBranchPrefix = getString(R.string.feature_branch_url_prefix)
        val featureBranchSuffix = getString(R.string.feature_branch_url_suffix)
        // Classifies the current value to decide which field to prefill. isProduction is true for
        // either the localhost or the test-on-production URL, and isFreeformUrl is true only when
        // none of the other three flags match.
        val isDefaultUrl = baseUrl == baseUrlRepository.defaultValue
        val isProduction = baseUrl == localhostUrl || baseUrl == productionUrl
        val isFeatureBranch = baseUrl.startsWith(featureBranchPrefix)
            && baseUrl.endsWith(featureBranchSuffix)
        val isFreeformUrl = !isDefaultUrl && !isProduction && !isFeatureBranch

        binding.defaultUrlButton.setOnClickListener {
            setAndKillApp(null)
        }
        binding.alternativeUrlButtonLocalhost.setOnClickListener {
            setAndKillApp(localhostUrl)
        }
        binding.alternativeUrlButtonProduction.setOnClickListener {
            setAndKillApp(productionUrl)
        }

        // Strips the prefix and suffix to show only the branch name. For example, with prefix "P"
        // and suffix "S", the value "PabcS" shows "abc".
        if (isFeatureBranch) {
            binding.featureBranchEditText.setText(
                baseUrlRepository.value.substring(featureBranchPrefix.length, baseUrl.length - featureBranchSuffix.length)
            )
        }
        // Submits on the keyboard Done action, or on a key-down with IME_NULL as sent by an Enter
        // key. Returning true consumes the event.
        binding.featureBranchEditText.setOnEditorActionListener { editText, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN)
            ) {
                setAndKillApp(featureBranchPrefix + editText.text + featureBranchSuffix)
                true
            } else {
                false
            }
        }
        binding.featureBranchButton.setOnClickListener {
            setAndKillApp(featureBranchPrefix + binding.featureBranchEditText.text + featureBranchSuffix)
        }

        if (isFreeformUrl) {
            binding.freeformEditText.setText(baseUrl)
        }
        // Unlike the feature-branch field, only the Done action submits here.
        binding.freeformEditText.setOnEditorActionListener { editText, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setAndKillApp(editText.text.toString())
                true
            } else {
                false
            }
        }
        binding.freeformButton.setOnClickListener {
            setAndKillApp(binding.freeformEditText.text.toString())
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * null clears the stored override so the default applies, and a valid URL is stored. Anything
     * else shows a toast and returns before triggerRebirth, leaving the stored value untouched.
     */
    private fun setAndKillApp(url: String?) {
        if (url == null) {
            baseUrlRepository.reset()
        } else if (isValidUrl(url)) {
            baseUrlRepository.value = url
        } else {
            Toast.makeText(this, "Invalid URL: $url", Toast.LENGTH_LONG).show()
            return
        }
        ProcessPhoenix.triggerRebirth()
    }

    /**
     * Rejects any whitespace, then requires Uri.parse to yield a non-empty scheme and host. A
     * string like foo/bar has no scheme and fails, and any exception from parsing also yields
     * false.
     */
    private fun isValidUrl(url: String): Boolean {
        if (Pattern.compile("\\s").matcher(url).find()) return false

        try {
            val uri = Uri.parse(url)
            return uri.scheme?.let { it.isNotEmpty() } == true &&
                uri.host?.let { it.isNotEmpty() } == true
        } catch (e: Exception) {
            return false
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, BaseUrlChooserActivity::class.java)
    }
}
