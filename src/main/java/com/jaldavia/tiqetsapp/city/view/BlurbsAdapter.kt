/*
 * Binds each Blurb to a page with a title and text inside a NestedScrollView, and measures how
 * much of that page's title is still on screen. The measurement compares the window positions of
 * the title and its scroll view. It is pushed to onTitleVisibilityChange on every inner scroll,
 * and callers can also read it on demand through getTitleVisibility. The bottom padding is kept in
 * one field and applied on each bind. When the field changes, the padding is also pushed to the
 * currently visible pages through the attached RecyclerView.
 */
package com.jaldavia.tiqetsapp.city.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.databinding.ViewBlurbExpandedBinding
import com.jaldavia.tiqetsapp.uimodules.Blurb
import com.jaldavia.tiqetsapp.util.extension.visibleViewHolders

/*
 * Adapter for expanded blurbs, each showing a title and a scrollable text.
 */
class BlurbsAdapter(
    private val blurbs: List<Blurb>,
    private val onTitleVisibilityChange: (Float) -> Unit,
) : SimpleRecyclerViewAdapter<ViewBlurbExpandedBinding>() {

    /**
     * Assigning this re-pads the pages that are visible now; pages bound later get the value in
     * onBindViewBinding.
     */
    var contentBottomPadding: Int = 0
        set(value) {
            field = value
            onContentBottomPaddingChange()
        }

    override fun getItemCount(): Int = blurbs.size

    fun getTitleVisibility(viewHolder: RecyclerView.ViewHolder): Float {
        return getBinding(viewHolder).getTitleVisibility()
    }

    /**
     * This is needed only to reach the visible view holders when the padding changes, so the
     * adapter supports just one attached RecyclerView.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Attaching to a second RecyclerView without first detaching from the previous one throws.
        if (this.recyclerView != null) {
            throw IllegalStateException("Can only be attached to one RecyclerView at a time")
        }
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * These arrays are reused on every measurement, which avoids allocating on each scroll event.
     */
    private val scrollViewLocation = IntArray(2)
    private val titleLocation = IntArray(2)

    private fun ViewBlurbExpandedBinding.getTitleVisibility(): Float {
        scrollView.getLocationInWindow(scrollViewLocation)
        titleView.getLocationInWindow(titleLocation)
        // Title visibility is 1.0 when at the top of the screen (or scrolled lower),
        // 0.0 when completely hidden above screen
        val titleVisibility = (titleLocation[1] - scrollViewLocation[1])
            .let { y ->
                val height = titleView.height
                // The height is 0 before layout, and this branch reports 0 then. For example, with
                // a height of 40, y = -20 gives 0.5, y = 0 gives 1, any y ≥ 0 is clamped to 1, and
                // y = -80 gives -1 because there is no lower clamp.
                if (height == 0) 0f
                else (y.toFloat() / height + 1f).coerceAtMost(1f)
            }
        return titleVisibility
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBlurbExpandedBinding {
        val binding = ViewBlurbExpandedBinding.inflate(layoutInflater, parent, false)

        // This reports the visibility of this page's own title whenever its text scrolls
        // vertically.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                onTitleVisibilityChange(binding.getTitleVisibility())
            },
        )
        return binding
    }

    override fun onBindViewBinding(binding: ViewBlurbExpandedBinding, position: Int) {
        val blurb = blurbs[position]
        // The padding is set again on every bind because a recycled holder may still carry an
        // older padding value.
        binding.scrollView.updatePadding(bottom = contentBottomPadding)
        binding.titleView.text = blurb.title
        binding.textView.text = blurb.text
    }

    private fun onContentBottomPaddingChange() {
        recyclerView?.visibleViewHolders?.forEach { viewHolder ->
            getBinding(viewHolder).scrollView.updatePadding(bottom = contentBottomPadding)
        }
    }

    private fun getBinding(viewHolder: RecyclerView.ViewHolder): ViewBlurbExpandedBinding {
        // This throws IllegalArgumentException for any holder that does not wrap a
        // ViewBlurbExpandedBinding.
        require(viewHolder is ViewBindingHolder && viewHolder.binding is ViewBlurbExpandedBinding)
        return viewHolder.binding as ViewBlurbExpandedBinding
    }
}
