/*
 * Turns a checkbox's check change into a call to a static handler, passing the question listener
 * and option stored at construction along with the button and its new state.
 */
package com.dranebex.ui.ui.chat.csat.itemview;

import android.widget.CompoundButton;

public final class CsatCheckboxCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final KusCsatCheckboxQuestionListener questionListener;

    public final KusUICsatCheckboxOption option;

    public CsatCheckboxCheckedListener(KusUICsatCheckboxOption option, KusCsatCheckboxQuestionListener questionListener) {
        this.questionListener = questionListener;
        this.option = option;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both stored fields are passed unchanged and are not checked for null here, so the
        // handler gets whatever the constructor received.
        KusSatisfactionCheckboxItemViewHolder.onCheckboxCheckedChanged(questionListener, option, button, isChecked);
    }
}
