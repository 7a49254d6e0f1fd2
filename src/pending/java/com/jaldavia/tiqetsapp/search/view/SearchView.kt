/*
 * Implements a rounded search bar that wraps an edit field, clear button, loading indicator and a
 * magnifier/back icon pair. Each text edit goes through one TextWatcher, which refreshes the clear
 * button and loading indicator and then reports the query to the listener; the keyboard search
 * action, or a key-down with no IME action, reports a submit instead. A "searching" state sets
 * whether the field can be edited and focused, and cross-fades the two icons. The initial state
 * comes from the searching XML attribute and is applied without animation. The clear button and
 * loading indicator change visibility through a fade helper that remembers its last target in the
 * view's tag.
 */
package com.jaldavia.tiqetsapp.search.view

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
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewSearchBinding
import com.jaldavia.tiqetsapp.util.extension.clearFocusAndHideKeyboard
import com.jaldavia.tiqetsapp.util.extension.requestFocusWithKeyboard
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColor

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onQueryChange(query: String)
        fun onQuerySubmit(query: String)
    }

    /**
     * Receives query changes and submits; while null, those events are dropped.
     */
    var listener: Listener? = null

    private val binding = ViewSearchBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept here rather than passed to super because clicks are routed through the clickHandler
     * overlay.
     */
    private var onClickListener: OnClickListener? = null
    /**
     * Last applied searching state, used to skip repeated setSearching calls with the same value.
     */
    private var isSearching: Boolean = false
    private var isLoading: Boolean = false
    /**
     * Held so a later state change can cancel a cross-fade that is still running.
     */
    private var searchingAnimator: Animator? = null

    init {
        elevation = resources.getDimension(R.dimen.elevation_small)
        setBackgroundResource(R.drawable.background_solid_rounded_medium)
        setBackgroundTintColor(context.resolveColor(R.attr.colorSurfaceLight))

        // force is needed because isSearching starts false; a false attribute would otherwise hit
        // the early return and leave the icons and field unconfigured.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchView, defStyleAttr, 0)
        setSearching(
            searching = attributes.getBoolean(R.styleable.SearchView_searching, false),
            animate = false,
            force = true
        )
        attributes.recycle()

        // Setting null text fires afterTextChanged, so clearing updates the views and notifies the
        // listener just like typing does.
        binding.clearButton.setOnClickListener { binding.queryEditText.setText(null) }

        binding.queryEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateClearButton()
                updateLoading()
                listener?.onQueryChange(getQuery())
            }
        })
        // Returning true consumes the action, and any other action falls through to default
        // handling.
        binding.queryEditText.setOnEditorActionListener { _, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (actionId == EditorInfo.IME_NULL && event.action == KeyEvent.ACTION_DOWN)) {
                listener?.onQuerySubmit(getQuery())
                true
            } else {
                false
            }
        }

        binding.clickHandler.setOnClickListener {
            onClickListener?.onClick(this)
        }
    }

    private fun updateClearButton() {
        // For example, text "a" shows the button and empty text hides it as GONE.
        binding.clearButton.updateVisibility(if (binding.queryEditText.text?.isNotEmpty() == true) View.VISIBLE else View.GONE)
    }

    private fun updateLoading() {
        // Loading takes priority over text. With text but no loading, the indicator is INVISIBLE
        // and keeps its layout space; with empty text it collapses to GONE.
        binding.loadingView.updateVisibility(when {
            isLoading -> View.VISIBLE
            binding.queryEditText.text?.isNotEmpty() == true -> View.INVISIBLE
            else -> View.GONE
        })
    }

    /**
     * The tag holds the last requested visibility, so a repeated request returns early instead of
     * restarting the fade. It starts null, so the first call always runs. Showing sets VISIBLE
     * before fading in, while hiding applies INVISIBLE or GONE only after the fade to 0 ends.
     */
    private fun View.updateVisibility(newVisibility: Int) {
        if (tag == newVisibility) {
            return
        }
        tag = newVisibility
        if (newVisibility == View.VISIBLE) {
            visibility = View.VISIBLE
        }
        val newAlpha = if (newVisibility == View.VISIBLE) 1F else 0F
        animate()
            .alpha(newAlpha)
            .withEndAction {
                if (newVisibility == View.INVISIBLE || newVisibility == View.GONE) {
                    visibility = newVisibility
                }
            }
    }

    /**
     * Focus actually sits on the edit field, so it must be cleared there as well.
     */
    override fun clearFocus() {
        super.clearFocus()
        binding.queryEditText.clearFocus()
    }

    fun clearFocusAndHideKeyboard() {
        binding.queryEditText.clearFocusAndHideKeyboard()
    }

    fun getQuery(): String {
        return binding.queryEditText.text.toString()
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Focus is forwarded to the edit field, and the hint rect is first moved from this view's
     * coordinates into the field's.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        previouslyFocusedRect?.let {
            this.offsetRectIntoDescendantCoords(binding.queryEditText, previouslyFocusedRect)
        }
        return binding.queryEditText.requestFocus(direction, previouslyFocusedRect)
    }

    fun requestFocusWithKeyboard() {
        binding.queryEditText.requestFocusWithKeyboard()
    }

    /**
     * Recomputes the indicator right away, without waiting for a text change.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        updateLoading()
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        binding.backButton.setOnClickListener(listener)
    }

    /**
     * Does not call super: the clickHandler overlay is shown only while a listener is set, and it
     * forwards clicks with this view as the source.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.clickHandler.isVisible = listener != null
        onClickListener = listener
    }

    /**
     * onComplete runs after the fade or immediately when not animated, but never when the state is
     * already the requested one.
     */
    fun setSearching(searching: Boolean, animate: Boolean, onComplete: (() -> Unit)? = null) {
        setSearching(searching, animate, force = false, onComplete = onComplete)
    }

    @SuppressLint("Recycle")
    private fun setSearching(
        searching: Boolean,
        animate: Boolean,
        force: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        if (isSearching == searching && !force) {
            return
        }
        isSearching = searching

        // Cancelling an Animator also calls its end listeners, so the previous onComplete still
        // runs and its outgoing icon is hidden first.
        searchingAnimator?.cancel()

        // Outside searching, the field can't be edited or focused.
        binding.queryEditText.isEnabled = searching
        binding.queryEditText.isFocusable = searching
        binding.queryEditText.isFocusableInTouchMode = searching

        if (animate) {
            val switchingOutImage = if (searching) binding.magnifierImage else binding.backButton
            val switchingInImage = if (searching) binding.backButton else binding.magnifierImage
            // Worked example: the set duration of 150 ms applies to both children, so the outgoing
            // icon fades over 0–150 ms and the incoming icon fades over 75–225 ms.
            val animatorSet = AnimatorSet().apply {
                val hideSearchIcon = ObjectAnimator.ofFloat(switchingOutImage, View.ALPHA, 0f)
                val showBackIcon = ObjectAnimator.ofFloat(switchingInImage, View.ALPHA, 1f).apply {
                    startDelay = ANIMATION_DURATION / 2
                }
                playTogether(hideSearchIcon, showBackIcon)
                addListener(object : Animator.AnimatorListener {
                    // Both icons are made visible at the start because the incoming one may still
                    // be INVISIBLE from an earlier switch.
                    override fun onAnimationStart(animation: Animator) {
                        binding.magnifierImage.visibility = View.VISIBLE
                        binding.backButton.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Once its alpha reaches 0, the outgoing icon is also made INVISIBLE, so
                        // it can no longer take clicks.
                        switchingOutImage.visibility = View.INVISIBLE
                        onComplete?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                duration = ANIMATION_DURATION
            }
            animatorSet.start()
            searchingAnimator = animatorSet
        } else {
            // Sets both visibility and alpha so that a later animated switch starts from
            // consistent values.
            binding.magnifierImage.visibility = if (searching) View.INVISIBLE else View.VISIBLE
            binding.magnifierImage.alpha = if (searching) 0f else 1f
            binding.backButton.visibility = if (searching) View.VISIBLE else View.INVISIBLE
            binding.backButton.alpha = if (searching) 1f else 0f
            onComplete?.invoke()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 150L
    }
}
