/*
 * Acts as one click listener for seven different kinds of view. The constructor fixes a case
 * number and two objects. On a click, onClick casts those objects to the pair the selected handler
 * expects and passes them, with the clicked view, to that static handler. Cases 0 to 5 are matched
 * exactly, and every other number reaches the barcode carousel handler.
 */
package com.dranebex.ui.ui.chat.input;

import android.view.View;

import com.dranebex.core.models.chat.KusKObjectAction;
import com.dranebex.core.models.chat.KusMessageAction;
import com.dranebex.core.models.kb.KusKbArticle;
import com.dranebex.ui.model.KusThumbnailFile;
import com.dranebex.ui.model.KusUIConversation;
import com.dranebex.ui.model.QuickReplyClickListener;
import com.dranebex.ui.ui.chat.itemview.KusKObjectActionItemViewHolder;
import com.dranebex.ui.ui.chat.itemview.KusQuickReplyItemViewHolder;
import com.dranebex.ui.ui.chathistory.KusConversationItemViewHolder;
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener;
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemViewHolder;
import com.jaldavia.tiqetsapp.debug.view.DebugActivity;
import com.jaldavia.tiqetsapp.trips.Barcode;
import com.jaldavia.tiqetsapp.uimodules.adapters.BarcodeCarouselAdapter;

// Shared click listener; caseId selects which click handler is invoked.
public final class InputItemClickListener implements View.OnClickListener {

    /**
     * The constructor does not check this value. Numbers 0 to 5 each pick a handler, and anything
     * else goes to the default.
     */
    public final int caseId;
    /**
     * Cases 0 to 4 pass a listener here and the clicked item as second. Case 5 passes the activity
     * with a String, and the default passes the Barcode first and its adapter second.
     */
    public final Object first;
    public final Object second;

    public InputItemClickListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                KusDocumentThumbnailItemViewHolder.onDocumentClicked((ThumbnailClickListener) first, (KusThumbnailFile.Document) second, view);
                return;
            case 1:
                KusKObjectActionItemViewHolder.onActionClicked((QuickReplyClickListener) first, (KusKObjectAction) second, view);
                return;
            case 2:
                KusQuickReplyItemViewHolder.onMessageActionClicked((QuickReplyClickListener) first, (KusMessageAction) second, view);
                return;
            case 3:
                KusConversationItemViewHolder.onConversationClicked((KusConversationItemViewHolder.ConversationItemListener) first, (KusUIConversation) second, view);
                return;
            case 4:
                KusKbArticleItemViewHolder.onArticleClicked((KbArticleItemListener) first, (KusKbArticle) second, view);
                return;
            case 5:
                DebugActivity.onValueClicked((DebugActivity) first, (String) second, view);
                return;
            default:
                // For example, caseId 6 and caseId 9 both land here, so first must be a Barcode or
                // the cast throws ClassCastException.
                BarcodeCarouselAdapter.onBarcodeClicked((Barcode) first, (BarcodeCarouselAdapter) second, view);
                return;
        }
    }
}
