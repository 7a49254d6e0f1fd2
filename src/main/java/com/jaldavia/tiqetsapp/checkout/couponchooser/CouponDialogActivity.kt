/*
 * Shows one coupon code in an alert dialog that lives in its own activity. The activity finishes
 * when the dialog is dismissed in any way. Callers build the launch intent with getIntent, which
 * stores the code under EXTRA_COUPON.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.extension.getStyledString
import com.jaldavia.tiqetsapp.util.extension.resolveColor

class CouponDialogActivity : AppCompatActivity() {
    private var dialog: Dialog? = null

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window lay out beyond the screen bounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val coupon = intent.getStringExtra(EXTRA_COUPON)
        // Without a code there is nothing to show, so the activity closes before building any
        // dialog.
        if (coupon == null) {
            finish()
            return
        }
        val titleView = LayoutInflater.from(this).inflate(R.layout.view_coupon_dialog_title, null)
        // The coupon is passed into the message text with bold and discount-colour spans.
        val message = getString(R.string.discount_code_message).getStyledString(
            coupon,
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(resolveColor(R.attr.colorDiscountText))
        )
        // The OK button has no listener: pressing it dismisses the dialog, and the dismiss
        // listener then finishes the activity.
        dialog = AlertDialog.Builder(this).setCustomTitle(titleView).setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { finish() }
            .show()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog window from outliving its activity.
        dialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        internal const val EXTRA_COUPON = "EXTRA_COUPON"

        fun getIntent(context: Context, coupon: String) =
            Intent(context, CouponDialogActivity::class.java).apply {
                putExtra(EXTRA_COUPON, coupon)
            }
    }
}
