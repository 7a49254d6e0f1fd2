/*
 * Keyboard and text-field helpers: editor-action handling, focus with the soft keyboard, text
 * updates only on change, and error display on an enclosing TextInputLayout.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Runs [action] when the keyboard's done key is pressed.
 */
fun TextView.setOnDoneActionListener(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            // Returning true consumes the action; other actions return false, so their default
            // handling, such as moving to the next field, still runs.
            true
        } else {
            false
        }
    }
}

/**
 * The keyboard is hidden through this view's window token, which is null while the view is
 * detached.
 */
fun View.clearFocusAndHideKeyboard() {
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.requestFocusWithKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Sets the text only when it differs from the shown one (null counts as empty), so the cursor and
 * text watchers are left alone when nothing changed.
 */
fun EditText.setTextIfChanged(text: CharSequence?) {
    // Null and empty compare equal: when the field shows "" and text is null, setText is skipped.
    if (this.text.toString() != text?.toString().orEmpty()) setText(text)
}

/**
 * Shows [error] on the TextInputLayout around this field; null clears it.
 */
fun EditText.setParentLayoutError(error: CharSequence?) {
    var parent = parent
    while (parent != null && parent !is TextInputLayout) parent = parent.parent
    (parent as? TextInputLayout)?.error = error
}
