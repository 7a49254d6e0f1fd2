/*
 * Lets an implementing message template expose a replaceable list of knowledge base articles.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.kb.KusKbArticle

/**
 * A message template that carries knowledge base articles.
 */
internal interface KusArticleMessage {
    var articles: List<KusKbArticle>
}
