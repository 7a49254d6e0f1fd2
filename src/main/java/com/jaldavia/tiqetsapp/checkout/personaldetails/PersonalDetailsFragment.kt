/*
 * Collects the buyer's personal details during checkout: a presenter pushes a full
 * PersonalDetailsPresentationModel that onPresentationModel writes into the views, and every edit,
 * focus change and click is sent back to that presenter. onCreate injects the presenter from the
 * host activity's checkout component, then subscribes to its observable. The presenter drives
 * navigation, scrolling and Google login through the PersonalDetailsView overrides. Phone prefix
 * search and Google login return through activity result launchers. The binding, dialog and
 * displayedCountry are dropped in onDestroyView, so every callback that may run later checks the
 * binding first.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.GoogleLoginActivity
import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.databinding.FragmentPersonalDetailsBinding
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.clearFocusAndHideKeyboard
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews
import com.jaldavia.tiqetsapp.util.extension.requestFocusWithKeyboard
import com.jaldavia.tiqetsapp.util.extension.setOnDoneActionListener
import com.jaldavia.tiqetsapp.util.extension.setParentLayoutError
import com.jaldavia.tiqetsapp.util.extension.setTextIfChanged
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry
import javax.inject.Inject

class PersonalDetailsFragment : Fragment(), PersonalDetailsView {

    /**
     * Non-null only between onCreateView and onDestroyView. Posted and delayed callbacks read it
     * again rather than capturing it, so they do nothing once the view is gone.
     */
    private var binding: FragmentPersonalDetailsBinding? = null
    /**
     * Built in onViewCreated against viewLifecycleOwner. Before that, the dialog part of any model
     * is not shown.
     */
    private var dialog: ReactiveSimpleDialog<SimpleDialogAction>? = null
    /**
     * Last country written to the prefix views. It is also handed to the prefix search as the
     * current choice. It is cleared with the view so that a recreated view gets its prefix on the
     * first model.
     */
    private var displayedCountry: PhoneCountry? = null

    /**
     * One listener is shared by the four text fields. Views that getFieldForView cannot map are
     * ignored.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        val field = getFieldForView(view) ?: return@OnFocusChangeListener
        presenter.onFieldFocusChange(field, hasFocus)
    }

    @Inject
    internal lateinit var localeHelper: LocaleHelper

    @Inject
    internal lateinit var presenter: PersonalDetailsPresenter

    /**
     * Both launchers are registered in field initializers during construction, since the Activity
     * Result API requires registration before the fragment is created.
     */
    private val searchPhonePrefixLauncher = registerForActivityResult(SearchPhonePrefixActivity.Contract()) {
        onSearchPhonePrefixResult(it)
    }

    private val googleLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onGoogleLoginResult(it)
    }


    companion object {

        fun newInstance() = PersonalDetailsFragment()
    }

    override fun navigateToSimplifiedProductScreen(productId: ProductId) {
        startActivity(
            ProductActivity.newIntent(
                requireContext(),
                productId,
                showAsSimplified = true,
                allowBottomBackButton = true
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast assumes the host activity implements CheckoutComponentHolder; any other host
        // throws ClassCastException here.
        val checkoutComponent = (activity as CheckoutComponentHolder).checkoutComponent
        // Injection runs before super.onCreate and before the subscription, so the presenter
        // exists when the first model can arrive. The saved bundle lets the presenter restore what
        // onSaveInstanceState stored.
        checkoutComponent.personalDetailsFactory().create(savedInstanceState).inject(this)

        super.onCreate(savedInstanceState)
        subscribeWhileStarted(presenter.observable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        dialog = null
        displayedCountry = null
    }

    /**
     * Returns early when no view exists. Text goes through setTextIfChanged because each field's
     * TextWatcher reports changes back to the presenter.
     */
    override fun onPresentationModel(presentationModel: PersonalDetailsPresentationModel) {
        with(binding ?: return) {
            socialLoginGroup.isVisible = presentationModel.showSocialLogin
            firstName.setTextIfChanged(presentationModel.firstName)
            lastName.setTextIfChanged(presentationModel.lastName)
            email.setTextIfChanged(presentationModel.email)
            // The prefix views are rewritten only when the country differs, so identical models
            // skip this block. A null country clears both the prefix text and its content
            // description.
            if (displayedCountry != presentationModel.phoneCountry) {
                displayedCountry = presentationModel.phoneCountry
                phoneInput.phonePrefix.text = presentationModel.phoneCountry?.getNumberPrefixWithCountryCode()
                phoneInput.phonePrefixButton.contentDescription = presentationModel.phoneCountry?.let { country ->
                    getString(
                        R.string.phone_country_description,
                        country.getDisplayName(localeHelper.currentLocale),
                        country.getNumberPrefix()
                    )
                }
            }
            phoneInput.phoneNumber.setTextIfChanged(presentationModel.phoneNumber)
            // With one or more additional details the keyboard offers Next. With none it offers
            // Done, which triggers the listener set in onViewCreated.
            phoneInput.phoneNumber.imeOptions =
                if (presentationModel.additionalDetails.isNotEmpty()) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
            smsOptInContainer.isVisible = presentationModel.showPromotionalSmsOptIn
            smsOptInCheckBox.isChecked = presentationModel.promotionalSmsOptedIn

            firstName.setParentLayoutError(presentationModel.firstNameError)
            lastName.setParentLayoutError(presentationModel.lastNameError)
            email.setParentLayoutError(presentationModel.emailError)
            phoneInput.phoneNumber.setParentLayoutError(presentationModel.phoneError)

            orderSummary.setViewModel(presentationModel.orderSummaryViewModel)

            // The views are kept in step with the additional details list. New views get the
            // presenter as their field listener, and every view receives its item's model.
            additionalDetailsContainer.ensureChildViews(
                items = presentationModel.additionalDetails,
                createView = ::AdditionalDetailsView,
                initializeView = { view -> view.fieldListener = presenter },
                updateView = { view, model -> view.viewModel = model }
            )

            dialog?.update(presentationModel.dialog)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the presenter adds its state to the same bundle that onCreate later
        // passes to the injection factory.
        presenter.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding ?: return) {

            googleLogin.setOnClickListener { presenter.onGoogleLoginClick() }

            firstName.onFocusChangeListener = onFocusChangeListener
            lastName.onFocusChangeListener = onFocusChangeListener
            email.onFocusChangeListener = onFocusChangeListener
            phoneInput.phoneNumber.onFocusChangeListener = onFocusChangeListener

            // Each watcher sends the whole current text after every edit. A null Editable is sent
            // as an empty string.
            firstName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onFirstNameChanged(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            lastName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onLastNameChanged(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            email.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onEmailChanged(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Limits key input on the phone field to the digits 0 to 9.
            phoneInput.phoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789")
            phoneInput.phoneNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onPhoneNumberChanged(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Clearing focus also fires the focus listener, so the presenter receives
            // onFieldFocusChange(PhoneNumber, false).
            phoneInput.phoneNumber.setOnDoneActionListener {
                phoneInput.phoneNumber.clearFocusAndHideKeyboard()
            }
            phoneInput.phonePrefixButton.setOnClickListener {
                // The current country, possibly null, is passed so the search screen knows the
                // existing selection.
                searchPhonePrefixLauncher.launch(displayedCountry)
            }
            smsOptInCheckBox.setOnClickListener { presenter.onPromotionalSmsOptInClicked() }
            orderSummary.setOnPricingDetailsProductImageClick(presenter::setOnPricingDetailsProductImageClick)
            orderSummary.setOnBookingFeeInfoClick(presenter::onBookingFeeInfoClick)

            dialog = ReactiveSimpleDialog(requireContext(), viewLifecycleOwner, presenter)

            // Runs after the first layout pass. It re-reads the binding in case the view was
            // destroyed before the runnable ran.
            view.post {
                this@PersonalDetailsFragment.binding?.phoneInput?.phoneNumber?.requestLayout()
            }
        }
    }

    /**
     * Scrolls only when the field is partly out of view, leaving spacing around it. Example:
     * scrollY 400, height 1000, spacing 16. A field with top 200 scrolls to 184. A field with
     * bottom 1500 (past 1400) scrolls to 1500+16-1000=516. A field inside 400..1400 causes no
     * scroll.
     */
    override fun scrollTo(field: PersonalDetailsField) {
        val binding = this.binding ?: return
        // For an additional detail, the first child that owns the key supplies the view. If no
        // child owns it, nothing scrolls. Every child is assumed to be an AdditionalDetailsView.
        val viewToScrollTo = when (field) {
            is PersonalDetailsField.FirstName -> binding.firstNameLayout
            is PersonalDetailsField.LastName -> binding.lastNameLayout
            is PersonalDetailsField.Email -> binding.emailLayout
            is PersonalDetailsField.PhoneCountry -> binding.phoneInput.phonePrefixButton
            is PersonalDetailsField.PhoneNumber -> binding.phoneInput.phoneNumberLayout
            is PersonalDetailsField.PromotionalSmsOptIn -> binding.smsOptInContainer
            is PersonalDetailsField.AdditionalDetail ->
                binding.additionalDetailsContainer.children.firstNotNullOfOrNull {
                    (it as AdditionalDetailsView).getView(field.key)
                }
        } ?: return

        // Posted so that layout has settled before positions are measured.
        binding.scrollView.post {
            this@PersonalDetailsFragment.binding?.scrollView?.let { scrollView ->
                val drawingRect = Rect()
                // The drawing rect starts in the field's own coordinates. The next line converts
                // it to scroll view coordinates, so it can be compared with scrollY.
                viewToScrollTo.getDrawingRect(drawingRect)
                scrollView.offsetDescendantRectToMyCoords(viewToScrollTo, drawingRect)

                val spacing = resources.getDimensionPixelOffset(
                    R.dimen.scroll_to_view_spacing
                )
                when {
                    scrollView.scrollY > drawingRect.top -> {
                        scrollView.smoothScrollTo(0, drawingRect.top - spacing)
                    }
                    scrollView.scrollY + scrollView.height < drawingRect.bottom -> {
                        scrollView.smoothScrollTo(0, drawingRect.bottom + spacing - scrollView.height)
                    }
                }
            }
        }
    }

    override fun startGoogleLogin() {
        googleLoginLauncher.launch(GoogleLoginActivity.newIntent(requireActivity()))
    }

    /**
     * Matches the fixed text fields first, then asks each additional details view for a key. This
     * never returns PhoneCountry or PromotionalSmsOptIn. Without a binding it returns null.
     */
    private fun getFieldForView(view: View): PersonalDetailsField? = when (view) {
        binding?.firstName -> PersonalDetailsField.FirstName
        binding?.lastName -> PersonalDetailsField.LastName
        binding?.email -> PersonalDetailsField.Email
        binding?.phoneInput?.phoneNumber -> PersonalDetailsField.PhoneNumber
        else ->
            binding?.additionalDetailsContainer?.children?.firstNotNullOfOrNull {
                (it as AdditionalDetailsView).getKeyForView(view)
            }?.let { PersonalDetailsField.AdditionalDetail(it) }
    }

    /**
     * RESULT_FIRST_USER is treated as an error whose detail is read from the intent. Any other
     * code, including cancellation, reports no error.
     */
    private fun onGoogleLoginResult(result: ActivityResult) {
        presenter.onGoogleLoginResult(
            if (result.resultCode == Activity.RESULT_FIRST_USER) SocialLoginActivity.getResultError(result.data) else null
        )
    }

    private fun onSearchPhonePrefixResult(phoneCountry: PhoneCountry?) {
        // A null result, such as a cancelled search, leaves the country and focus untouched.
        if (phoneCountry != null) {
            presenter.onPhoneCountryChanged(phoneCountry)
            // Bring back the keyboard
            val shortAnimationDuration = resources.getInteger(
                android.R.integer.config_shortAnimTime
            ).toLong()
            // Focus returns after the platform's short animation time. The view check skips it if
            // the fragment's view was destroyed while waiting.
            binding?.phoneInput?.phoneNumber?.let { editText ->
                editText.postDelayed(
                    {
                        if (view != null) {
                            editText.requestFocusWithKeyboard()
                        }
                    },
                    shortAnimationDuration
                )
            }
        }
    }

    /**
     * Inflates without attaching to the container, and keeps the binding that onViewCreated and
     * later callbacks read.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentPersonalDetailsBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
        }.root
}
