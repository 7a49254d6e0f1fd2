/*
 * Lets two items say whether they stand for the same on-screen element.
 */
package com.jaldavia.tiqetsapp.common.uimodules

interface VisuallyComparable {
    fun isTheSameItemAs(other: VisuallyComparable): Boolean
}
