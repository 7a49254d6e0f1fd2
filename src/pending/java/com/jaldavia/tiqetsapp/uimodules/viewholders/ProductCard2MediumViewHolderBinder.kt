/*
 * Binds one unmapped ProductCard2Medium module through a ProductCard2MediumViewBinder, with no
 * wish-list listener and no formatter; this is the item binder used inside the unmapped medium
 * carousel.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleProductCard2MediumBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Medium
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2MediumViewBinder

class ProductCard2MediumViewHolderBinder(
    style: ProductCard2MediumViewBinder.Style,
    listener: UIModuleActionListener,
) : BaseModuleViewHolderBinder<ProductCard2Medium, ModuleProductCard2MediumBinding>(
    ProductCard2Medium::class.java
) {
    /**
     * wishListButtonListener is null, so this path gives the view binder no wish-list handling.
     */
    private val viewBinder = ProductCard2MediumViewBinder(
        style = style,
        actionListener = listener,
        wishListButtonListener = null,
    )

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleProductCard2MediumBinding {
        return viewBinder.inflate(
            layoutInflater,
            parent,
        )
    }

    override fun onBindView(
        binding: ModuleProductCard2MediumBinding,
        module: ProductCard2Medium,
        position: Int
    ) {
        // productCardFormatter is null because the raw module comes with no mapper; the mapped
        // variant passes its mapper module here instead.
        viewBinder.bind(
            binding = binding,
            module = module,
            productCardFormatter = null,
        )
    }
}
