/*
 * Converts between KusKnowledgeBaseConfig and a three-key JSON object with Moshi. fromJson
 * collects domain, subdomain and baseUrl into locals and builds the object only after endObject.
 * Because of this, a missing required string is reported only once the whole object is read.
 * toJson writes the same three keys in table order.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * KusKnowledgeBaseConfig용 Moshi JSON 어댑터.
 */
class KusKnowledgeBaseConfigJsonAdapter(moshi: Moshi) : JsonAdapter<KusKnowledgeBaseConfig>() {
    /**
     * selectName returns 0, 1 or 2 following this order, matching the when branches, or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domain", "subdomain", "baseUrl")
    private val nullableKusExternalDomainAdapter: JsonAdapter<KusExternalDomain?> = moshi.adapter(
        KusExternalDomain::class.java,
        emptySet(),
        "domain"
    )
    /**
     * This one non-null String adapter reads and writes both subdomain and baseUrl, although only
     * subdomain is passed as its field name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subdomain")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KusKnowledgeBaseConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): KusKnowledgeBaseConfig {
        reader.beginObject()
        var domain: KusExternalDomain? = null
        var subdomain: String? = null
        var baseUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // domain has no null check, so a JSON null and an absent key both leave it null.
                0 -> domain = this.nullableKusExternalDomainAdapter.fromJson(reader)
                1 -> {
                    subdomain = this.stringAdapter.fromJson(reader)
                    // An explicit null is an error here; an absent key is caught later by
                    // missingProperty.
                    if (subdomain == null) {
                        throw unexpectedNull("subdomain", "subdomain", reader)
                    }
                }

                2 -> {
                    baseUrl = this.stringAdapter.fromJson(reader)
                    if (baseUrl == null) {
                        throw unexpectedNull("baseUrl", "baseUrl", reader)
                    }
                }
            }
        }
        reader.endObject()
        // No parameter has a default, so the constructor is called directly without a mask; if
        // both strings are absent, subdomain is the one reported.
        return KusKnowledgeBaseConfig(
            domain = domain,
            subdomain = subdomain ?: throw missingProperty("subdomain", "subdomain", reader),
            baseUrl = baseUrl ?: throw missingProperty("baseUrl", "baseUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, kusKnowledgeBaseConfig: KusKnowledgeBaseConfig?) {
        // Null input throws; wrap the adapter with nullSafe to emit a JSON null.
        if (kusKnowledgeBaseConfig == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("domain")
            this.nullableKusExternalDomainAdapter.toJson(writer, kusKnowledgeBaseConfig.domain)
            writer.name("subdomain")
            this.stringAdapter.toJson(writer, kusKnowledgeBaseConfig.subdomain)
            writer.name("baseUrl")
            this.stringAdapter.toJson(writer, kusKnowledgeBaseConfig.baseUrl)
            writer.endObject()
        }
    }
}
