/*
 * Holds the fields of a knowledge-base article that the article screen needs, and builds one from
 * the core article model plus the embedded page URL that the caller supplies.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.kb.KusKbArticle

/**
 * An article as the article screen shows it: the page to load and the parts of its public link.
 */
internal data class KusUIKbArticle(
    val id: String,
    val title: String,
    val lang: String?,
    val slug: String,
    val hash: String,
    val articleEmbeddedUrl: String
)

internal fun KusKbArticle.asUIModel(articleEmbeddedUrl: String) = KusUIKbArticle(
    id = id,
    title = title,
    lang = lang,
    slug = slug,
    hash = hash,
    articleEmbeddedUrl = articleEmbeddedUrl
)
