/*
 * Creates the main notification channel at default importance, and looks up an existing channel by
 * a fixed id.
 */
package app.jwk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {

  public static NotificationChannel createMainChannel() {
    return new NotificationChannel("CHANNEL_MAIN", "Main channel",
                                   NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel getDefaultChannel(NotificationManager notificationManager) {
    // getNotificationChannel returns null when no channel with that id has been created.
    return notificationManager.getNotificationChannel(
            "com_appboy_default_notification_channel");
  }
}
