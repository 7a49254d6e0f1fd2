/*
 * When the dialog is shown, finds a frame view inside it by resource id and passes the value read
 * from the host to that view's BottomSheetBehavior. If the view is missing, it logs an error
 * instead.
 */
package app.listeners

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.adyen.checkout.dropin.internal.ui.h_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    val dialog: Dialog,
    val host: h_2,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The stored dialog is used, not the dialogInterface argument. It must be a
        // BottomSheetDialog, or the cast throws ClassCastException.
        val bottomSheetView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(0x7f0a0223)

        if (bottomSheetView != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
            val state = host.b
            // Only the expanded state sets J, and it is set before K receives the state.
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.J = true
            }
            bottomSheetBehavior.K(state)
        } else {
            val level = y8.a_2.ERROR
            // The tag is built and the message written only when the logger accepts the ERROR
            // level.
            if (y8.b_2.a_2.b.b(level)) {
                // Log tag is "CO." followed by the outer class's simple name without a "Kt" suffix
                val name = host.javaClass.name
                val outerName = name.substringBefore('$')
                val simpleName = outerName.substringAfterLast('.', outerName)
                // For a class name like a.b.FooKt$x, the steps give a.b.FooKt, then FooKt, then
                // the tag CO.Foo. A name with no dot keeps the whole outer name, and an empty
                // simple name falls back to the full class name.
                val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name)
                y8.b_2.a_2.b.a(level, tag, "Failed to set BottomSheetBehavior.", null)
            }
        }
    }
}
