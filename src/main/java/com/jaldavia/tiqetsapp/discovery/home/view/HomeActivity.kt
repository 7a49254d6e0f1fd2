package com.jaldavia.tiqetsapp.discovery.home.view

// TEMPORARY STAND-IN for a compile check only: never commit (signatures of the pending HomeActivity)
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.common.urls.HeroCarouselType

class HomeActivity : AppCompatActivity() {
    companion object {
        fun getIntent(context: Context): Intent = TODO()
        fun getDiscoverTabIntent(context: Context, heroCarousel: HeroCarouselType? = null): Intent = TODO()
        fun getTripsTabIntent(context: Context, emailVerificationToken: String? = null, importBasketUuid: String? = null, shareOrderUuid: String? = null): Intent = TODO()
        fun getWishListTabIntent(context: Context): Intent = TODO()
    }
}
