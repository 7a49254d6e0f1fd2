/*
 * Pairs a snackbar's message text with a caller-typed action value.
 */
package com.jaldavia.tiqetsapp.base.view

data class SnackbarData<T>(
    val message: String,
    val action: T
)
