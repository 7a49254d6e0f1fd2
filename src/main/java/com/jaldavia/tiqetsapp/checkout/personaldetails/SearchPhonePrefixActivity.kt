/*
 * A screen for choosing a phone country, started and read back through Contract using a single
 * extra key. onCreate injects the repository and locale helper, sets up the toolbar, insets and
 * search view, then builds the adapter. The suggestions are the country passed in plus the country
 * of the current locale. Each change to the query text filters the adapter. Picking a row returns
 * that country with RESULT_OK and closes the screen. Leaving with up or back returns no data, so
 * the caller gets null.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.IntentCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.databinding.ActivitySearchPhonePrefixBinding
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository

class SearchPhonePrefixActivity : AppCompatActivity(), SearchView.OnQueryTextListener {

    companion object {
        /**
         * The same key carries the country going in and the chosen country coming back.
         */
        private const val EXTRA_COUNTRY = "EXTRA_COUNTRY"

    }

    /**
     * Starts the search with the country shown so far and returns the chosen one.
     */
    class Contract : ActivityResultContract<PhoneCountry?, PhoneCountry?>() {
        /**
         * The input may be null when no country has been chosen yet; the screen then shows nothing
         * as preselected.
         */
        override fun createIntent(context: Context, input: PhoneCountry?): Intent {
            return Intent(context, SearchPhonePrefixActivity::class.java).apply {
                putExtra(EXTRA_COUNTRY, input)
            }
        }

        /**
         * The result code is ignored, so the outcome depends only on the data: a finish without
         * data, such as after up or back, gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): PhoneCountry? =
            intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_COUNTRY, PhoneCountry::class.java) }
    }

    internal lateinit var phoneNumberRepository: PhoneNumberRepository
    internal lateinit var localeHelper: LocaleHelper

    private lateinit var binding: ActivitySearchPhonePrefixBinding
    private lateinit var countriesAdapter: PhoneCountriesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injected fields are read further down in this method, so injection has to happen
        // first.
        MainApplication.activityComponent(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivitySearchPhonePrefixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()
        // The layout is drawn behind the system bars, so the toolbar is padded by the top inset
        // and the list by the bottom inset.
        binding.root.doOnApplySystemBarsInsets { insets ->
            with(binding.toolbar) {
                updatePadding(top = insets.top)
            }
            with(binding.rvResults) {
                updatePadding(bottom = insets.bottom)
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        binding.searchView.setOnQueryTextListener(this)
        binding.searchView.isActivated = true


        // This is null when the caller passed no country.
        val preselectedCountry: PhoneCountry? = IntentCompat.getParcelableExtra(intent, EXTRA_COUNTRY, PhoneCountry::class.java)
        val localeCountry = phoneNumberRepository
            .findCountryOrNull(localeHelper.currentLocale.country)
        // The preselected country comes first, then the locale's country unless it is the same
        // one; nulls are dropped, so there are 0 to 2 suggestions. For example, no preselection
        // and a known locale country gives 1.
        val suggestions = listOf(preselectedCountry, localeCountry.takeUnless { it == preselectedCountry }).filterNotNull()
        countriesAdapter = PhoneCountriesAdapter(
            preselectedCountry = preselectedCountry,
            originalSuggestions = suggestions,
            originalCountries  = phoneNumberRepository.alphabeticallySortedCountries(),
            locale = localeHelper.currentLocale,
        ) {
            onCountrySelect(it)
        }

        binding.rvResults.layoutManager = LinearLayoutManager(this)
        binding.rvResults.adapter = countriesAdapter
    }

    /**
     * The chosen country goes under EXTRA_COUNTRY, where Contract.parseResult looks for it.
     */
    private fun onCountrySelect(country: PhoneCountry) {
        val data = Intent().apply {
            putExtra(EXTRA_COUNTRY, country)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Filtering already happens on every text change, so submitting only clears focus from the
        // search field.
        binding.searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each keystroke filters the adapter again from the full list.
        countriesAdapter.filterResultsWithText(newText!!)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // This closes without calling setResult, so the caller receives null.
        finish()
        return true
    }
}
