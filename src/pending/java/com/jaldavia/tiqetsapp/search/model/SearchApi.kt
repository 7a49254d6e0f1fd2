/*
 * Describes the search-suggestions call, which sends the query, the source URL action and the
 * visited search paths, and yields a wrapped SearchResult.
 */
package com.jaldavia.tiqetsapp.search.model

import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

import nf.f_2
import nf.i_2
import nf.t_2

import oc.o_2

interface SearchApi {

    @f_2("search2/suggestions")
    fun search(
        @t_2("query") query: String,
        @t_2("app_url") appUrl: JaldaviaUrlAction,
        @i_2("X-Visited-Search-Paths") visitedSearchPaths: String
    ): o_2<SearchResult>
}
