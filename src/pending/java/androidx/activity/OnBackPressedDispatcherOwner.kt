/*
 * Requires a lifecycle owner to also expose an OnBackPressedDispatcher.
 */
package androidx.activity

import androidx.lifecycle.LifecycleOwner

interface OnBackPressedDispatcherOwner : LifecycleOwner {

    public val onBackPressedDispatcher: OnBackPressedDispatcher
}
