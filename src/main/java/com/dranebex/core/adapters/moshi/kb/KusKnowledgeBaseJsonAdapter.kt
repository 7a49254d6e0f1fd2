/*
 * Moshi @FromJson hook for the knowledge base config: reads the value once, uses the document
 * attributes when a data envelope is present and the value itself otherwise.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Unwraps a KNOWLEDGE_BASE document into its configuration.
 */
internal class KusKnowledgeBaseJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKnowledgeBaseConfigAdapter: JsonAdapter<KusKnowledgeBaseConfig>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusKnowledgeBaseConfig? {
        val json = jsonReader.readJsonValue()
        val document = kusObjectBaseModelAdapter.fromJsonValue(json)?.data
            ?: return kusKnowledgeBaseConfigAdapter.fromJsonValue(json)
        // Any other document type gives null after one remote and one local error log.
        if (document.type != KusModelType.KNOWLEDGE_BASE) {
            KusRemoteLog.logError(KusKnowledgeBaseJsonAdapter::class.toString(), "Expected Document type is: knowledge_base. Returned Document type is: ${document.type}")
            KusLog.kusLogError("Error in conversion of KusKnowledgeBaseConfig object. Expected Document type is: knowledge_base. Returned Document type is: ${document.type}")
            return null
        }
        // No id or rawJson is set on the result here, only what the attributes hold.
        return kusKnowledgeBaseConfigAdapter.fromJsonValue(document.attributes)
    }
}
