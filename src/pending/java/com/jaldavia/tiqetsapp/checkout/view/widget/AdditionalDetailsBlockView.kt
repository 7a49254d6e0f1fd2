/*
 * Renders one Block as an optional title and text above a vertical column of field views, one view
 * per Field. setViewModel fills the header and rebuilds the column through createFieldView only
 * when areFieldsDifferent reports a count or type mismatch. It then binds each field view to the
 * Field at the same index and sets the spacing between them. getKeyForView and getView map between
 * child views and AdditionalDetailKey values through each field view's own view model.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.AdditionalDetailKey
import com.jaldavia.tiqetsapp.checkout.view.widget.AdditionalDetailsViewModel.Block
import com.jaldavia.tiqetsapp.checkout.view.widget.AdditionalDetailsViewModel.Field
import com.jaldavia.tiqetsapp.databinding.ViewAdditionalDetailsBlockBinding
import com.jaldavia.tiqetsapp.util.extension.exhaustive

/**
 * A LinearLayout with 0-2 pieces of text at the top describing a group of fields [Block],
 * and multiple fields [Field]
 */
class AdditionalDetailsBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAdditionalDetailsBlockBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the last Block that was bound, so setViewModel can compare against it by equality and
     * skip rebinding an equal value.
     */
    private var viewModel: Block? = null
    /**
     * Field views hold a lambda that returns this property rather than its current value, so it
     * can be set or replaced after the fields exist.
     */
    var fieldListener: AdditionalDetailsFieldView.Listener? = null

    init {
        orientation = VERTICAL
    }

    /** @return true if the views in [container] don't match the types of [fields] (e.g. a date picker instead of text view) */
    private fun areFieldsDifferent(container: LinearLayout, fields: List<Field>): Boolean {
        // A count mismatch, such as two child views for three fields, forces a rebuild before any
        // type is checked.
        if (container.childCount != fields.size) return true
        container.children.forEachIndexed { i, view ->
            val field = fields[i]
            if (field is Field.Text && view !is AdditionalDetailsTextFieldView)
                return true
            if (field is Field.Date && view !is AdditionalDetailsDateFieldView)
                return true
        }
        return false
    }

    private fun createFieldView(field: Field): View {
        val view: AdditionalDetailsFieldView = when (field) {
            is Field.Text -> AdditionalDetailsTextFieldView(context)
            is Field.Date -> AdditionalDetailsDateFieldView(context)
        }
        view.listener = AdditionalDetailsFieldView.ForwardingListener { fieldListener }
        return view as View
    }

    /** Must be called after [setViewModel] */
    fun getKeyForView(view: View): AdditionalDetailKey? {
        var result: AdditionalDetailKey? = null
        binding.fields.forEach { field ->
            if (field == view) {
                val fieldView = field as AdditionalDetailsFieldView
                return fieldView.viewModel?.key
            }
        }
        return result
    }

    /** Must be called after [setViewModel] */
    fun getView(key: AdditionalDetailKey): View? {
        binding.fields.forEach { field ->
            val fieldView = field as AdditionalDetailsFieldView
            // Returns the first child whose bound key equals key, or null if no child's view model
            // has that key.
            if (fieldView.viewModel?.key == key)
                return field
        }
        return null
    }

    fun setViewModel(viewModel: Block) {
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel
        binding.title.text = viewModel.title
        binding.title.isVisible = viewModel.title != null
        binding.text.text = viewModel.text
        binding.text.isVisible = viewModel.text != null
        // Existing views are reused when count and types already match, such as Text and Date
        // children for Text and Date fields. Otherwise the column is rebuilt in field order.
        if (areFieldsDifferent(binding.fields, viewModel.fields)) {
            binding.fields.removeAllViews()
            viewModel.fields.forEach { field ->
                binding.fields.addView(createFieldView(field))
            }
        }
        // After the step above, child i always pairs with fields[i], so the casts below match the
        // field types.
        binding.fields.children.forEachIndexed { i, view ->
            val field = viewModel.fields[i]
            when (field) {
                is Field.Text -> (view as AdditionalDetailsTextFieldView).setViewModel(field)
                is Field.Date -> (view as AdditionalDetailsDateFieldView).setViewModel(field)
            }.exhaustive
            val params = view.layoutParams as MarginLayoutParams
            // Only the gaps between fields get margin_large, and the first field sits flush under
            // the header. The margin is set again on every bind because reused views may have
            // changed position.
            params.topMargin = if (i == 0) 0 else resources.getDimensionPixelOffset(R.dimen.margin_large)
            view.layoutParams = params
        }
    }
}
