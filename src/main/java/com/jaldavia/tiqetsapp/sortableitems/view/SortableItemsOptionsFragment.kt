/*
 * Shows a full-screen dialog listing headers and selectable options, sends user actions to a
 * presenter and redraws itself from the presentation models the presenter emits. In onCreate it
 * gets a factory from the parent SortableItemsFragment's component, creates an injector from the
 * selection key and the saved state, and injects the presenter before super.onCreate runs.
 * onViewCreated sets up insets, toolbar, buttons and the list adapter, then subscribes to
 * presenter.observable while the view lifecycle is started. Each model sets the title, the list,
 * loading and button visibility, and the ReactiveSimpleDialog. The binding and simpleDialog
 * references exist only between onCreateView and onDestroyView.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.databinding.FragmentSortableItemsOptionsBinding
import com.jaldavia.tiqetsapp.databinding.ViewSortableItemsHeaderBinding
import com.jaldavia.tiqetsapp.databinding.ViewSortableItemsOptionBinding
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOption
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOptionsPresentationModel
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOptionsPresenter
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOptionsView
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

class SortableItemsOptionsFragment : DialogFragment(), SortableItemsOptionsView {
    private var binding: FragmentSortableItemsOptionsBinding? = null
    private var simpleDialog: ReactiveSimpleDialog<SimpleDialogAction>? = null
    /**
     * Set by injection in onCreate, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: SortableItemsOptionsPresenter

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws if this fragment is not hosted as a child of SortableItemsFragment.
        val parentFragment = parentFragment as SortableItemsFragment
        val optionsFactory = parentFragment.component.optionsFactory()
        // The `!!` throws when the fragment was built without newInstance, so the key argument is
        // a precondition.
        val selectionId = arguments?.getString(ARG_SELECTION_KEY)!!
        // The saved bundle is handed to the factory so the presenter can restore what
        // onSaveInstanceState wrote into it, and injection must finish before super.onCreate.
        optionsFactory.create(selectionId, savedInstanceState).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return FragmentSortableItemsOptionsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references after the view is gone makes onPresentationModel return early
        // instead of touching destroyed views.
        binding = null
        simpleDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDrawViewBehindSystemBars(navigationBarColor = R.attr.colorSurface)
        val binding = this.binding ?: return

        binding.root.run {
            // The window draws behind the system bars, so the top inset becomes toolbar padding
            // and the bottom inset becomes root padding.
            doOnApplySystemBarsInsets { insets ->
                binding.toolbar.run {
                    updatePadding(top = insets.top)
                }
                updatePadding(bottom = insets.bottom)
            }
        }

        binding.toolbar.run {
            setNavigationOnClickListener {
                presenter.onOptionsSelectionCancel()
            }
            menu.add(R.string.clear).also {
                it.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                it.setOnMenuItemClickListener {
                    presenter.onClearOptionsClicked()
                    // Returning true marks the menu click as handled.
                    true
                }
            }
        }

        binding.optionsView.run {
            // With no item animator, diff updates from each new model are applied without
            // animation.
            itemAnimator = null
            adapter = OptionsAdapter(presenter)
        }
        binding.okButton.setOnClickListener {
            presenter.onOptionsSelectionDone()
        }
        // Both buttons end the selection the same way; onPresentationModel shows exactly one of
        // them.
        binding.noResultsButton.setOnClickListener {
            presenter.onOptionsSelectionDone()
        }

        simpleDialog = ReactiveSimpleDialog(
            requireContext(),
            viewLifecycleOwner,
            presenter
        )
        // Models reach onPresentationModel only while the view lifecycle is at least started.
        viewLifecycleOwner.subscribeWhileStarted(presenter.observable, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same bundle that onCreate later passes to
        // optionsFactory.create.
        presenter.onSaveInstanceState(outState)
    }

    override fun onPresentationModel(model: SortableItemsOptionsPresentationModel) {
        val binding = binding ?: return
        val simpleDialog = simpleDialog ?: return

        binding.toolbar.run {
            title = model.title
        }
        (binding.optionsView.adapter as OptionsAdapter).options = model.options
        binding.loadingView.isVisible = model.showLoading
        // For example, showNoResultsButton = true hides okButton and shows noResultsButton; false
        // does the reverse.
        binding.okButton.isVisible = !model.showNoResultsButton
        binding.noResultsButton.isVisible = model.showNoResultsButton

        simpleDialog.update(model.dialog)
    }

    override fun close() {
        dismiss()
    }

    class ItemViewHolder(
        private val binding: ViewSortableItemsOptionBinding,
        private val presenter: SortableItemsOptionsPresenter,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: SortableItemsOption.Item) {
            binding.checkBox.isChecked = option.isSelected
            binding.checkBox.isEnabled = option.isEnabled
            binding.textView.text = option.option.title
            binding.textView.isEnabled = option.isEnabled
            // The listener is replaced on every bind, so a recycled holder reports its current
            // option rather than an earlier one.
            binding.root.setOnClickListener {
                presenter.onOptionClicked(option.option)
            }
        }
    }

    class HeaderViewHolder(
        private val binding: ViewSortableItemsHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: SortableItemsOption.Header) {
            binding.root.text = header.title
        }
    }

    class OptionsAdapter(
        private val presenter: SortableItemsOptionsPresenter,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var options: List<SortableItemsOption> = emptyList()
            set(value) {
                // The diff runs between the old list (field) and the new one, with move detection
                // off, so moved entries come out as a removal plus an insertion.
                val diffResult = DiffUtil.calculateDiff(
                    VisuallyComparableDiffCallback(field, value),
                    false
                )
                // The field is replaced before dispatching so getItemCount and onBindViewHolder
                // read the new list while the updates are applied.
                field = value
                diffResult.dispatchUpdatesTo(this)
            }

        override fun getItemCount(): Int = options.size

        override fun getItemViewType(position: Int): Int {
            // The view type follows the sealed subclass of each entry, so a Header and an Item
            // never share a holder.
            return when (options[position]) {
                is SortableItemsOption.Header -> TYPE_HEADER
                is SortableItemsOption.Item -> TYPE_ITEM
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Only the two values from getItemViewType are expected; anything else fails fast with
            // an error.
            return when (viewType) {
                TYPE_HEADER -> HeaderViewHolder(
                    ViewSortableItemsHeaderBinding.inflate(inflater, parent, false)
                )
                TYPE_ITEM -> ItemViewHolder(
                    ViewSortableItemsOptionBinding.inflate(inflater, parent, false),
                    presenter,
                )
                else -> error("Invalid view type $viewType")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder casts depend on onCreateViewHolder having built the holder for the same
            // view type this entry reports.
            when (val option = options[position]) {
                is SortableItemsOption.Header -> (holder as HeaderViewHolder).bind(option)
                is SortableItemsOption.Item -> (holder as ItemViewHolder).bind(option)
            }
        }

        companion object {
            private const val TYPE_HEADER = 0
            private const val TYPE_ITEM = 1
        }
    }

    companion object {
        private const val ARG_SELECTION_KEY = "ARG_SELECTION_KEY"
        /**
         * Stores the selection key in the arguments, where onCreate reads it back, including after
         * the fragment is recreated.
         */
        fun newInstance(selectionKey: String) = SortableItemsOptionsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SELECTION_KEY, selectionKey)
            }
        }
    }
}
