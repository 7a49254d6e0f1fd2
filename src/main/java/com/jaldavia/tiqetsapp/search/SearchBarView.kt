/*
 * Provides a search bar widget with an editable query field, clear, loading, back and magnifier
 * icons, and a separate click handler view. Text changes refresh the clear and loading indicators
 * and are forwarded to Listener.onQueryChange, while the search action or a hardware Enter
 * forwards Listener.onQuerySubmit. setSearching switches between a non-editable state showing the
 * magnifier and an editable state showing the back button, either instantly or by cross-fading the
 * two icons.
 */
package com.jaldavia.tiqetsapp.search

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewSearchBarBinding
import com.jaldavia.tiqetsapp.util.extension.clearFocusAndHideKeyboard
import com.jaldavia.tiqetsapp.util.extension.requestFocusWithKeyboard

internal class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSearchBarBinding = ViewSearchBarBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    interface Listener {
        fun onQueryChange(query: String)
        fun onQuerySubmit(query: String)
    }

    /**
     * Tracks the state last applied by setSearching; it starts false, and the init block always
     * forces the styled value onto the views.
     */
    private var isSearching: Boolean = false
    /**
     * Setting it refreshes the loading indicator immediately, and text changes also refresh it, so
     * both inputs feed updateLoading.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            updateLoading()
        }
    private var searchingAnimator: Animator? = null
    /**
     * Stored here instead of on the bar itself, so that clicks arrive through clickHandler, whose
     * visibility follows whether a listener is set.
     */
    private var onClickListener: OnClickListener? = null

    var listener: Listener? = null

    val query: String
        get() = binding.queryEditText.text.toString()

    init {
        setBackgroundResource(R.drawable.background_search_bar)
        // force = true applies the styled searching value even when it equals the current false,
        // so the edit text's enabled and focusable flags and both icons are always set at
        // creation.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SearchBarView,
            defStyleAttr,
            /* defStyleRes = */ 0
        ).apply {
            setSearching(
                isSearching = getBoolean(R.styleable.SearchBarView_searching, false),
                animate = false,
                force = true,
            )
        }.recycle()

        // Clearing the text goes through the TextWatcher below, so the listener sees an empty
        // query and the indicators update.
        binding.clearButton.setOnClickListener { binding.queryEditText.setText(null) }
        binding.queryEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateClearButton()
                updateLoading()
                listener?.onQueryChange(query)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.queryEditText.setOnEditorActionListener { _, actionId, event ->
            when {
                // IME_NULL arrives from a hardware Enter key, which fires both down and up;
                // matching only ACTION_DOWN submits once per key press. The event may be null, in
                // which case IME_NULL does not submit.
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN -> {
                    listener?.onQuerySubmit(query)
                    true
                }

                else -> false
            }
        }
        binding.clickHandler.setOnClickListener { onClickListener?.onClick(this) }
    }

    private fun updateClearButton() {
        binding.clearButton.updateVisibility(
            when {
                binding.queryEditText.text?.isNotEmpty() == true -> VISIBLE
                else -> GONE
            }
        )
    }

    /**
     * Loading takes priority: isLoading true shows the view; otherwise non-empty text keeps its
     * space with INVISIBLE, and empty text collapses it with GONE. For example, query "a" with
     * isLoading false gives INVISIBLE.
     */
    private fun updateLoading() {
        binding.loadingView.updateVisibility(
            when {
                isLoading -> VISIBLE
                binding.queryEditText.text?.isNotEmpty() == true -> INVISIBLE
                else -> GONE
            }
        )
    }

    /**
     * The target visibility is cached in the view tag, so a repeated request does nothing; the tag
     * starts null, so the first call always runs. A view being shown is made VISIBLE before it
     * fades in, and a view being hidden fades out first and only then becomes INVISIBLE or GONE.
     */
    private fun View.updateVisibility(visibility: Int) {
        if (this.tag == visibility) return
        this.tag = visibility
        if (visibility == VISIBLE) this.setVisibility(VISIBLE)
        this.animate()
            .alpha(if (visibility == VISIBLE) 1F else 0F)
            .withEndAction {
                if (visibility == INVISIBLE || visibility == GONE) {
                    this.setVisibility(visibility)
                }
            }
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.queryEditText.clearFocus()
    }

    fun clearFocusAndHideKeyboard() {
        binding.queryEditText.clearFocusAndHideKeyboard()
    }

    /**
     * The incoming rect is in this bar's coordinates, so it is shifted into the edit text's
     * coordinates before focus is delegated to it.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        if (previouslyFocusedRect != null) {
            offsetRectIntoDescendantCoords(binding.queryEditText, previouslyFocusedRect)
        }
        return binding.queryEditText.requestFocus(direction, previouslyFocusedRect)
    }

    fun requestFocusWithKeyboard() {
        binding.queryEditText.requestFocusWithKeyboard()
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        binding.backButton.setOnClickListener(listener)
    }

    /**
     * A GONE view takes no clicks, so clickHandler is shown only while a listener exists.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.clickHandler.setVisibility(if (onClickListener == null) GONE else VISIBLE)
        this.onClickListener = onClickListener
    }

    fun setSearching(
        isSearching: Boolean,
        animate: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        setSearching(
            isSearching = isSearching,
            animate = animate,
            force = false,
            onComplete = onComplete,
        )
    }

    @SuppressLint("Recycle")
    private fun setSearching(
        isSearching: Boolean,
        animate: Boolean,
        force: Boolean,
        onComplete: (() -> Unit)? = null,
    ) {
        // Without force, a call with the current state returns at once, and onComplete is not
        // invoked.
        if (this.isSearching == isSearching && !force) {
            return
        }
        this.isSearching = isSearching
        // Cancelling first stops a half-done cross-fade. Android still delivers onAnimationEnd on
        // cancel, so that transition still hides its fading view and runs its onComplete.
        searchingAnimator?.cancel()
        binding.queryEditText.isEnabled = isSearching
        binding.queryEditText.isFocusable = isSearching
        binding.queryEditText.isFocusableInTouchMode = isSearching
        if (animate) {
            // visibleView is the icon currently shown, and it fades out; invisibleView fades in.
            val visibleView = if (isSearching) binding.magnifierImage else binding.backButton
            val invisibleView = if (isSearching) binding.backButton else binding.magnifierImage
            val animator = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(visibleView, ALPHA, 0F),
                    ObjectAnimator.ofFloat(invisibleView, ALPHA, 1F).apply {
                        // The child keeps this delay while the set's duration applies to each
                        // child. With 150 ms, the fade-out runs from 0 to 150 ms and the fade-in
                        // from 75 to 225 ms.
                        startDelay = ANIMATION_DURATION / 2
                    }
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.magnifierImage.visibility = VISIBLE
                        binding.backButton.visibility = VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // After the fade, the outgoing icon becomes INVISIBLE, which keeps its
                        // layout space, and then the caller's callback runs.
                        visibleView.visibility = INVISIBLE
                        onComplete?.invoke()
                    }
                })
                duration = ANIMATION_DURATION
                start()
            }
            searchingAnimator = animator
        } else {
            // Without animation, both icons get their final visibility and alpha at once, and
            // onComplete runs synchronously.
            binding.magnifierImage.apply {
                visibility = if (isSearching) INVISIBLE else VISIBLE
                alpha = if (isSearching) 0F else 1F
            }
            binding.backButton.apply {
                visibility = if (isSearching) VISIBLE else INVISIBLE
                alpha = if (isSearching) 1F else 0F
            }
            onComplete?.invoke()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 150L
    }
}
