/*
 * Binds a plain small product card with no mapped data. The style and action listener go to a
 * shared view binder, and the wish-list button listener is left out.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleProductCard2SmallBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Small
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2SmallViewBinder

class ProductCard2SmallViewHolderBinder(
    style: ProductCard2SmallViewBinder.Style,
    listener: UIModuleActionListener
) : BaseModuleViewHolderBinder<ProductCard2Small, ModuleProductCard2SmallBinding>(
    ProductCard2Small::class.java
) {
    /**
     * Null is passed for the wish-list button listener, so no wish-list handling is wired through
     * this binder.
     */
    private val viewBinder = ProductCard2SmallViewBinder(style, listener, null)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(
        binding: ModuleProductCard2SmallBinding,
        module: ProductCard2Small,
        position: Int
    ) = viewBinder.bind(binding, module, null)
}
