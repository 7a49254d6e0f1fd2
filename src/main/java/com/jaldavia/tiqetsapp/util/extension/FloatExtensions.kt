package com.jaldavia.tiqetsapp.util.extension

/**
 * A star rating with one decimal, e.g. 4.5.
 */
fun Float.formatRating(): String = "%.1f".format(this)
