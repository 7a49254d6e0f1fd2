/*
 * Sends dialog clicks to one of two static handlers chosen by caseId, passing the two stored
 * objects plus the dialog and the clicked index.
 */
package com.dranebex.ui.ui.chat.input;

import android.content.DialogInterface;

import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog;
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData;

import java.util.ArrayList;

// Shared click listener; caseId selects which dialog handler is invoked.
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the chat input item handler, and every other value selects the simple dialog
     * button handler.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public DialogClickListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.caseId) {
            case 0:
                // Here first must be an ArrayList and second the input view. The default case
                // instead expects the dialog first and its data second.
                KusChatInputView.onDialogItemClicked((ArrayList) this.first, (KusChatInputView) this.second, dialogInterface, which);
                return;
            default:
                ReactiveSimpleDialog.onDialogButtonClicked((ReactiveSimpleDialog) this.first, (SimpleDialogData) this.second, dialogInterface, which);
                return;
        }
    }
}
