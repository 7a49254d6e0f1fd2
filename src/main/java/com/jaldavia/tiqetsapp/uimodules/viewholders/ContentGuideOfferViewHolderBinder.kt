/*
 * Binds a content-guide offer card showing a title and an image. A tap anywhere on the card sends
 * the offer's app_url and its interacted event to the passthrough listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener
import com.jaldavia.tiqetsapp.common.uimodules.remote.ContentGuideOffer
import com.jaldavia.tiqetsapp.databinding.ModuleContentGuideOfferBinding

class ContentGuideOfferViewHolderBinder(
    private val listener: PassthroughModuleActionListener
) : BaseModuleViewHolderBinder<ContentGuideOffer, ModuleContentGuideOfferBinding>(ContentGuideOffer::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ModuleContentGuideOfferBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleContentGuideOfferBinding, module: ContentGuideOffer, position: Int) {
        binding.title.text = module.title
        binding.image.setImageUrl(module.image_url)
        // The listener is set on every bind with no null check on the URL, so a tap always reaches
        // the listener with whatever app_url the module holds.
        binding.root.setOnClickListener {
            listener.onModuleAction(module.app_url, module.amplitude_event_interacted)
        }
    }
}
