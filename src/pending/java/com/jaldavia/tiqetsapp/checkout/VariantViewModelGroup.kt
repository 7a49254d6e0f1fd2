/*
 * Pairs a list of variant view models with one enabled flag.
 */
package com.jaldavia.tiqetsapp.checkout

data class VariantViewModelGroup(val variants: List<VariantViewModel>, val enabled: Boolean)
