/*
 * Decides whether branding shows: never while the scroll button shows, otherwise always unless
 * loaded settings set showBrandingIdentifier to false, so missing settings mean shown.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult

internal object KusChatBrandingVisibility : (KusResult<KusChatSetting>, ScrollButtonState) -> Boolean {

    override fun invoke(chatSettingResult: KusResult<KusChatSetting>, showScrollButton: ScrollButtonState): Boolean {
        return if (chatSettingResult.dataOrNull == null && !showScrollButton.shouldShowButton) {
            true // Branding is shown by default
        } else {
            !showScrollButton.shouldShowButton && chatSettingResult.dataOrNull?.showBrandingIdentifier != false
        }
    }
}
