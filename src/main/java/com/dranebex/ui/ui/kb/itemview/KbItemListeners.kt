/*
 * Defines the click callbacks for knowledge base rows: the category and article row views call
 * these with the model of the tapped row.
 */
package com.dranebex.ui.ui.kb.itemview

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory

internal interface KbCategoryItemListener {
    fun onClick(category: KusKbCategory)
}

internal interface KbArticleItemListener {
    fun onClick(article: KusKbArticle)
}
