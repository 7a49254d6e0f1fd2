/*
 * Keeps a set of coupon codes in memory, persisted to SharedPreferences under one key and
 * published through a BehaviorSubject. Every change goes through setCoupons, which updates the
 * field, then the stored set, then the subject, so new subscribers get the latest set at once.
 */
package com.jaldavia.tiqetsapp.checkout.repositories

import android.content.SharedPreferences

import androidx.core.content.edit

import kd.BehaviorSubject

import oc.Observable

class CouponRepository(
    private val sharedPreferences: SharedPreferences
) {

    private var currentCoupons: Set<String> = sharedPreferences.getStringSet(KEY_COUPONS, null) ?: setOf()

    private val subject = BehaviorSubject.createDefault(currentCoupons)
    val observable: Observable<Set<String>> = subject

    val coupons: Set<String>
        get() = currentCoupons

    private inline fun setCoupons(coupons: Set<String>) {
        currentCoupons = coupons
        sharedPreferences.edit { putStringSet(KEY_COUPONS, coupons) }
        subject.onNext(coupons)
    }

    /**
     * Returns true only when the code was new; a duplicate leaves state untouched and emits
     * nothing.
     */
    fun add(coupon: String): Boolean {
        val alreadyExists = currentCoupons.contains(coupon)
        if (!alreadyExists)
            setCoupons(currentCoupons + coupon)
        return !alreadyExists
    }

    operator fun contains(coupon: String): Boolean = currentCoupons.contains(coupon)

    fun remove(coupon: String) = setCoupons(currentCoupons - coupon)

    companion object {
        private const val KEY_COUPONS = "KEY_COUPONS"
    }
}
