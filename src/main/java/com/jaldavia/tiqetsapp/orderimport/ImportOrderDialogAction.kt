/*
 * Actions a user can choose from the import error dialog.
 */
package com.jaldavia.tiqetsapp.orderimport

enum class ImportOrderDialogAction {
    RETRY,
    DISMISS,
}
