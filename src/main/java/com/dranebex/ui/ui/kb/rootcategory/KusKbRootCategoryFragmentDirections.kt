/*
 * Builds the Navigation component NavDirections for the three moves out of the root category
 * screen: to an article, to a subcategory and to search. Each data class pairs one action id with
 * a Bundle holding its single string argument under a fixed key. The companion functions are the
 * entry points that create these, and search carries no argument, so it uses
 * ActionOnlyNavDirections.
 */
package com.dranebex.ui.ui.kb.rootcategory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

class KusKbRootCategoryFragmentDirections private constructor() {
    data class ActionFromCategoryToArticle(val articleId: String = "1") : NavDirections {
        override val actionId: Int get() = R.id.action_from_category_to_article
        /**
         * A new Bundle is built on every read of arguments, so changes made to a returned Bundle
         * are not kept.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("articleId", this@ActionFromCategoryToArticle.articleId)
        }
    }

    data class ActionFromCategoryToSubCategory(val categoryId: String) : NavDirections {
        override val actionId: Int get() = R.id.action_from_category_to_sub_category
        override val arguments: Bundle get() = Bundle().apply {
            putString("categoryId", this@ActionFromCategoryToSubCategory.categoryId)
        }
    }

    companion object {
        fun actionFromCategoryToArticle(articleId: String = "1"): NavDirections =
            ActionFromCategoryToArticle(articleId)

        fun actionFromCategoryToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_from_category_to_search)

        fun actionFromCategoryToSubCategory(categoryId: String): NavDirections =
            ActionFromCategoryToSubCategory(categoryId)
    }
}
