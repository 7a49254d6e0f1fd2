package com.jaldavia.tiqetsapp.base.view

data class SimpleDialogData<T>(
    val drawableId: Int = 0,
    val title: String? = null,
    val message: String,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val positiveAction: T? = null,
    val negativeAction: T? = null,
    val defaultAction: T
) {
    /**
     * Falls back to the required defaultAction when no button action is given.
     */
    val positiveActionOrDefault: T
        get() = positiveAction ?: defaultAction

    val negativeActionOrDefault: T
        get() = negativeAction ?: defaultAction
}
