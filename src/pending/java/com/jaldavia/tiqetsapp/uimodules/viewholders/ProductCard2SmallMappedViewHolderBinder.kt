/*
 * Binds a mapped small product card module to the small-card layout. It unwraps the module's
 * productCard for display and passes the whole module along with it. Both the action listener and
 * the wish-list button listener reach the shared view binder.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleProductCard2SmallBinding
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2SmallViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SmallMapper

class ProductCard2SmallMappedViewHolderBinder(
    style: ProductCard2SmallViewBinder.Style,
    actionListener: UIModuleActionListener,
    wishListButtonListener: UIModuleWishListButtonListener
) : BaseModuleViewHolderBinder<ProductCard2SmallMapper.Module, ModuleProductCard2SmallBinding>(
    ProductCard2SmallMapper.Module::class.java
) {
    private val viewBinder =
        ProductCard2SmallViewBinder(style, actionListener, wishListButtonListener)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        viewBinder.inflate(layoutInflater, parent)

    /**
     * Unlike the unmapped binder, the third argument is the mapped module itself, not null.
     */
    override fun onBindView(
        binding: ModuleProductCard2SmallBinding,
        module: ProductCard2SmallMapper.Module,
        position: Int
    ) = viewBinder.bind(binding, module.productCard, module)
}
