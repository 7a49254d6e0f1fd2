/*
 * Turns custom list tags, met while Android's Html parser builds an Editable, into indented
 * paragraphs with bullets or numbers. handleTag keeps a stack of open lists. It pushes a Ul for
 * the custom unordered tag or an Ol for the ordered one, and pops on any closing list tag. Opening
 * an item marks its start with the innermost list object as a zero-width span. Closing it finds
 * that marker, removes it, and lays margin and bullet spans over the item's text, sized by the
 * stack depth at that moment.
 */
package com.jaldavia.tiqetsapp.util;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Log;

import java.util.Stack;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {
    private static final int INDENT_PX = 20;
    private static final String LI_TAG = "jaldavia-li";
    private static final int LIST_ITEM_INDENT_PX = 20;
    private static final String OL_TAG = "ol";
    private static final String UL_TAG = "jaldavia-ul";
    /**
     * Used only to measure a default bullet's leading margin for nested unordered lists; it is
     * never attached to text.
     */
    private static final BulletSpan BULLET_SPAN = new BulletSpan(INDENT_PX);
    private final Stack<ListTag> lists = new Stack<>();

    public static class Ol extends ListTag {
        private int nextIdx;

        private Ol() {
            this(1);
        }

        @Override
        public void openItem(Editable editable) {
            super.openItem(editable);
            // The number is appended after super.openItem sets the marker, so it lies inside the
            // item's span. The counter belongs to each list, so a nested Ol starts again at 1.
            editable.append(Integer.toString(nextIdx++)).append(". ");
        }

        @Override
        public Object[] getReplaces(int depth) {
            // Depth 1 gives 0 and depth 2 gives 20. Depth 3 gives 40 minus 20, which is 20, and
            // every deeper level also ends at 20.
            int indent = LIST_ITEM_INDENT_PX * (depth - 1);
            if (depth > 2) {
                indent -= (depth - 2) * LIST_ITEM_INDENT_PX;
            }
            return new Object[]{new LeadingMarginSpan.Standard(indent)};
        }

        private Ol(int nextIdx) {
            this.nextIdx = nextIdx;
        }
    }

    @Override // android.text.Html.TagHandler
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tag names are compared without regard to case. A closing list tag pops whatever list is
        // on top, Ul or Ol.
        if (UL_TAG.equalsIgnoreCase(tag)) {
            if (opening) {
                this.lists.push(new Ul());
            } else {
                this.lists.pop();
            }
        } else if (OL_TAG.equalsIgnoreCase(tag)) {
            if (opening) {
                this.lists.push(new Ol());
            } else {
                this.lists.pop();
            }
        } else if (!LI_TAG.equalsIgnoreCase(tag)) {
            Log.d(ListTagHandler.class.getSimpleName(), "Found an unsupported tag " + tag);
        } else if (opening) {
            // List items with no open list are ignored, on both open and close.
            if (this.lists.size() != 0) {
                this.lists.peek().openItem(output);
            }
        } else if (this.lists.size() != 0) {
            // The stack size is passed as the nesting depth, so a top-level item gets depth 1.
            this.lists.peek().closeItem(output, this.lists.size());
        }
    }

    public static class Ul extends ListTag {
        private Ul() {
        }

        @Override
        public Object[] getReplaces(int depth) {
            int bulletGapIndent;
            // Depth 1 gives margin 0 and bullet gap 20. Depth 2 gives margin 20 and a gap of 20
            // minus a default BulletSpan's full leading margin. Each further level takes another
            // 20 from the gap while the margin grows by 20.
            if (depth > 1) {
                bulletGapIndent = INDENT_PX - ListTagHandler.BULLET_SPAN.getLeadingMargin(true);
                if (depth > 2) {
                    bulletGapIndent -= (depth - 2) * LIST_ITEM_INDENT_PX;
                }
            } else {
                bulletGapIndent = INDENT_PX;
            }
            return new Object[]{new LeadingMarginSpan.Standard(LIST_ITEM_INDENT_PX * (depth - 1)), new FixedBulletSpan(bulletGapIndent)};
        }
    }

    public static abstract class ListTag {
        public abstract Object[] getReplaces(int depth);

        private ListTag() {
        }

        private ListTag getLast(Spanned text) {
            // Takes the last ListTag in the array getSpans returns over the whole text, or null if
            // there is none.
            ListTag[] tags = text.getSpans(0, text.length(), ListTag.class);
            if (tags.length == 0) {
                return null;
            }
            return tags[tags.length - 1];
        }

        public void openItem(Editable text) {
            // Starting each item on a fresh line keeps its paragraph spans off the previous item's
            // text.
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append("\n");
            }
            int len = text.length();
            // Flag 17 is SPAN_MARK_MARK, so this zero-width marker stays at the item's start while
            // text is appended after it.
            text.setSpan(this, len, len, 17);
        }

        private void closeItem(Editable text, int depth) {
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append("\n");
            }
            Object[] replaces = getReplaces(depth);
            int len = text.length();
            ListTag listTag = getLast(text);
            int where = text.getSpanStart(listTag);
            text.removeSpan(listTag);
            // An empty item, whose marker is still at the end, gets no spans. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later is not pulled into the item.
            if (where != len) {
                for (Object replace : replaces) {
                    text.setSpan(replace, where, len, 33);
                }
            }
        }
    }

    @SuppressLint({"ParcelCreator"})
    public static class FixedBulletSpan extends BulletSpan {
        @Override // android.text.style.BulletSpan, android.text.style.LeadingMarginSpan
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
            // Passes baseline plus the font descent as bottom instead of the line's bottom.
            // BulletSpan then places the bullet from the text's own extent, so extra spacing below
            // the line does not shift the dot down.
            super.drawLeadingMargin(c, p, x, dir, top, baseline, baseline + ((int) p.getFontMetrics().descent), text, start, end, first, layout);
        }

        private FixedBulletSpan(int gapWidth) {
            super(gapWidth);
        }
    }
}
