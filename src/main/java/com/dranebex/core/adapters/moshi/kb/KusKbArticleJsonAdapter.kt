/*
 * Moshi @FromJson hooks for article payloads. Each hook checks the document envelope and passes
 * the inner attributes to the plain article adapter. It then copies the document id onto the
 * result, because the attributes do not carry the id.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Unwraps article documents: a single ARTICLE document, or a list of them as search and featured
 * articles return.
 */
internal class KusKbArticleJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusKbArticle? {
        // The whole value is read once, so the same JSON can be tried first as an envelope, then
        // as bare attributes, and also kept as rawJson.
        val json = jsonReader.readJsonValue()
        val document = kusObjectBaseModelAdapter.fromJsonValue(json)?.data
        // Without a data envelope the value is read as plain article attributes, as templates
        // and categories carry them.
            ?: return kusKbArticleAdapter.fromJsonValue(json)
        // A wrong document type returns null instead of throwing, after one remote and one local
        // error log.
        if (document.type != KusModelType.KB_ARTICLE) {
            KusRemoteLog.logError(KusKbArticleJsonAdapter::class.toString(), "Expected Document type is: article. Returned Document type is: ${document.type}")
            KusLog.kusLogError("Error in conversion of KusKbArticle object. Expected Document type is: article. Returned Document type is: ${document.type}")
            return null
        }
        // rawJson keeps the whole envelope, not just the attributes.
        return kusKbArticleAdapter.fromJsonValue(document.attributes)?.also {
            it.id = document.id
            it.rawJson = json
        }
    }

    @FromJson
    fun fromJsonList(
        jsonReader: JsonReader,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>
    ): List<KusKbArticle>? {
        // This reads from the stream directly, with no bare-attributes fallback; a missing data
        // array gives null, not an empty list, and an article whose attributes fail to read is
        // dropped by mapNotNull.
        val documents = kusArrayBaseModelAdapter.fromJson(jsonReader)?.data ?: run {
            KusLog.kusLogError("Error in conversion of List<KusKbArticle>")
            return null
        }
        // Documents of other types are skipped.
        return documents.filter { it.type == KusModelType.KB_ARTICLE }.mapNotNull { document ->
            kusKbArticleAdapter.fromJsonValue(document.attributes)?.also { it.id = document.id }
        }
    }
}
