/*
 * Stateless singleton UI module, so default visual comparison of any two references to it holds.
 */
package com.jaldavia.tiqetsapp.uimodules

object SearchSuggestionItemSeparator : UIModule
