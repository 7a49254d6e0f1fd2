/*
 * Immutable snapshot of what the discover screen renders: a loading flag, an optional notification
 * and hero, content modules, a background choice and an optional dialog.
 */
package com.jaldavia.tiqetsapp.discovery.home

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class DiscoverPresentationModel(
    val isLoading: Boolean,
    val notification: DiscoverNotification?,
    val heroTitle: String?,
    val heroImageUrl: String?,
    val modules: List<PresentableUiModule>,
    val greyBackground: Boolean,
    val simpleDialog: SimpleDialogData<DiscoverDialogAction>?,
)
