/*
 * Maps each screen to its navigation resource and to the bottom tab it highlights.
 */
package com.dranebex.ui.model

import com.dranebex.ui.R

/**
 * The screens KusMainActivity opens: the navigation graph of each, and for the two tabs the bottom
 * navigation item, whose id is the graph's id.
 */
internal enum class KusDestination(val navigationId: Int, val bottomViewId: Int) {
    CHAT(R.xml.kus_chat_navigation, R.id.kus_chat_navigation),
    KB(R.xml.kus_kb_navigation, R.id.kus_kb_navigation),
    KB_ARTICLE(R.xml.kus_kb_article_navigation, R.id.kus_kb_navigation),
    KB_CATEGORY(R.xml.kus_kb_category_navigation, R.id.kus_kb_navigation),
    /**
     * The disabled and error screens select the chat tab, while the article and category screens
     * select the knowledge base tab.
     */
    DISABLED(R.xml.kus_disabled_navigation, R.id.kus_chat_navigation),
    ERROR(R.xml.kus_error_navigation, R.id.kus_chat_navigation),
}
