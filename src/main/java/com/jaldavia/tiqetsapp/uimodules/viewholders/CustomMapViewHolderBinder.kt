/*
 * Binds a custom map module by loading its image URL into the image view; this binder sets no
 * click handling and takes no listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleCustomMapBinding
import com.jaldavia.tiqetsapp.uimodules.CustomMap

class CustomMapViewHolderBinder : BaseModuleViewHolderBinder<CustomMap, ModuleCustomMapBinding>(CustomMap::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ModuleCustomMapBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleCustomMapBinding, module: CustomMap, position: Int) {
        binding.customMapImageView.setImageUrl(module.image_url)
    }
}
