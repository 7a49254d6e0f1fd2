/*
 * Moshi adapter for the relationships block of a document. fromJson reads fourteen optional
 * entries by key index into locals and builds KusRelationships, and toJson writes the same
 * fourteen keys. Thirteen entries use the KusObjectRelationship adapter, and attachments alone
 * uses KusListRelationship. No entry is required and none throws on null, so an empty object gives
 * all relationships as null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated-style adapter for KusRelationships: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusRelationshipsJsonAdapter(moshi: Moshi) : JsonAdapter<KusRelationships>() {
  /**
   * Indices 0 to 13 in fromJson's when branch follow this key order; adding a relationship means
   * appending its key here plus an adapter field, a local, a branch and a toJson pair, all kept in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer", "kb", "brand", "sentBy", "attachments", "template", "dialog", "node", "mergedTo", "createdBy", "lastMessageUnrespondedTo", "conversation", "source", "target")

  /**
   * Each key has its own adapter field even though thirteen resolve the same type; the last
   * argument only names the property for Moshi's lookup messages.
   */
  private val customerAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "customer")

  private val kbAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "kb")

  private val brandAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "brand")

  private val sentByAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "sentBy")

  /**
   * attachments is the only entry read as a KusListRelationship; every other key expects a single
   * related object.
   */
  private val attachmentsAdapter: JsonAdapter<KusListRelationship?> = moshi.adapter(KusListRelationship::class.java, emptySet(), "attachments")

  private val templateAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "template")

  private val dialogAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "dialog")

  private val nodeAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "node")

  private val mergedToAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "mergedTo")

  private val createdByAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "createdBy")

  private val lastMessageUnrespondedToAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "lastMessageUnrespondedTo")

  private val conversationAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "conversation")

  private val sourceAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "source")

  private val targetAdapter: JsonAdapter<KusObjectRelationship?> = moshi.adapter(KusObjectRelationship::class.java, emptySet(), "target")

  override fun toString(): String = "GeneratedJsonAdapter(KusRelationships)"

  /**
   * Locals start null and stay null for absent keys, so no check follows the loop, unlike adapters
   * with required fields.
   */
  override fun fromJson(reader: JsonReader): KusRelationships {
    var customer: KusObjectRelationship? = null
    var kb: KusObjectRelationship? = null
    var brand: KusObjectRelationship? = null
    var sentBy: KusObjectRelationship? = null
    var attachments: KusListRelationship? = null
    var template: KusObjectRelationship? = null
    var dialog: KusObjectRelationship? = null
    var node: KusObjectRelationship? = null
    var mergedTo: KusObjectRelationship? = null
    var createdBy: KusObjectRelationship? = null
    var lastMessageUnrespondedTo: KusObjectRelationship? = null
    var conversation: KusObjectRelationship? = null
    var source: KusObjectRelationship? = null
    var target: KusObjectRelationship? = null
    reader.beginObject()
    // Keys outside options get -1 and their name and value are skipped, so unknown relationships
    // are dropped instead of failing; no null check follows any branch, so whatever an adapter
    // returns for JSON null is stored.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customer = customerAdapter.fromJson(reader)
        1 -> kb = kbAdapter.fromJson(reader)
        2 -> brand = brandAdapter.fromJson(reader)
        3 -> sentBy = sentByAdapter.fromJson(reader)
        4 -> attachments = attachmentsAdapter.fromJson(reader)
        5 -> template = templateAdapter.fromJson(reader)
        6 -> dialog = dialogAdapter.fromJson(reader)
        7 -> node = nodeAdapter.fromJson(reader)
        8 -> mergedTo = mergedToAdapter.fromJson(reader)
        9 -> createdBy = createdByAdapter.fromJson(reader)
        10 -> lastMessageUnrespondedTo = lastMessageUnrespondedToAdapter.fromJson(reader)
        11 -> conversation = conversationAdapter.fromJson(reader)
        12 -> source = sourceAdapter.fromJson(reader)
        13 -> target = targetAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must come after the loop so the reader is left just past this object for the
    // enclosing document's adapter.
    reader.endObject()
    // Named arguments keep this call independent of parameter order, and every argument is passed,
    // so the data class defaults are never used here.
    return KusRelationships(
        customer = customer,
        kb = kb,
        brand = brand,
        sentBy = sentBy,
        attachments = attachments,
        template = template,
        dialog = dialog,
        node = node,
        mergedTo = mergedTo,
        createdBy = createdBy,
        lastMessageUnrespondedTo = lastMessageUnrespondedTo,
        conversation = conversation,
        source = source,
        target = target
    )
  }

  /**
   * Keys are written in options order; null relationships follow the writer's serializeNulls
   * setting, so with it off they are left out entirely.
   */
  override fun toJson(writer: JsonWriter, value_: KusRelationships?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer")
    customerAdapter.toJson(writer, value_.customer)
    writer.name("kb")
    kbAdapter.toJson(writer, value_.kb)
    writer.name("brand")
    brandAdapter.toJson(writer, value_.brand)
    writer.name("sentBy")
    sentByAdapter.toJson(writer, value_.sentBy)
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value_.attachments)
    writer.name("template")
    templateAdapter.toJson(writer, value_.template)
    writer.name("dialog")
    dialogAdapter.toJson(writer, value_.dialog)
    writer.name("node")
    nodeAdapter.toJson(writer, value_.node)
    writer.name("mergedTo")
    mergedToAdapter.toJson(writer, value_.mergedTo)
    writer.name("createdBy")
    createdByAdapter.toJson(writer, value_.createdBy)
    writer.name("lastMessageUnrespondedTo")
    lastMessageUnrespondedToAdapter.toJson(writer, value_.lastMessageUnrespondedTo)
    writer.name("conversation")
    conversationAdapter.toJson(writer, value_.conversation)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("target")
    targetAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
