/*
 * Shows a full-screen checklist of category filters and keeps it in step with the presenter of the
 * parent SortableItemsFragment. The presenter's model stream is subscribed in onCreate, and each
 * model updates the loading view, the adapter's category list and the result buttons. Every click
 * on a row, the toolbar or a button goes back to the presenter as an event, so the screen holds no
 * selection state of its own. The binding exists only between onCreateView and onDestroyView, and
 * models that arrive outside that window are dropped.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.rxjava.subscribeWhileStarted
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.CategorySelectionItemBinding
import com.jaldavia.tiqetsapp.databinding.FragmentCategorySelectionBinding
import com.jaldavia.tiqetsapp.sortableitems.SelectableCategoryFilter
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresentationModel
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter
import com.jaldavia.tiqetsapp.util.extension.applySystemWindowTopInset
import com.jaldavia.tiqetsapp.util.extension.safelyNotifyItemsChanged
import com.jaldavia.tiqetsapp.util.extension.setDrawsViewBehindStatusBar
import com.jaldavia.tiqetsapp.util.extension.setWhiteNavigationBar

import i.m.b.c

class CategorySelectionFragment : c() {

    companion object {
        fun newInstance(): CategorySelectionFragment = CategorySelectionFragment()
    }

    /**
     * The cast throws ClassCastException unless the parent fragment is a SortableItemsFragment;
     * the first access happens in onCreate.
     */
    private val presenter: SortableItemsPresenter by lazy {
        (parentFragment as SortableItemsFragment).presenter
    }
    private var binding: FragmentCategorySelectionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.observable.subscribeWhileStarted(this) { onPresentationModel(it) }
    }

    private fun onPresentationModel(presentationModel: SortableItemsPresentationModel) {
        // Returning early while detached, or before the view exists or after it is destroyed,
        // drops this model without updating anything.
        val context = context ?: return
        val binding = binding ?: return

        binding.loadingView.isVisible = presentationModel.showLoading

        (binding.categoriesView.adapter as CategorySelectionAdapter).apply {
            categories = presentationModel.categoryFilters
        }


        // The count picks the plural form and also fills the number into the text, so a count of 1
        // gives the singular form with "1" in it.
        binding.okButton.text =
            context.resources.getQuantityString(
                R.plurals.show_number_of_results,
                presentationModel.categoryFilterResultCount,
                presentationModel.categoryFilterResultCount
            )
        // Exactly one of the two buttons is visible; at 0 results the no-results button appears,
        // carrying the same zero-count label.
        binding.okButton.isVisible = presentationModel.categoryFilterResultCount > 0
        binding.noResultsButton.text = binding.okButton.text

        binding.noResultsButton.isVisible = !binding.okButton.isVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategorySelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets onPresentationModel ignore later models and stops the fragment
        // from holding a destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window can be null, in which case the status and navigation bar styling is skipped.
        dialog?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            setDrawsViewBehindStatusBar()
            setWhiteNavigationBar()
        }
        binding?.apply {
            toolbar.applySystemWindowTopInset()
            toolbar.setNavigationOnClickListener { presenter.onCategorySelectionCancel() }

            toolbar.menu
                .add(R.string.clear)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener {
                    presenter.onClearCategoriesClicked()
                    // Returning true marks the menu click as handled.
                    true
                }

            // With no item animator, notifying the list on every model runs no change animations.
            categoriesView.itemAnimator = null
            categoriesView.adapter = CategorySelectionAdapter(presenter)

            okButton.setOnClickListener { presenter.onCategorySelectionDone() }
            noResultsButton.setOnClickListener { presenter.onCategorySelectionNoResults() }
        }
    }

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    class CategorySelectionAdapter(
        private val presenter: SortableItemsPresenter
    ) : SimpleRecyclerViewAdapter<CategorySelectionItemBinding>() {

        var categories: List<SelectableCategoryFilter> = emptyList()
            set(value) {
                // itemCount reads categories, so the old size must be captured before the field is
                // replaced; it is then passed along with the new list already in place.
                val prev = itemCount
                field = value
                safelyNotifyItemsChanged(prev)
            }

        override fun getItemCount() = categories.size

        override fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): CategorySelectionItemBinding {
            return CategorySelectionItemBinding.inflate(layoutInflater, parent, false)
        }

        override fun onBindViewBinding(binding: CategorySelectionItemBinding, position: Int) {
            val category = categories[position]

            binding.checkBox.isChecked = category.selected
            // The checkbox and the whole row send the same event, and the presenter decides the
            // new state; any toggle the checkbox makes itself is overwritten from
            // category.selected on the next bind.
            binding.checkBox.setOnClickListener { presenter.onCategoryClicked(category) }

            // For a title "Museums" with 12 results, this gives "Museums (12)".
            binding.textView.text =
                String.format("%s (%d)", category.categoryFilter.title, category.resultsCount)

            binding.root.setOnClickListener { presenter.onCategoryClicked(category) }
        }
    }
}
