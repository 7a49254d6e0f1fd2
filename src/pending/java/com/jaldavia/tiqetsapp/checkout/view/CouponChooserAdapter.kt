/*
 * Lists stored coupon codes and forwards each row's tap and long press to the presenter along with
 * that row's code. Replacing the coupons diffs the old list against the new one and dispatches
 * only the rows that changed.
 */
package com.jaldavia.tiqetsapp.checkout.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.checkout.CouponChooserPresenter
import com.jaldavia.tiqetsapp.databinding.ViewCouponChooserItemBinding
import com.jaldavia.tiqetsapp.util.widget.SimpleDiffCallback

internal class CouponChooserAdapter(
    private val presenter: CouponChooserPresenter
) : SimpleRecyclerViewAdapter<ViewCouponChooserItemBinding>() {
    var coupons: List<String> = emptyList()
        set(value) {
            // The diff must read the old list before field is overwritten. Move detection is off,
            // so a reordered list is reported as removals and insertions.
            val diffResult = DiffUtil.calculateDiff(SimpleDiffCallback(field, value), false)
            field = value
            diffResult.dispatchUpdatesTo(this)
        }
    override fun getItemCount(): Int = coupons.size

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewCouponChooserItemBinding =
        ViewCouponChooserItemBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(binding: ViewCouponChooserItemBinding, position: Int) {
        val coupon = coupons[position]
        binding.couponCodeView.text = coupon
        binding.root.setOnClickListener { presenter.onCouponClicked(coupon) }
        // Returning true consumes the long press, so no click follows it.
        binding.root.setOnLongClickListener {
            presenter.onCouponLongClicked(coupon)
            true
        }
    }
}
