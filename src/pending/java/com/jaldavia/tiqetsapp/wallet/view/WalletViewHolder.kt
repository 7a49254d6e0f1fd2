/*
 * Generic RecyclerView holder that keeps a view binding and passes each bound item, cast to T, to
 * a callback.
 */
package com.jaldavia.tiqetsapp.wallet.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewItem

class WalletViewHolder<B : ViewBinding, T : WalletViewItem>(
    private val binding: B,
    private val onBind: (binding: B, item: T) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Callers must pass an item of type T, because the erased cast checks nothing here.
     */
    fun bind(item: WalletViewItem) {
        @Suppress("UNCHECKED_CAST")
        onBind(binding, item as T)
    }
}
