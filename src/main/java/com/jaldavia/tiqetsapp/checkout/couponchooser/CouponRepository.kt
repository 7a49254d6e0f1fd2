/*
 * Keeps saved coupon codes as a string set in SharedPreferences. It publishes each new set through
 * a BehaviorSubject, so subscribers get the current set when they subscribe and every later
 * change.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser

import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CouponRepository(private val sharedPreferences: SharedPreferences) {
    /**
     * The set is never mutated in place; each change assigns a new set through the private setter,
     * which first writes preferences and then emits.
     */
    var coupons: Set<String> = sharedPreferences.getStringSet(KEY_COUPONS, null) ?: emptySet()
        private set(value) {
            field = value
            sharedPreferences.edit {
                putStringSet(KEY_COUPONS, value)
            }
            subject.onNext(value)
        }
    /**
     * The initial load comes from the declaration and does not run the setter, so nothing is
     * written or emitted at construction.
     */
    private val subject = BehaviorSubject.createDefault<Set<String>>(coupons)
    val observable: Observable<Set<String>> = subject

    fun add(coupon: String): Boolean {
        // A duplicate returns false with no write and no emission.
        if (coupons.contains(coupon)) return false
        coupons = coupons + coupon
        return true
    }

    fun contains(coupon: String): Boolean {
        return coupon in coupons
    }

    fun remove(coupon: String) {
        // Removing a code that is not stored still writes and emits the unchanged set.
        coupons = coupons - coupon
    }

    companion object {
        private const val KEY_COUPONS = "KEY_COUPONS"
    }
}
