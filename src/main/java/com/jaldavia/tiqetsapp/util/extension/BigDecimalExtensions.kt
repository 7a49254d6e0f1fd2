/*
 * Checks for zero by value with compareTo, so 0.00 also counts as zero.
 */
package com.jaldavia.tiqetsapp.util.extension

import java.math.BigDecimal

fun BigDecimal.isZero(): Boolean = this.compareTo(BigDecimal.ZERO) == 0
