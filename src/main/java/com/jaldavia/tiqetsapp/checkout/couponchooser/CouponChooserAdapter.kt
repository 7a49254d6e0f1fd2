/*
 * Shows the stored coupon codes in a RecyclerView and reports taps back to the presenter.
 * Replacing the coupons list triggers a DiffUtil pass, so only changed rows are animated and
 * rebound. A tap on a row reports a choice, and a long press reports a separate action.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ViewCouponChooserItemBinding
import com.jaldavia.tiqetsapp.util.widget.BasicDiffCallback

internal class CouponChooserAdapter(
    private val presenter: CouponChooserPresenter,
) : SimpleRecyclerViewAdapter<ViewCouponChooserItemBinding>() {

    /**
     * The diff is computed against the old list before the field is replaced, then dispatched, so
     * item count and notifications stay consistent. Moves are not detected.
     */
    var coupons: List<String> = listOf()
        set(value) {
            val diffResult = DiffUtil.calculateDiff(BasicDiffCallback(field, value), false)
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = coupons.size

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewCouponChooserItemBinding {
        return ViewCouponChooserItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewBinding(binding: ViewCouponChooserItemBinding, position: Int) {
        val coupon = coupons[position]
        binding.couponCodeView.text = coupon
        // The listener captures the code string rather than the position, so it stays correct even
        // if rows shift later.
        binding.root.setOnClickListener { presenter.onCouponClicked(coupon) }
        binding.root.setOnLongClickListener {
            presenter.onCouponLongClicked(coupon)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }
}
