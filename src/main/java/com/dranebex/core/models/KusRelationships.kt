package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * The relationships of a JSON:API document; each entry names related documents by type and id.
 */
@JsonClass(generateAdapter = true)
data class KusRelationships(
    val customer: KusObjectRelationship? = null,
    val kb: KusObjectRelationship? = null,
    val brand: KusObjectRelationship? = null,
    val sentBy: KusObjectRelationship? = null,
    val attachments: KusListRelationship? = null,
    val template: KusObjectRelationship? = null,
    val dialog: KusObjectRelationship? = null,
    val node: KusObjectRelationship? = null,
    val mergedTo: KusObjectRelationship? = null,
    val createdBy: KusObjectRelationship? = null,
    val lastMessageUnrespondedTo: KusObjectRelationship? = null,
    val conversation: KusObjectRelationship? = null,
    val source: KusObjectRelationship? = null,
    val target: KusObjectRelationship? = null,
)
