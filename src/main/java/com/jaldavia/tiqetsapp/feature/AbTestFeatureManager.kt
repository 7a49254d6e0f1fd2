/*
 * Holds two A/B test switches over one SharedPreferences. The client-side debug background switch
 * falls back to BASE. The server-side home screen switch has no default, so its variant can be
 * null.
 */
package com.jaldavia.tiqetsapp.feature

import android.content.SharedPreferences

import com.jaldavia.tiqetsapp.feature.variant.DebugBackgroundVariant
import com.jaldavia.tiqetsapp.feature.variant.HomeScreenImprovementsStep1Variant

class AbTestFeatureManager(sharedPreferences: SharedPreferences) {

    val debugBackground = AbTestSwitch.ClientSide<DebugBackgroundVariant>(
        sharedPreferences = sharedPreferences,
        name = "feature_debug_background",
        variants = DebugBackgroundVariant.entries,
        defaultVariant = DebugBackgroundVariant.BASE,
    )

    val homeScreenImprovementsStep1 = AbTestSwitch.ServerSide<HomeScreenImprovementsStep1Variant>(
        sharedPreferences = sharedPreferences,
        name = "feature_home_screen_improvements_step1",
        variants = HomeScreenImprovementsStep1Variant.entries,
    )
}
