/*
 * Runs the product rating flow as a bottom sheet dialog that renders the state pushed by a
 * presenter taken from the host activity's scope. The presenter's observable is subscribed while
 * the view is started. Each model it emits sets which sheets are stacked and whether cancelling
 * asks for confirmation. Presenter callbacks either finish the activity with a message for the
 * next activity, show a snackbar, or pass picked media to the upload worker. Cancelling the sheet
 * either opens the exit fragment or finishes the activity.
 */
package com.jaldavia.tiqetsapp.productrating

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.productrating.AndroidMediaItem
import com.jaldavia.tiqetsapp.common.productrating.MediaItem
import com.jaldavia.tiqetsapp.common.productrating.MediaType
import com.jaldavia.tiqetsapp.common.productrating.MediaUploadItem
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingPresentationModel
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingPresenter
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingSheet
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingView
import com.jaldavia.tiqetsapp.databinding.FragmentProductRatingMainBinding
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger
import com.jaldavia.tiqetsapp.util.extension.consumeWindowInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.toString
import com.jaldavia.tiqetsapp.util.ui.FragmentScreenStack
import com.jaldavia.tiqetsapp.util.ui.ScreenTransition
import javax.inject.Inject

class ProductRatingMainFragment :
    BottomSheetDialogFragment(),
    ProductRatingView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view;
     * showErrorToast silently does nothing in that case.
     */
    private var binding: FragmentProductRatingMainBinding? = null

    private lateinit var presenter: ProductRatingPresenter
    private lateinit var fragments: FragmentScreenStack<ProductRatingSheet>
    /**
     * Overwritten by every presentation model and read only in onCancel, so it reflects the most
     * recent model.
     */
    private var showExitConfirmationOnDismiss: Boolean = false

    @Inject
    internal lateinit var globalMessenger: GlobalMessenger

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the presenter lookup run before super.onCreate, so globalMessenger and
        // presenter are set before any base-class work.
        MainApplication.mainComponent(requireContext()).inject(this)

        // The cast throws if this fragment is hosted by any other activity type.
        val activity = this.activity as ProductRatingActivity
        presenter = activity.scope.productRatingPresenter()

        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setDrawViewBehindSystemBars()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Built before subscribing because updateProductRatingView calls fragments.show; every
        // sheet uses the slide transition.
        fragments = FragmentScreenStack(
            childFragmentManager,
            R.id.fragmentContainer,
            ProductRatingSheet.entries,
            { ScreenTransition.SLIDE },
            ::createFragment,
        )

        viewLifecycleOwner.subscribeWhileStarted(presenter.observable, this)
        return FragmentProductRatingMainBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
            .also { it.consumeWindowInsets() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released with the fragment itself, not with its view, so it survives
        // view recreation.
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun closeWithSuccess() {
        globalMessenger.showMessageInNextActivity(getString(R.string.review_success_message))
        requireActivity().finish()
    }

    override fun showErrorToast(message: StringDesc) {
        binding?.let { binding ->
            Snackbar.make(binding.root, message.toString(requireContext()), Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Each item must be an AndroidMediaItem; any other MediaItem makes the cast throw.
     */
    override fun startMediaUpload(reviewToken: String?, items: List<MediaItem>) {
        ProductRatingMediaUploadWorker.start(
            requireContext(),
            reviewToken,
            items.map { toUploadItem(it as AndroidMediaItem) },
        )
    }

    private fun toUploadItem(item: AndroidMediaItem): MediaUploadItem {
        return MediaUploadItem(
            item.uri,
            when (item.type) {
                is MediaType.Image -> MediaUploadItem.Type.IMAGE
                is MediaType.Video -> MediaUploadItem.Type.VIDEO
            },
        )
    }

    /**
     * Decides between asking for confirmation and leaving, based on the last model received.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (showExitConfirmationOnDismiss)
            ProductRatingExitFragment.newInstance()
                .show(parentFragmentManager, /*tag*/null)
        else
            requireActivity().finish()
    }

    override fun updateProductRatingView(model: ProductRatingPresentationModel) {
        showExitConfirmationOnDismiss = model.showExitConfirmationOnDismiss
        // Show every sheet up to and including the current one
        fragments.show(
            ProductRatingSheet.entries
                .takeWhile { it <= model.currentSheet }
        )
    }

    companion object {
        fun newInstance() = ProductRatingMainFragment()
    }

    /**
     * The when is exhaustive over ProductRatingSheet, so adding an entry requires a new branch
     * here.
     */
    private fun createFragment(key: ProductRatingSheet): Fragment = when (key) {
        ProductRatingSheet.WRITE_REVIEW -> ProductRatingWriteReviewFragment.newInstance()
        ProductRatingSheet.PICK_MEDIA -> ProductRatingPickMediaFragment.newInstance()
    }
}
