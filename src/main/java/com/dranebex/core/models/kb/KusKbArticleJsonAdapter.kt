/*
 * Converts KusKbArticle to and from JSON with Moshi, in the form Moshi's code generator produces.
 * fromJson reads the object key by key and hands each matched name to a delegate adapter for its
 * type. A bitmask records which defaulted fields were seen. At the end, fromJson calls the public
 * constructor if every such field was present, and otherwise the reflective defaults constructor.
 * toJson writes the properties back under the same keys.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.dranebex.core.models.kb.KusKbArticle.KBArticleScope

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class KusKbArticleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusKbArticle>() {
  @Volatile
  private var constructorRef: Constructor<KusKbArticle>? = null

  /**
   * Each name's index is the number matched in fromJson's when, so this order and those branches
   * must change together. The key "article" feeds the articleId property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article", "title", "metaDescription", "htmlBody", "lang", "published", "scope", "updatedAt", "version", "kbUrl", "knowledgeBaseId", "slug", "hash", "articleUrl", "articleEmbeddedUrl", "rawJson")

  /**
   * One nullable String delegate serves every nullable string field; the last argument only labels
   * the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "articleId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "metaDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "published")

  private val kBArticleScopeAdapter: JsonAdapter<KusKbArticle.KBArticleScope> = moshi.adapter(KusKbArticle.KBArticleScope::class.java, emptySet(), "scope")

  /**
   * The KusOptionalDate qualifier makes Moshi resolve the adapter registered for that annotation
   * instead of the plain Long adapter. Creating the annotation instance needs the stdlib opt-in.
   */
  @OptIn(ExperimentalStdlibApi::class)
  private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "updatedAt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "version")

  /**
   * Capacity 34 is exactly the length of "GeneratedJsonAdapter(KusKbArticle)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("KusKbArticle").append(')')
    }

  override fun fromJson(reader: JsonReader): KusKbArticle {
    // Starts with all bits set. Reading a defaulted parameter clears the bit at that parameter's
    // constructor index: metaDescription 3, published 6, scope 7, articleUrl 14,
    // articleEmbeddedUrl 15, rawJson 16. A cleared bit tells the defaults constructor to use the
    // passed value.
    var _mask0 = -1
    var articleId: String? = null
    var title: String? = null
    var metaDescription: Any? = null
    var htmlBody: String? = null
    var lang: String? = null
    // False is only a placeholder; unless bit 6 is cleared, the constructor's own default is used.
    var published: Boolean = false
    var scope: KBArticleScope? = null
    var updatedAt: Long? = null
    var version: Long? = null
    var kbUrl: String? = null
    var knowledgeBaseId: String? = null
    var slug: String? = null
    var hash: String? = null
    var articleUrl: String? = null
    var articleEmbeddedUrl: String? = null
    var rawJson: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articleId = nullableStringAdapter.fromJson(reader)

        // An explicit JSON null throws unexpectedNull here, while an absent key is reported later
        // as missingProperty.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        2 -> {
          metaDescription = nullableAnyAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // property's default.
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }

        3 -> htmlBody = nullableStringAdapter.fromJson(reader)

        4 -> lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang", reader)

        5 -> {
          published = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("published", "published", reader)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }

        6 -> {
          scope = kBArticleScopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope", reader)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }

        7 -> updatedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)

        8 -> version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)

        9 -> kbUrl = nullableStringAdapter.fromJson(reader)

        10 -> knowledgeBaseId = nullableStringAdapter.fromJson(reader)

        11 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)

        12 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)

        13 -> {
          articleUrl = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffbfff.toInt()
        }

        14 -> {
          articleEmbeddedUrl = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffff7fff.toInt()
        }

        15 -> {
          rawJson = nullableAnyAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffeffff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key. A repeated
          // known key simply overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe3f37 is -1 with bits 3, 6, 7, 14, 15 and 16 cleared, so it means all six defaulted
    // fields appeared. For example, omitting rawJson leaves bit 16 set, giving 0xffff3f37 and the
    // reflective branch.
    if (_mask0 == 0xfffe3f37.toInt()) {
      // Every defaulted field was read, so the public constructor gets explicit values, and scope
      // is non-null for the cast.
      return KusKbArticle(
        articleId = articleId,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        metaDescription = metaDescription,
        htmlBody = htmlBody,
        lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
        published = published,
        scope = scope as KBArticleScope,
        updatedAt = updatedAt,
        version = version ?: throw Util.missingProperty("version", "version", reader),
        kbUrl = kbUrl,
        knowledgeBaseId = knowledgeBaseId,
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        articleUrl = articleUrl,
        articleEmbeddedUrl = articleEmbeddedUrl,
        rawJson = rawJson,
      )
    } else {
      // This signature matches the Kotlin defaults constructor: the 17 property parameters, then
      // the int mask and the DefaultConstructorMarker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KusKbArticle> = this.constructorRef ?:
          KusKbArticle::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Any::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          KBArticleScope::class.java, Long::class.javaObjectType, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }

      // Arguments follow constructor order, starting with article, which is passed null while its
      // bit 0 stays set. Required fields still throw missingProperty before the call.
      val localResult = localConstructor.newInstance(
        /* article = */ null,
        /* articleId = */ articleId,
        /* title = */ title ?: throw Util.missingProperty("title", "title", reader),
        /* metaDescription = */ metaDescription,
        /* htmlBody = */ htmlBody,
        /* lang = */ lang ?: throw Util.missingProperty("lang", "lang", reader),
        /* published = */ published,
        /* scope = */ scope,
        /* updatedAt = */ updatedAt,
        /* version = */ version ?: throw Util.missingProperty("version", "version", reader),
        /* kbUrl = */ kbUrl,
        /* knowledgeBaseId = */ knowledgeBaseId,
        /* slug = */ slug ?: throw Util.missingProperty("slug", "slug", reader),
        /* hash = */ hash ?: throw Util.missingProperty("hash", "hash", reader),
        /* articleUrl = */ articleUrl,
        /* articleEmbeddedUrl = */ articleEmbeddedUrl,
        /* rawJson = */ rawJson,
        /* mask0 = */ _mask0,
        /* constructorDefaultMarker = */ null
      )
      return localResult
    }
  }

  override fun toJson(writer: JsonWriter, `value`: KusKbArticle?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls given to the nullable delegates become JSON null, which the writer drops along with
    // the name unless serializeNulls is set.
    writer.beginObject()
    writer.name("article")
    // articleId goes out under "article", matching what fromJson reads; the article parameter
    // itself is never written.
    nullableStringAdapter.toJson(writer, `value`.articleId)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("metaDescription")
    nullableAnyAdapter.toJson(writer, `value`.metaDescription)
    writer.name("htmlBody")
    nullableStringAdapter.toJson(writer, `value`.htmlBody)
    writer.name("lang")
    stringAdapter.toJson(writer, `value`.lang)
    writer.name("published")
    booleanAdapter.toJson(writer, `value`.published)
    writer.name("scope")
    kBArticleScopeAdapter.toJson(writer, `value`.scope)
    writer.name("updatedAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, `value`.updatedAt)
    writer.name("version")
    longAdapter.toJson(writer, `value`.version)
    writer.name("kbUrl")
    nullableStringAdapter.toJson(writer, `value`.kbUrl)
    writer.name("knowledgeBaseId")
    nullableStringAdapter.toJson(writer, `value`.knowledgeBaseId)
    writer.name("slug")
    stringAdapter.toJson(writer, `value`.slug)
    writer.name("hash")
    stringAdapter.toJson(writer, `value`.hash)
    writer.name("articleUrl")
    nullableStringAdapter.toJson(writer, `value`.articleUrl)
    writer.name("articleEmbeddedUrl")
    nullableStringAdapter.toJson(writer, `value`.articleEmbeddedUrl)
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, `value`.rawJson)
    writer.endObject()
  }
}
