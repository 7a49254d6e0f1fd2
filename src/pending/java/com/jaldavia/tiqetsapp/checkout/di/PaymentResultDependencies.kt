/*
 * Lists what the payment result graph takes from its host beyond ActivityDependencies. Each
 * property is a provision that PaymentResultComponent can inject into PaymentResultActivity, so
 * anything the screen needs that the factory inputs don't bind must be added here.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.repositories.RecommendationsApi
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.di.ActivityDependencies
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

interface PaymentResultDependencies : ActivityDependencies {

    val analytics: Analytics

    /**
     * checkoutApi, analytics, crashlyticsLogger and openedUrlsTracker also appear in
     * CheckoutDependencies, so one host can satisfy both interfaces.
     */
    val checkoutApi: CheckoutApi

    val crashlyticsLogger: CrashlyticsLogger

    val openedUrlsTracker: OpenedUrlsTracker

    val imageLoader: ImageLoader

    val recommendationsApi: RecommendationsApi

    val paymentProcessingIdlingResource: PaymentProcessingIdlingResource

    val wishListIdsRepository: WishListIdsRepository

    val walletRepository: WalletRepository
}
