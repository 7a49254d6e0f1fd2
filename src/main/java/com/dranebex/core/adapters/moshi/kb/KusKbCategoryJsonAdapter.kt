/*
 * Moshi @FromJson hook that turns a category document into a KusKbCategory, falling back to bare
 * attributes when there is no data envelope, and filling the children from the envelope's included
 * documents.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Unwraps a CATEGORY document; the included categories become its subcategories and the included
 * articles its articles, in the order they are included.
 */
internal class KusKbCategoryJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKbCategoryAdapter: JsonAdapter<KusKbCategory>,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusKbCategory? {
        val json = jsonReader.readJsonValue()
        val model = kusObjectBaseModelAdapter.fromJsonValue(json)
        // model is kept, not only its data, because included sits beside data in the envelope.
        val document = model?.data ?: return kusKbCategoryAdapter.fromJsonValue(json)
        if (document.type != KusModelType.KB_CATEGORY) {
            KusRemoteLog.logError(KusKbCategoryJsonAdapter::class.toString(), "Expected Document type is: category. Returned Document type is: ${document.type}")
            KusLog.kusLogError("Error in conversion of KusKbCategory object. Expected Document type is: category. Returned Document type is: ${document.type}")
            return null
        }
        return kusKbCategoryAdapter.fromJsonValue(document.attributes)?.also { category ->
            category.id = document.id
            category.rawJson = json
            // A missing included list gives empty subcategories and articles rather than null.
            val included = model.included.orEmpty()
            // Included entries get only their id, not rawJson or any included documents of their
            // own; other types are dropped and entries whose attributes fail to read are skipped
            // by mapNotNull.
            category.subcategories = included.filter { it.type == KusModelType.KB_CATEGORY }.mapNotNull { sub ->
                kusKbCategoryAdapter.fromJsonValue(sub.attributes)?.also { it.id = sub.id }
            }
            category.articles = included.filter { it.type == KusModelType.KB_ARTICLE }.mapNotNull { article ->
                kusKbArticleAdapter.fromJsonValue(article.attributes)?.also { it.id = article.id }
            }
        }
    }
}
