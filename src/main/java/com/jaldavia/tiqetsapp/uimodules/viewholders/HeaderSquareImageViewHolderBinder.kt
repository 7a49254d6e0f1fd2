package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.base.view.RemoteImageView
import com.jaldavia.tiqetsapp.common.uimodules.mappers.HeaderSquareImage
import com.jaldavia.tiqetsapp.databinding.ModuleHeaderSquareImageBinding

/**
 * View holder binder for [HeaderSquareImage] implementation. It binds the URL of [HeaderSquareImage]
 * to the [RemoteImageView].
 **/
class HeaderSquareImageViewHolderBinder :
    BaseModuleViewHolderBinder<HeaderSquareImage, ModuleHeaderSquareImageBinding>(HeaderSquareImage::class.java) {

    /**
     * Holds the current content ID. By comparing the tag built from it to the one that's already
     * set, the [RemoteImageView] can, if necessary, reload the image.
     */
    var contentId = View.NO_ID

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleHeaderSquareImageBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleHeaderSquareImageBinding,
        module: HeaderSquareImage,
        position: Int
    ) {
        binding.imageView.transitionName = module.sharedElementName
        // clearPreviousImage is true only when this tag differs from the one left by the previous
        // bind. For example, a new contentId or another position triggers it.
        val tag = Tag(contentId, position)
        binding.imageView.setImageUrl(
            imageUrl = module.imageUrl,
            placeholderImageUrls = module.placeholderImageUrls,
            clearPreviousImage = binding.imageView.tag != tag
        )
        // The tag is stored after setImageUrl, so the comparison above always sees the previous
        // bind's tag.
        binding.imageView.tag = tag
    }

    /**
     * A data class, so != compares field values, not identity.
     */
    data class Tag(
        val contentId: Int,
        val position: Int
    )
}
