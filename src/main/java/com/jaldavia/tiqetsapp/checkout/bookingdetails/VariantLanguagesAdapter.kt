/*
 * Lists languages as rows with a right-hand radio button checked for the selected item; tapping a
 * row passes that language's code to onLanguageSelected.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ViewListItemRadioButtonRightBinding

internal class VariantLanguagesAdapter(
    private val items: List<LanguagePickerData.Item>,
    private val onLanguageSelected: (languageCode: String) -> Unit
) : SimpleRecyclerViewAdapter<ViewListItemRadioButtonRightBinding>() {
    override fun getItemCount(): Int = items.size

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewListItemRadioButtonRightBinding =
        ViewListItemRadioButtonRightBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(
        binding: ViewListItemRadioButtonRightBinding,
        position: Int
    ) {
        val item = items[position]
        binding.title.text = item.language.name
        binding.radioButton.isChecked = item.selected
        // The listener uses the item captured at bind time, so each rebind replaces it with the
        // current row's language.
        binding.root.setOnClickListener {
            onLanguageSelected.invoke(item.language.code)
        }
    }
}
