/*
 * Screen contract that renders search data on top of URL-action handling.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.base.UrlActionView

interface SearchView : UrlActionView {
    fun updateSearchView(searchData: SearchPresentationModel)
}
