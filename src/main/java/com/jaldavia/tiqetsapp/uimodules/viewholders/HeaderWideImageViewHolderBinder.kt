/*
 * Binds a wide header image module by loading its image URL into the view, inflating the generated
 * binding without attaching it to the parent. As an object it keeps no state, and one instance
 * serves every such module.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleHeaderWideImageBinding
import com.jaldavia.tiqetsapp.uimodules.HeaderWideImage

/**
 * View holder binder for [HeaderWideImage] implementation.
 * It binds the URL of [HeaderWideImage] to the [RemoteImageView].
 **/
object HeaderWideImageViewHolderBinder :
    BaseModuleViewHolderBinder<HeaderWideImage, ModuleHeaderWideImageBinding>(HeaderWideImage::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleHeaderWideImageBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleHeaderWideImageBinding, module: HeaderWideImage, position: Int) {
        binding.ivWideImage.setImageUrl(module.image_url)
    }
}
