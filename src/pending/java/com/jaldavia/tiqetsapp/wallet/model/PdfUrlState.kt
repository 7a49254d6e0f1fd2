/*
 * Per-URL marks held by PdfUrlStates; a URL absent from its map has neither mark.
 */
package com.jaldavia.tiqetsapp.wallet.model

enum class PdfUrlState {
    DOWNLOADING,
    ERROR,
}
