/*
 * Binds a wide image module by loading its image_url into the image view. It keeps no state and
 * takes no listener, so a single object serves every use.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleWideImageBinding
import com.jaldavia.tiqetsapp.uimodules.WideImage

object WideImageViewHolderBinder : BaseModuleViewHolderBinder<WideImage,
        ModuleWideImageBinding>(
    WideImage::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ModuleWideImageBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleWideImageBinding,
        module: WideImage,
        position: Int
    ) {
        binding.ivWideImage.setImageUrl(module.image_url)
    }
}
