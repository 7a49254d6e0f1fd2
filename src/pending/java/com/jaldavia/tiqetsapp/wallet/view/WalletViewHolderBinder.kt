/*
 * Base class for item-type binders. Subclasses provide inflate and onBindViewBinding, and
 * createViewHolder inflates from the parent's context and wraps the binding with onBindViewBinding
 * as the holder's callback.
 */
package com.jaldavia.tiqetsapp.wallet.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewItem

abstract class WalletViewHolderBinder<B : ViewBinding, T : WalletViewItem> {

    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup): B

    abstract fun onBindViewBinding(binding: B, item: T)

    fun createViewHolder(parent: ViewGroup): WalletViewHolder<B, T> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflate(inflater, parent)
        return WalletViewHolder(binding, ::onBindViewBinding)
    }
}
