/*
 * Builds the debug-background feature switch over the given SharedPreferences, stored under
 * "feature_debug_background" and falling back to DebugBackgroundVariant.BASE.
 */
package com.jaldavia.tiqetsapp.feature

import android.content.SharedPreferences

import com.jaldavia.tiqetsapp.feature.variant.DebugBackgroundVariant

class FeatureManager(
    sharedPreferences: SharedPreferences,
) {
    val debugBackground = FeatureSwitch(
        sharedPreferences = sharedPreferences,
        name = "feature_debug_background",
        variants = DebugBackgroundVariant.values(),
        defaultVariant = DebugBackgroundVariant.BASE,
    )
}
