/*
 * Shows a bottom-sheet dialog where the user walks down a nested menu of KusMLLChild nodes and
 * picks a leaf. The view model is built from the navigation argument, and the sheet observes its
 * title, back-button, children and submit-event LiveData. Item taps go to viewModel.addChild and
 * the back button goes to removeChild. When a selection is emitted, it is stored under
 * "mllSelection" in the previous back stack entry's saved state and the sheet pops itself. onStart
 * makes the sheet wrap its content and sets the peek height after the first layout pass has
 * measured the root.
 */
package com.dranebex.ui.ui.chat.mll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavGraph
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusBottomsheetMllBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.chat.itemview.KusMLLItemView
import com.dranebex.ui.ui.chat.itemview.MLLClickListener
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.show

internal class KusMLLBottomSheet : BottomSheetDialogFragment() {
    /**
     * Read lazily from the fragment arguments, so it is first touched in onCreateView, after
     * navigation has supplied them.
     */
    private val safeArgs: KusMLLBottomSheetArgs by navArgs()
    private lateinit var binding: KusBottomsheetMllBinding
    private lateinit var viewModelFactory: KusMLLChatViewModelFactory
    private lateinit var viewModel: KusMLLChatViewModel
    private lateinit var adapter: KusAdapter

    override fun getTheme(): Int = R.style.KusAppTheme_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The factory hands the root node to the view model. Because ViewModelProvider is scoped
        // to this fragment, the existing view model is reused after a configuration change and the
        // argument only matters on first creation.
        viewModelFactory = KusMLLChatViewModelFactory(safeArgs.mllChild)
        viewModel = ViewModelProvider(this, viewModelFactory).get(KusMLLChatViewModel::class.java)
        binding = KusBottomsheetMllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet =
                dialog?.findViewById<View>(R.id.design_bottom_sheet)
            // WRAP_CONTENT lets the sheet be only as tall as the list instead of filling the
            // screen.
            bottomSheet?.layoutParams?.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            val root = binding.root
            val observer = binding.root.viewTreeObserver
            // The peek height cannot be known until the root has been measured, so it is set from
            // a global layout callback.
            observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // The listener removes itself first so this runs once; left in place,
                        // every later layout pass would reset the peek height and request yet
                        // another layout.
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Making the peek height equal to the root's measured height shows the
                        // whole content while the sheet is collapsed.
                        behavior.setPeekHeight(root.height)
                        view?.requestLayout()
                    } catch (e: Exception) {
                        KusLog.kusLogDebug("Error setting bottom sheet peek height " + e.localizedMessage)
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        setupAdapter()
        binding.back.setOnClickListener { handleBackClick(it) }
        binding.close.setOnClickListener { handleCloseClick(it) }

        // Title and children are both mapped from the view model's current node, so they change
        // together whenever addChild or removeChild moves to another level.
        viewModel.title.observe(viewLifecycleOwner) {
            updateTitle(it)
        }
        viewModel.showBackButton.observe(viewLifecycleOwner) {
            updateBackButton(it)
        }
        viewModel.children.observe(viewLifecycleOwner) {
            submitList(it)
        }
        // Fires when a leaf is tapped; the selection is passed to closeBottomSheet so it reaches
        // the caller before the sheet is dismissed.
        viewModel.mllSubmitEvent.observe(viewLifecycleOwner, KusEventObserver {
            closeBottomSheet(binding.root, it)
        })
    }

    private fun setupAdapter() {
        // mllClickListener is a property set at construction, so it already exists when
        // onViewCreated calls this.
        adapter = KusAdapter.createInstance(KusMLLItemView(mllClickListener))
        binding.rvMll.adapter = adapter
        binding.rvMll.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
    }

    private val mllClickListener: MLLClickListener = object : MLLClickListener {
        override fun mllClicked(data: KusMLLChild) {
            // A node with children moves the sheet one level down, while a leaf makes the view
            // model emit a submit event instead.
            viewModel.addChild(data)
        }
    }

    private fun handleBackClick(view: View) {
        // At the root level this has no effect, because the view model never pops the last node.
        viewModel.removeChild()
    }

    private fun updateBackButton(boolean: Boolean) {
        with(binding.back) {
            // The view model sets this to true only when the user is more than one level deep.
            if (boolean) show() else hide()
        }
    }

    private fun handleCloseClick(view: View) {
        // Closing passes no selection, so nothing is written to the previous entry's saved state.
        closeBottomSheet(binding.root)
    }

    /**
     * Shared by the close button and the submit event; only the submit path supplies a non-null
     * selection.
     */
    private fun closeBottomSheet(
        view: View,
        mllSelection: KusMllSelection? = null
    ) {
        view.hideKeyboard()

        val navController = findNavController()

        // Find the back stack entry of the previous destination
        val navGraphBackStackEntry = navController.previousBackStackEntry

        if (mllSelection != null) {   // Pass the selection back to the previous destination
            navGraphBackStackEntry?.savedStateHandle?.set(
                "mllSelection",
                mllSelection
            )
        }
        // Popping removes this dialog destination. The previous destination can then read
        // "mllSelection" from its own savedStateHandle.
        navController.popBackStack()
    }

    private fun submitList(list: List<KusMLLChild>?) {
        // A null or empty list is ignored, so the adapter keeps showing the previous level's rows.
        if (!list.isNullOrEmpty()) {
            adapter.submitList(list)
        }
    }

    private fun updateTitle(title: String?) {
        binding.title.text = title
    }
}
