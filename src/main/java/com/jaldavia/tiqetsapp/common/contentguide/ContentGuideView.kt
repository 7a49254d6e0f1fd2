/*
 * Implemented by the content guide screen; the presenter pushes models and navigation requests to
 * it.
 */
package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

/**
 * View for a content guide; extra is handed back unchanged with the action it was passed with.
 */
interface ContentGuideView {
    fun updateContentGuideView(model: ContentGuidePresentationModel)
    fun navigateToAppUrl(action: JaldaviaUrlAction, extra: Any?)
}
