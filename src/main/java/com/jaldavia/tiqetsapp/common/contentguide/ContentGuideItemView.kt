/*
 * Screen contract that receives each presentation model; it also extends UrlActionView.
 */
package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.base.UrlActionView

interface ContentGuideItemView : UrlActionView {
    fun updateContentGuideItemView(model: ContentGuideItemPresentationModel)
}
