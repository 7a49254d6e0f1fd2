/*
 * Callback that receives the value chosen in a ReactiveSimpleDialog.
 */
package com.jaldavia.tiqetsapp.base.view

interface ReactiveSimpleDialogListener<T> {
    fun onDialogAction(action: T)
}
