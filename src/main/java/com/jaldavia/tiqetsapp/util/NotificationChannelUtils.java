/*
 * Static helper that turns on the light indicator for a given notification channel.
 */
package com.jaldavia.tiqetsapp.util;

import android.app.NotificationChannel;

public final class NotificationChannelUtils {
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
