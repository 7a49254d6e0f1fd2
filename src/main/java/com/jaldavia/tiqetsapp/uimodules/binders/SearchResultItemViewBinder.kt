/*
 * Fills a search result row from a SearchResultItem model and forwards taps to the onItemClick
 * callback given at construction. Inflation is delegated to the generated view binding, and bind
 * then sets the texts, chooses between a local icon and a remote image by drawable variant, and
 * attaches the click listener. The two private extensions turn the drawable variant into a
 * drawable resource id or an image URL, each returning 0 or null for the other variant.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchResultItem
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchResultItemDrawable
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchResultItemIcon
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ModuleSearchResultItemBinding
import com.jaldavia.tiqetsapp.util.extension.setStyledText

class SearchResultItemViewBinder(private val onItemClick: (JaldaviaUrlAction, String?, AnalyticsEvent?) -> Unit) : SimpleModuleViewBinder<SearchResultItem, ModuleSearchResultItemBinding> {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) = ModuleSearchResultItemBinding.inflate(inflater, parent, attachToParent)

    override fun bind(binding: ModuleSearchResultItemBinding, module: SearchResultItem) = with(binding) {
        this.root.setOnClickListener {
            // A row whose module has no app_url still gets a listener, but tapping it does
            // nothing.
            module.app_url?.let { url ->
                onItemClick(url, module.app_path, module.amplitude_event_interacted)
            }
        }
        this.root.tag = module.app_url
        this.title.setStyledText(module.title)
        this.subtitle.text = module.subtitle
        // Exactly one of icon and remoteImage is visible, because the drawable is either an Icon
        // or an Image.
        this.icon.isVisible = module.drawable is SearchResultItemDrawable.Icon
        this.icon.setImageResource(module.drawable.iconDrawable())
        this.remoteImage.isVisible = module.drawable is SearchResultItemDrawable.Image
        this.remoteImage.setImageUrl(module.drawable.remoteImageUrlOrNull())
    }

    private fun SearchResultItemDrawable.iconDrawable() = when (this) {
        is SearchResultItemDrawable.Icon -> when (icon) {
            SearchResultItemIcon.PIN -> R.drawable.ic_map_pin_24
            SearchResultItemIcon.FLAG -> R.drawable.ic_flag_24
            // An Icon without an icon value maps to 0, so the icon view is shown but gets no
            // drawable resource.
            null -> 0
        }
        is SearchResultItemDrawable.Image -> 0
    }

    private fun SearchResultItemDrawable.remoteImageUrlOrNull() = when (this) {
        is SearchResultItemDrawable.Icon -> null
        is SearchResultItemDrawable.Image -> imageUrl
    }
}
