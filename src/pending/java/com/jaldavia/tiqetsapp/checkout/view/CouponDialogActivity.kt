/*
 * Shows a coupon code in an alert dialog hosted by its own activity, and the activity ends when
 * the dialog is dismissed. Callers start it with the intent from getIntent. onCreate builds and
 * shows the dialog, and onDestroy closes it so it does not outlive the activity.
 */
package com.jaldavia.tiqetsapp.checkout.view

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
    companion object {
        internal const val EXTRA_COUPON = "EXTRA_COUPON"

        fun getIntent(context: Context, coupon: String) = Intent(context, CouponDialogActivity::class.java).apply {
            putExtra(EXTRA_COUPON, coupon)
        }
    }

    private var dialog: Dialog? = null

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) // let the window extend beyond the screen bounds
        // Without a coupon code there is nothing to show, so the activity finishes before it
        // builds any dialog.
        val couponCode = intent.getStringExtra(EXTRA_COUPON) ?: return finish()

        val customTitleView = LayoutInflater.from(this).inflate(R.layout.view_coupon_dialog_title, null)
        // The coupon code is inserted into the message and styled bold and in the theme's discount
        // text color.
        val message = getStyledString(
            R.string.discount_code_message,
            couponCode,
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(resolveColor(R.attr.colorDiscountText))
        )

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCustomTitle(customTitleView)
        dialogBuilder.setMessage(message)
        dialogBuilder.setPositiveButton(R.string.ok, null)
        // Any dismissal finishes the activity, including the OK button, which has no listener of
        // its own.
        dialogBuilder.setOnDismissListener { finish() }

        dialog = dialogBuilder.show()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }
}
