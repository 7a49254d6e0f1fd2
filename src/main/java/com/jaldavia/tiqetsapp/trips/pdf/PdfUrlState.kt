/*
 * In-memory download states; a missing entry means checking stored files instead.
 */
package com.jaldavia.tiqetsapp.trips.pdf

enum class PdfUrlState {
  DOWNLOADING,
  ERROR,
}
