/*
 * Shows map products as small product cards in a horizontal pager. Assigning products refreshes
 * the pager, and because getItemPosition always answers POSITION_NONE, every existing page is
 * rebuilt rather than reused. Each page's key object is the card's root view itself, so
 * isViewFromObject compares by identity and destroyItem removes that same view. A tap on a card
 * reports the product, its position and its image view to the constructor's callback.
 */
package com.jaldavia.tiqetsapp.discovery.productmap.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleProductCard2SmallBinding
import com.jaldavia.tiqetsapp.map.data.MapProduct
import com.jaldavia.tiqetsapp.util.extension.setTextColorResource
import i.e0.a.a as PagerAdapter

class HomeMapPagerAdapter(
    private val onProductClickListener: (MapProduct, Int, View) -> Unit
) : PagerAdapter() {

    var products: List<MapProduct> = emptyList()
        set(products) {
            field = products
            notifyDataSetChanged()
        }

    override fun getCount() = products.size

    /**
     * Holds because instantiateItem returns the inflated root view as the page key.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val product = products[position]
        val binding = ModuleProductCard2SmallBinding.inflate(
            LayoutInflater.from(container.context), container, true
        )
        binding.apply {
            superTitleView.visibility = View.GONE
            promoLabelView.visibility = View.GONE
            imageLabelView.visibility = View.GONE
            imageView.setImageUrl(product.image)
            titleView.setLines(2)
            titleView.ellipsize = TextUtils.TruncateAt.END
            titleView.text = product.title
            // A product with a pre-discount price shows that price and, below, gets a different
            // price colour.
            preDiscountPriceView.visibility = if (product.pre_discount_price != null) View.VISIBLE else View.GONE
            preDiscountPriceView.text = product.pre_discount_price
            // The two parts are joined with no separator, so the decimal part must carry its own
            // separator.
            priceView.text = if (product.price_decimal.isNullOrEmpty()) product.price else product.price + product.price_decimal
            priceView.setTextColorResource(if (product.pre_discount_price == null) R.color.ink_500 else R.color.negative_600)
            starsView.visibility = if (product.rating == null) View.GONE else View.VISIBLE
            starsView.rating = product.rating ?: 0f
            root.setOnClickListener {
                // The position is captured when the page is built, which stays correct because
                // every data change rebuilds all pages.
                onProductClickListener.invoke(product, position, imageView)
            }
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun getPageWidth(position: Int): Float {
        // Below full width, the next card peeks in. A single card has nothing to show beside it,
        // so it takes the whole width.
        return if (products.size == 1) 1f else .9f
    }

}
