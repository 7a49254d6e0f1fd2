/*
 * Binds a StarsText module into a clickable row that shows a formatted star rating next to the
 * review text, and reports taps to the injected listener with the module's app URL and analytics
 * event.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleStarsTextBinding
import com.jaldavia.tiqetsapp.uimodules.StarsText
import com.jaldavia.tiqetsapp.util.extension.formatRating

class StarsTextViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<StarsText, ModuleStarsTextBinding>(StarsText::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleStarsTextBinding = ModuleStarsTextBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleStarsTextBinding, module: StarsText, position: Int) {
        // The click listener is replaced on each bind, so a recycled row reports the module it now
        // shows; the two nulls sit where TopVenueCardsAdapter passes an image view and its URL.
        binding.root.setOnClickListener { view ->
            listener.onAction(view, module.app_url, null, null, module.amplitude_event)
        }
        binding.stars.text = module.stars?.formatRating()
        // A null stars value hides the view and clears its text, so a recycled row keeps no
        // earlier rating.
        binding.stars.isVisible = module.stars != null
        binding.reviews.text = module.text
    }
}
