/*
 * Maps a HeroHeader to HeroTitle when image_url is null. Otherwise it maps to HeroImageTitle with
 * the title, that URL and an empty list.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.uimodules.HeroHeader
import com.jaldavia.tiqetsapp.uimodules.HeroImageTitle
import com.jaldavia.tiqetsapp.uimodules.HeroTitle

class HeroHeaderMapper : UiModuleMapper<HeroHeader>(
    mapClass = HeroHeader::class,
) {
    override fun onMap(module: HeroHeader): PresentableUiModule {
        // Copied to a local so the null check smart-casts it for HeroImageTitle.
        val url = module.image_url
        return if (url == null) {
            HeroTitle(module.title)
        } else {
            HeroImageTitle(module.title, url, emptyList())
        }
    }
}
