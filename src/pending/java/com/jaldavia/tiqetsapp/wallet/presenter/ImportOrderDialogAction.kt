/*
 * Lists the choices offered by an import-order dialog: retry or dismiss.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

enum class ImportOrderDialogAction {
    RETRY,
    DISMISS
}
