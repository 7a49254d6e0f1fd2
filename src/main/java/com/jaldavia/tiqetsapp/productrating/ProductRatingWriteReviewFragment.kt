/*
 * Shows a review form with a star rating, a review text field, a share-anonymously checkbox and a
 * button, and sends each user action to a presenter taken from the hosting activity's scope. The
 * presenter pushes presentation models back through its observable, and
 * updateProductRatingWriteReviewView draws each one onto the view binding. The presenter is
 * fetched in onCreate, and the subscription and listeners are set up in onCreateView. The binding
 * exists only between onCreateView and onDestroyView, so a model that arrives outside that window
 * is ignored. The presenter's onDestroy runs only when the fragment itself is destroyed, not when
 * its view is.
 */
package com.jaldavia.tiqetsapp.productrating

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingWriteReviewPresentationModel
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingWriteReviewPresenter
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingWriteReviewView
import com.jaldavia.tiqetsapp.databinding.FragmentProductRatingWriteReviewBinding
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setTextIfChanged
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.toCountryFlagEmoji
import com.jaldavia.tiqetsapp.util.extension.toString
import com.jaldavia.tiqetsapp.util.extension.update

class ProductRatingWriteReviewFragment : Fragment(), ProductRatingWriteReviewView {

    private lateinit var presenter: ProductRatingWriteReviewPresenter

    private var binding: FragmentProductRatingWriteReviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast requires the host to be a ProductRatingActivity and throws a ClassCastException
        // under any other activity; the presenter is resolved before anything else in the fragment
        // can use it.
        presenter = (activity as ProductRatingActivity).scope.productRatingWriteReviewPresenter()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner rather than the fragment, so each view created by a later
        // onCreateView gets its own subscription.
        viewLifecycleOwner.subscribeWhileStarted(presenter.observable, this)

        return FragmentProductRatingWriteReviewBinding.inflate(inflater, container, false)
            .also { binding = it }
            .apply {
                stars.setOnStarClickedListener { index ->
                    presenter.onStarsClicked(index)
                }
                reviewText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Every edit sends the whole current text, not a delta; a null Editable
                        // sends nothing.
                        s?.toString()?.let { message -> presenter.onReviewUpdated(message) }
                    }
                })
                anonymousCheckbox.setOnClickListener {
                    presenter.onShareAnonymouslyClicked()
                }
                button.button.setOnClickListener { presenter.onButtonClicked() }
            }
            .root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding is null and updateProductRatingWriteReviewView does nothing until a
        // new view is created.
        binding = null
    }

    //region ProductRatingWriteReviewView

    override fun updateProductRatingWriteReviewView(model: ProductRatingWriteReviewPresentationModel) {
        binding?.apply {
            stars.setStarsClickable(model.starsEnabled)
            // Disabled stars are drawn at 60% opacity, so they look inactive as well as ignoring
            // clicks.
            stars.alpha = when {
                model.starsEnabled -> 1f
                else -> 0.6f
            }
            stars.rating = model.stars.toFloat()
            // A null ratingSummary sets the label text to null, which clears it.
            starsLabel.text = model.ratingSummary?.toString(requireContext())

            reviewText.isEnabled = model.reviewTextEnabled
            reviewText.setTextColorAttribute(
                when {
                    model.reviewTextEnabled -> R.attr.colorOnBackground
                    else -> R.attr.colorOnBackgroundLight
                }
            )
            // Writing into reviewText fires the watcher above, which reports the text back to the
            // presenter, so the text is set through setTextIfChanged rather than plain assignment.
            reviewText.setTextIfChanged(model.reviewText)

            // For example, a reviewer name with a country code that converts to a flag shows the
            // name, a space, then the flag; with no code, or no flag, the name shows with no
            // trailing space.
            reviewer.text = model.reviewer.toString(requireContext()) +
                    when (val countryFlag = model.reviewerCountryCode?.toCountryFlagEmoji()) {
                        null -> ""
                        else -> " $countryFlag"
                    }
            anonymousCheckbox.apply {
                visibility = when {
                    model.shareAnonymouslyCheckboxVisible -> View.VISIBLE
                    else -> View.GONE
                }
                isEnabled = model.shareAnonymouslyCheckboxEnabled
                setTextColorAttribute(
                    when {
                        model.shareAnonymouslyCheckboxEnabled -> R.attr.colorOnBackground
                        else -> R.attr.colorOnBackgroundLight
                    }
                )
                isChecked = model.shareAnonymouslyCheckboxSelected
            }
            button.update(model.button)
        }
    }

    //endregion ProductRatingWriteReviewView

    companion object {
        fun newInstance(): ProductRatingWriteReviewFragment = ProductRatingWriteReviewFragment()
    }
}
