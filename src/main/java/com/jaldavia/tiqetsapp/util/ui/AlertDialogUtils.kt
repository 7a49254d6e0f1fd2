/*
 * Builds a TextView from the dialog_title layout with the given title, for use as a custom dialog
 * title. The string-resource overload looks up the text and delegates.
 */
package com.jaldavia.tiqetsapp.util.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import com.jaldavia.tiqetsapp.R

object AlertDialogUtils {

    /**
     * A null parent means the layout root's params are ignored. The cast fails if the root isn't a
     * TextView.
     */
    @SuppressLint("InflateParams")
    fun createCustomTitle(context: Context, title: CharSequence) =
        (LayoutInflater.from(context).inflate(R.layout.dialog_title, null) as TextView).apply {
            text = title
        }

    fun createCustomTitle(context: Context, @StringRes title: Int): TextView =
        createCustomTitle(context, context.getString(title))
}
