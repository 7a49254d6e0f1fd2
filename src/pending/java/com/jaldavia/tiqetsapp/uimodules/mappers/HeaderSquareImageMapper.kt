/*
 * Maps a HeaderSquareImage to a Module that carries its image URL and an empty placeholder list.
 * Only the module at index 0 gets the sharedElementName passed to the mapper, and every other
 * index gets null.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.uimodules.HeaderSquareImage
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMapper

class HeaderSquareImageMapper(private val sharedElementName: String?) : UIModuleMapper<HeaderSquareImage>(HeaderSquareImage::class.java) {
    override fun onMap(module: HeaderSquareImage, index: Int) = Module(
            imageUrl = module.image_url,
            placeholderImageUrls = emptyList(),
            sharedElementName = if (index == 0) sharedElementName else null
    )

    data class Module(val imageUrl: String?, val placeholderImageUrls: List<String>, val sharedElementName: String?) : UIModule {
        // Any two Modules count as visually the same, whatever their URLs or names.
        override fun isVisuallyTheSameAs(other: UIModule) = other is Module
    }
}
