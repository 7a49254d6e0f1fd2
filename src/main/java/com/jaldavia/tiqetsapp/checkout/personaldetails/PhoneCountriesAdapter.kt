/*
 * Shows a list of phone countries in two parts: up to a few suggestion rows first, then the full
 * or filtered country list. Every position is mapped onto one of those two lists.
 * filterResultsWithText swaps in a new country list and redraws everything. While the search text
 * is not empty, the suggestion part is empty. When binding a row, the adapter compares it with the
 * row above to decide whether to show the "suggestions" title or a letter header. A tap on a row
 * passes that row's country to onCountrySelect.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.removeDiacriticalMarks
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ViewCountryItemBinding
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.toCountryFlagEmoji
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry
import java.util.Locale

class PhoneCountriesAdapter(
    private val preselectedCountry: PhoneCountry?,
    private var originalSuggestions: List<PhoneCountry>,
    private var originalCountries: List<PhoneCountry>,
    private val locale: Locale,
    private val onCountrySelect: (PhoneCountry) -> Unit
): SimpleRecyclerViewAdapter<ViewCountryItemBinding>() {

    private var searchText = ""
    /**
     * Starts as the full list and is replaced by each filter result; originalCountries itself
     * never changes here.
     */
    private var countries = originalCountries

    private fun getSuggestions() = if (isSearching()) emptyList() else originalSuggestions

    /**
     * Suggestions fill the first positions, so with 2 suggestions, position 2 maps to
     * countries[0].
     */
    private fun getCountryForPosition(position: Int): PhoneCountry {
        val suggestions = getSuggestions()
        return if (position < suggestions.size) {
            suggestions[position]
        } else {
            countries[position - suggestions.size]
        }
    }

    private fun isSearching(): Boolean {
        return searchText.isNotEmpty()
    }

    fun filterResultsWithText(text: String) {
        // Stripping "+" lets "+34" match dial code 34; a query of only "+" becomes empty and
        // brings back the full list.
        searchText = text.replace("+", "")
        countries = if (!isSearching()) {
            originalCountries
        } else {
            // A numeric query matches the start of the dial code, so "3" matches 34 and 351.
            if (TextUtils.isDigitsOnly(searchText)) {
                originalCountries.filter { it.dialCode.toString().startsWith(searchText) }
            } else {
                // A name matches with or without diacritical marks, ignoring case in both checks.
                originalCountries.filter {
                    it.getDisplayName(locale).startsWith(searchText, ignoreCase = true) ||
                            it.getDisplayName(locale).removeDiacriticalMarks()
                                .startsWith(searchText, ignoreCase = true)
                }
            }
        }
        // Both parts can change size at once, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount() = getSuggestions().size + countries.size

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ViewCountryItemBinding.inflate(layoutInflater, parent, false)

    @SuppressLint("SetTextI18n")
    override fun onBindViewBinding(binding: ViewCountryItemBinding, position: Int) {
        val country = getCountryForPosition(position)
        // This holds the full display name of the row above, or an empty string for the first row.
        val prevLetter = if (position > 0) {
            getCountryForPosition(position - 1).getDisplayName(locale)
        } else {
            ""
        }

        // The title shows only on row 0, and only when suggestions are present, which means not
        // while searching; while searching there are no suggestions, so row 0 is the first country
        // and gets a letter header.
        val isFirstInSuggestions = position == 0 && !getSuggestions().isEmpty()

        // A letter header is shown where the first letter differs from the previous entry's name
        val isNewAlphabeticalCategory = position == getSuggestions().size ||
                (position > getSuggestions().size &&
                        !(prevLetter.startsWith(
                            prefix = country.getDisplayName(locale).substring(startIndex = 0, endIndex = 1)
                        )))

        // The radio state is set from scratch on each bind, so a reused view never keeps an
        // earlier row's check.
        val isPreselected = country == preselectedCountry

        if (isFirstInSuggestions) {
            binding.sectionTitleView.isVisible = true
            binding.sectionTitleView.text = binding.context.resources.getString(R.string.suggestions)
        } else {
            binding.sectionTitleView.isVisible = false
        }
        if (isNewAlphabeticalCategory) {
            binding.alphabetLetterView.isVisible = true
            // The header shows the first character of the display name.
            binding.alphabetLetterView.text = country.getDisplayName(locale)[0].toString()
        } else {
            binding.alphabetLetterView.isVisible = false
        }
        binding.flagView.text = country.code.toCountryFlagEmoji()
        // The row text is the display name followed by the dial code, formatted as "(+34)".
        binding.countryTextView.text = "%s (+%s)".format(country.getDisplayName(locale), country.dialCode)
        binding.radioButton.isChecked = isPreselected
        // The listener is set again on each bind, so a reused view reports the country it now
        // shows.
        binding.countryContainer.setOnClickListener {
            onCountrySelect(country)
        }
    }
}
