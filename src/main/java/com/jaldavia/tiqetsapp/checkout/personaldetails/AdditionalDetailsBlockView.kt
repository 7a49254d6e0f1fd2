/*
 * Renders one block of additional details: an optional title and text above a vertical list of
 * field views, one per text or date field in the block's view model. setViewModel ignores a model
 * equal to the current one, rebuilds the child views only when their count or kinds no longer
 * match the fields, then passes each field its model and spaces the children. getKeyForView and
 * getView translate between child views and AdditionalDetailKey values by asking each child for
 * its current view model.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Px
import androidx.core.view.children
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewAdditionalDetailsBlockBinding
import com.jaldavia.tiqetsapp.util.extension.exhaustive

/**
 * Displays one block of additional details fields
 */
class AdditionalDetailsBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAdditionalDetailsBlockBinding.inflate(LayoutInflater.from(context), this)
    private var viewModel: AdditionalDetailsViewModel.Block? = null

    var fieldListener: AdditionalDetailsFieldView.Listener? = null

    init {
        orientation = VERTICAL
    }

    private fun areFieldsDifferent(
        fieldsContainer: LinearLayout,
        fields: List<AdditionalDetailsViewModel.Field>,
    ): Boolean {
        // A count mismatch alone forces a rebuild, for example three existing children and two
        // fields.
        if (fieldsContainer.childCount != fields.size) return true
        // Only the kind of view at each index is compared, because setViewModel passes every field
        // its model afterwards anyway.
        for ((index, view) in fieldsContainer.children.withIndex()) {
            val field = fields[index]
            if (field is AdditionalDetailsViewModel.Field.Text && view !is AdditionalDetailsTextFieldView) return true
            if (field is AdditionalDetailsViewModel.Field.Date && view !is AdditionalDetailsDateFieldView) return true
        }
        return false
    }

    private fun createFieldView(field: AdditionalDetailsViewModel.Field): View {
        val view = when (field) {
            is AdditionalDetailsViewModel.Field.Text -> AdditionalDetailsTextFieldView(context)
            is AdditionalDetailsViewModel.Field.Date -> AdditionalDetailsDateFieldView(context)
        }
        // The listener is given as a lambda returning fieldListener rather than as its current
        // value.
        view.setListener(AdditionalDetailsFieldView.ForwardingListener { fieldListener })
        return view
    }

    /**
     * Returns null when the view is not a direct child of the fields container or its model is
     * unset; the cast relies on createFieldView producing every child.
     */
    fun getKeyForView(view: View): AdditionalDetailKey? {
        binding.fields.children.forEach { fieldView ->
            if (fieldView == view) {
                @Suppress("UNCHECKED_CAST")
                return (fieldView as AdditionalDetailsFieldView<*>).getViewModel()?.key
            }
        }
        return null
    }

    fun getView(key: AdditionalDetailKey): View? {
        binding.fields.children.forEach { view ->
            @Suppress("UNCHECKED_CAST")
            val viewModelKey = (view as AdditionalDetailsFieldView<*>).getViewModel()?.key
            if (viewModelKey == key) return view
        }
        return null
    }

    fun setViewModel(viewModel: AdditionalDetailsViewModel.Block) {
        // Skipping an equal model avoids touching views on repeated updates.
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel

        binding.title.text = viewModel.title
        binding.title.isVisible = viewModel.title != null

        binding.text.text = viewModel.text
        binding.text.isVisible = viewModel.text != null

        val fields = binding.fields
        // Only rebuild the field views when they no longer match the fields
        if (areFieldsDifferent(fields, viewModel.fields)) {
            binding.fields.removeAllViews()
            for (field in viewModel.fields) {
                binding.fields.addView(createFieldView(field))
            }
        }
        // After the rebuild check, the child count equals fields.size, so each index has a
        // matching field.
        for ((index, view) in binding.fields.children.withIndex()) {
            // The casts hold because areFieldsDifferent checked the view kind at every index.
            when (val field = viewModel.fields[index]) {
                is AdditionalDetailsViewModel.Field.Text ->
                    (view as AdditionalDetailsTextFieldView).setViewModel(field)
                is AdditionalDetailsViewModel.Field.Date ->
                    (view as AdditionalDetailsDateFieldView).setViewModel(field)
            }.exhaustive()

            val params = view.layoutParams as MarginLayoutParams
            // The first field gets no top margin and each later one gets margin_large, so three
            // fields get 0, large, large.
            @Px val topMargin = if (index == 0) 0 else resources.getDimensionPixelOffset(R.dimen.margin_large)
            params.topMargin = topMargin
            // The params are reassigned so the changed margin takes effect.
            view.layoutParams = params
        }
    }
}
