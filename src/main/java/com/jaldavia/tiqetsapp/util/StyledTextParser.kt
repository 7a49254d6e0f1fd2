/*
 * Converts markup strings into styled text. The string is first read as XML, where b, i and a
 * elements become bold, italic and link spans over the text they enclose. Runs separated by
 * newlines then become paragraph spans. parse runs both passes in order: parseXml fills one
 * SpannableStringBuilder, and addParagraphSpans then edits that same builder in place. If the XML
 * pass throws, the raw string comes back unchanged and skips the paragraph pass.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.Xml

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.util.span.BulletSpan
import com.jaldavia.tiqetsapp.util.span.ParagraphSpacingSpan

import java.io.StringReader
import java.util.LinkedHashMap

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses XML for HTML-like style tags and turns around to regular text using spans.
 * Additionally it looks for paragraphs delimited by `\n` and replaces these with paragraph spans.
 */
object StyledTextParser {

    /**
     * Factories keyed by tag name. A factory that returns null, such as an a element without href,
     * leaves the element's text in place with no span, and tags missing from the map pass through
     * as plain text too.
     */
    private val SPAN_CREATORS: Map<String, (XmlPullParser) -> ParcelableSpan?> = mapOf(
        "b" to { _: XmlPullParser -> StyleSpan(Typeface.BOLD) },
        "i" to { _: XmlPullParser -> StyleSpan(Typeface.ITALIC) },
        "a" to { parser: XmlPullParser -> parser.getAttributeValue(null, "href")?.let { URLSpanNoUnderline(it) } },
    )

    data class Result(
        val text: CharSequence,
        val containsLink: Boolean,
    )

    /**
     * Holds an open element's span and the builder length when the element opened, so the span
     * covers exactly the text appended before its end tag.
     */
    class TagHandler(val span: ParcelableSpan, val startIndex: Int)

    fun parse(context: Context, data: String): Result {
        val resultBuilder = SpannableStringBuilder()
        val containsLink: Boolean
        try {
            containsLink = parseXml(data, resultBuilder)
        } catch (e: XmlPullParserException) {
            // expected
            logDebug("Couldn't parse as XML: $data")
            // The builder may hold a partial result here, so it is discarded in favour of the
            // original string.
            return Result(data, containsLink = false)
        }
        addParagraphSpans(context, resultBuilder)
        return Result(resultBuilder, containsLink)
    }

    private fun parseXml(data: String, resultBuilder: SpannableStringBuilder): Boolean {
        var containsLink = false
        // Handlers are keyed by tag name, so a nested element with the same name replaces the
        // outer handler, and the outer span is never set.
        val tagHandlers: LinkedHashMap<String, TagHandler> = linkedMapOf()
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(data))

        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    val spanCreator = SPAN_CREATORS[parser.name]
                    if (spanCreator != null) {
                        val span = spanCreator.invoke(parser)
                        if (span != null) {
                            tagHandlers[parser.name] =
                                TagHandler(span = span, startIndex = resultBuilder.length)
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    val tagHandler = tagHandlers.remove(parser.name)
                    if (tagHandler != null) {
                        resultBuilder.setSpan(
                            tagHandler.span,
                            tagHandler.startIndex,
                            resultBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                        if (tagHandler.span is URLSpan) {
                            containsLink = true
                        }
                    }
                }
                XmlPullParser.TEXT -> {
                    resultBuilder.append(parser.text)
                }
            }
        }

        return containsLink
    }

    /**
     * Visits every paragraph boundary (index 0, the end, and each index right after a newline). At
     * each one it collapses extra newlines and strips a bullet prefix, then spans the paragraph
     * that just ended. The loop bound rereads the length because deletions shrink it. Example:
     * 'Intro\n\n• A\n• B' becomes 'Intro\nA\nB', with ParagraphSpacingSpan(0, padding) on 0..6
     * because a bullet follows, and BulletSpans on 6..8 and 8..9.
     */
    private fun addParagraphSpans(context: Context, resultBuilder: SpannableStringBuilder) {
        // turn paragraphs into paragraph spans
        var previousParagraphStart = -1
        var previousParagraphIsBullet = false
        val sidePadding = context.resources.getDimensionPixelOffset(R.dimen.margin_large)
        var i = 0
        while (i <= resultBuilder.length) {
            if (isStartOrEndOfParagraph(resultBuilder, i)) {
                // remove consecutive paragraph markers
                while (i < resultBuilder.length && resultBuilder[i] == PARAGRAPH_SEPARATOR) {
                    resultBuilder.delete(i, i + 1)
                }
                // remove bullet points and check for next paragraph bullet point
                val nextParagraphIsBullet = isNextParagraphBullet(resultBuilder, i)
                if (nextParagraphIsBullet) {
                    resultBuilder.delete(i, i + 2)
                }

                // Deletions come first and only touch positions at or after i, so spans already
                // set on earlier paragraphs keep their ranges.
                if (previousParagraphStart >= 0) {
                    if (previousParagraphIsBullet) {
                        resultBuilder.setSpan(
                            BulletSpan(context),
                            previousParagraphStart,
                            i,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    } else {
                        // The first paragraph gets no top margin, and a bottom margin applies only
                        // when a bullet paragraph follows. No span is created when both margins
                        // are zero.
                        val marginBefore = if (previousParagraphStart > 0) {
                            sidePadding
                        } else 0
                        val marginAfter = if (nextParagraphIsBullet) {
                            sidePadding
                        } else 0
                        if (marginBefore > 0 || marginAfter > 0) {
                            resultBuilder.setSpan(
                                ParagraphSpacingSpan(
                                    marginBefore,
                                    marginAfter,
                                ),
                                previousParagraphStart,
                                i,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                            )
                        }
                    }
                }
                previousParagraphIsBullet = nextParagraphIsBullet
                previousParagraphStart = i
            }
            i++
        }
    }

    private fun isNextParagraphBullet(resultBuilder: SpannableStringBuilder, i: Int): Boolean {
        // Needs two characters from i, matching the prefix length, so the indexed reads stay in
        // range; at the end of the text the answer is false.
        if (i <= resultBuilder.length - 2) {
            for (i2 in BULLET_POINT_PREFIX.indices) {
                if (resultBuilder[i + i2] != BULLET_POINT_PREFIX[i2]) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    private fun isStartOrEndOfParagraph(resultBuilder: SpannableStringBuilder, i: Int): Boolean {
        if (i == 0 || i == resultBuilder.length || resultBuilder[i - 1] == PARAGRAPH_SEPARATOR) {
            return true
        }
        return false
    }

    private const val PARAGRAPH_SEPARATOR = '\n'
    private const val BULLET_POINT_PREFIX = "\u2022 "
}
