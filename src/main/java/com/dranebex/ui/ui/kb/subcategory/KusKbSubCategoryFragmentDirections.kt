/*
 * Builds the navigation directions that leave the sub-category screen. Each companion factory
 * returns a NavDirections whose actionId picks the navigation action and whose arguments Bundle
 * carries the one string argument, if there is one, under the key the destination reads. Search
 * takes no argument, so it uses ActionOnlyNavDirections.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

class KusKbSubCategoryFragmentDirections private constructor() {
  data class ActionFromSubCategoryToArticle(
    val articleId: String = "1"
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_from_sub_category_to_article

    /**
     * Each read builds a new Bundle, and the "articleId" key must match the argument name that the
     * destination declares.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("articleId", this.articleId)
      return result
    }
  }

  data class ActionFromSubCategoryToSubCategory(
    val categoryId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_from_sub_category_to_sub_category

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("categoryId", this.categoryId)
      return result
    }
  }

  companion object {
    fun actionFromSubCategoryToArticle(articleId: String = "1"): NavDirections =
        ActionFromSubCategoryToArticle(articleId)

    fun actionFromSubCategoryToSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_sub_category_to_search)

    fun actionFromSubCategoryToSubCategory(categoryId: String): NavDirections =
        ActionFromSubCategoryToSubCategory(categoryId)
  }
}
