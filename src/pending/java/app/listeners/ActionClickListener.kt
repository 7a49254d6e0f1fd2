/*
 * Routes a click to one of four behaviors chosen by caseId, casting the three untyped payloads to
 * whatever that branch expects. Case 0 opens a confirmation dialog and hands the payloads to
 * separate positive and negative button listeners. Cases 1, 2 and every other id pass the payloads
 * and the clicked view to class-level handlers. Payload types are checked only at click time, so a
 * listener built with the wrong payloads for its id fails with ClassCastException when tapped.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.adyen.checkout.dropin.internal.ui.q_2
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.ui.chat.itemview.KusQuickReplyItemViewHolder
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.local.ReviewSortingButton
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ModuleReviewSortingButtonBinding
import com.jaldavia.tiqetsapp.databinding.ModuleWhatsIncludedItemBinding
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewSortingButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.WhatsIncludedItemViewHolderBinder
import model.StoredCardModel

class ActionClickListener(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {

        // Any id other than 0, 1 or 2, negative ones included, takes the WhatsIncluded branch.
        when (caseId) {
            0 -> {

                val confirmCallback= (first as q_2.h_2)
                val render = (second as StoredCardModel)
                val component = (third as q_2.e_2)

                // The dialog's context is reached through the first payload. The built dialog is
                // not stored anywhere, so after show() only its two button listeners act on the
                // result.
                val builder = AlertDialog.Builder(confirmCallback.a.a.context)
                builder.setTitle(R.string.confirm_dialog_title)
                    .setMessage(R.string.confirm_dialog_message)
                    .setPositiveButton(
                        R.string.leave,
                        DialogPositiveClickListener(component, render)
                    )
                    .setNegativeButton(
                        R.string.stay,
                        DialogNegativeClickListener(0, confirmCallback)
                    )
                builder.show()
            }

            1 -> KusQuickReplyItemViewHolder.c(
                first as QuickReplyClickListener, second as KusMessageAction,third as KusQuickReply, view
            )
            2 -> ReviewSortingButtonViewHolderBinder.onSortingButtonClick( first as ModuleReviewSortingButtonBinding , second as ReviewSortingButton ,third as ReviewSortingButtonViewHolderBinder, view)
            else -> WhatsIncludedItemViewHolderBinder.onActionClick(first as WhatsIncludedItemViewHolderBinder,second as ModuleWhatsIncludedItemBinding ,third as JaldaviaUrlAction,view)

        }


    }


}
