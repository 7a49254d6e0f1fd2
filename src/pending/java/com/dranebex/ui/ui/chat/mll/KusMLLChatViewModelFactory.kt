package com.dranebex.ui.ui.chat.mll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.t1_2
import com.dranebex.core.models.chat.KusMLLChild

/**
 * Factory that always builds a KusMLLChatViewModel for the given child, whatever modelClass is
 * asked for; the unchecked cast fails only when the caller requests another type.
 */
class KusMLLChatViewModelFactory(
    private val mllChild: KusMLLChild,
) : t1_2.c_2() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusMLLChatViewModel(mllChild) as T
}
