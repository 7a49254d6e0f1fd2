/*
 * Sends clicks to one of three static handlers by case number, casting the three stored objects to
 * that handler's parameter types and adding the clicked view.
 */
package com.dranebex.ui.ui.chat.itemview;

import android.view.View;

import com.dranebex.core.models.chat.KusMLLChild;
import com.dranebex.ui.model.KusQuickReply;
import com.dranebex.ui.model.QuickReplyClickListener;
import com.jaldavia.tiqetsapp.databinding.ModuleExhibitionCardBinding;
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity;
import com.jaldavia.tiqetsapp.uimodules.ExhibitionCard;
import com.jaldavia.tiqetsapp.uimodules.binders.ExhibitionCardViewBinder;

// Shared click listener; caseId selects which click handler is invoked.
public final class ChatItemClickListener implements View.OnClickListener {

    /**
     * 0 handles a quick reply child, 1 a base URL choice, and anything else an exhibition card;
     * for example, 2 and 5 behave the same.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChatItemClickListener(int caseId, Object first, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                KusQuickReplyItemViewHolder.onMllChildReplyClicked((QuickReplyClickListener) first, (KusMLLChild) second, (KusQuickReply) third, view);
                return;
            case 1:
                // Both second and third are Strings, so swapping them at construction still
                // compiles and runs but passes each value in the other's place.
                BaseUrlChooserActivity.onBaseUrlClicked((BaseUrlChooserActivity) first, (String) second, (String) third, view);
                return;
            default:
                ExhibitionCardViewBinder.onExhibitionCardClicked((ExhibitionCardViewBinder) first, (ModuleExhibitionCardBinding) second, (ExhibitionCard) third, view);
                return;
        }
    }
}
