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
     * Typed as nullable even though defaultAction is required, because T itself may be nullable.
     */
    val positiveActionOrDefault: T?
        get() = positiveAction ?: defaultAction

    val negativeActionOrDefault: T?
        get() = negativeAction ?: defaultAction
}
