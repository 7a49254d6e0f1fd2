/*
 * Turns an ApiHeaderSquareImage into a HeaderSquareImage, copying its image URL and leaving the
 * placeholders empty.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiHeaderSquareImage

class HeaderSquareImageMapper(private val sharedElementName: String?) :
    UiModuleMapper<ApiHeaderSquareImage>(ApiHeaderSquareImage::class) {

    /**
     * Only a module mapped first in the list receives the shared element name, and any later one
     * gets null.
     */
    override fun onMap(
        module: ApiHeaderSquareImage,
        isFirstInList: Boolean,
        nextModuleIsSameType: Boolean
    ) = HeaderSquareImage(
        imageUrl = module.image_url,
        placeholderImageUrls = emptyList(),
        sharedElementName = if (isFirstInList) sharedElementName else null
    )
}
