/*
 * Binds one mapped medium product card by handing inflation and binding to a
 * ProductCard2MediumViewBinder built from the given style and both listeners.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleProductCard2MediumBinding
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2MediumViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2MediumMapper

class ProductCard2MediumMappedViewHolderBinder(
    style: ProductCard2MediumViewBinder.Style,
    actionListener: UIModuleActionListener,
    wishListButtonListener: UIModuleWishListButtonListener,
) : BaseModuleViewHolderBinder<ProductCard2MediumMapper.Module, ModuleProductCard2MediumBinding>(
    ProductCard2MediumMapper.Module::class.java
) {
    /**
     * The constructor parameters are not kept as properties; they are used only here to build this
     * single view binder.
     */
    private val viewBinder =
        ProductCard2MediumViewBinder(
            style = style,
            actionListener = actionListener,
            wishListButtonListener = wishListButtonListener,
        )

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleProductCard2MediumBinding {
        return viewBinder.inflate(
            layoutInflater,
            parent,
        )
    }

    override fun onBindView(
        binding: ModuleProductCard2MediumBinding,
        module: ProductCard2MediumMapper.Module,
        position: Int
    ) {
        // The mapper module is used twice: its productCard is the data shown, and the module
        // itself acts as the productCardFormatter, which the unmapped binder leaves null.
        viewBinder.bind(
            binding = binding,
            module = module.productCard,
            productCardFormatter = module,
        )
    }
}
