/*
 * Builds the navigation directions for opening an article from search. actionOpenArticle returns
 * NavDirections with action id R.id.action_open_article and an arguments Bundle holding the id
 * under "articleId". If no id is given, the placeholder "invalid_page" is sent instead.
 */
package com.dranebex.ui.ui.kb.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dranebex.ui.R

class KusKbSearchFragmentDirections private constructor() {

    data class ActionOpenArticle(
        val articleId: String = "invalid_page"
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_open_article

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("articleId", this.articleId)
            return result
        }
    }

    companion object {
        fun actionOpenArticle(articleId: String = "invalid_page"): NavDirections =
            ActionOpenArticle(articleId)
    }
}
