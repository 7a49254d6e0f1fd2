/*
 * Small static helpers for Android notifications, job scheduling and bitmap decoding; each one
 * wraps a single platform call and holds no state.
 */
package com.jaldavia.tiqetsapp.productrating;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.BitmapFactory;

public final class ProductRatingUtils {
    public static NotificationChannel getGmsAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Builds a low-importance channel with a fixed id, and the channel has no effect until it is
     * passed to a NotificationManager.
     */
    public static NotificationChannel createMediaUploadChannel(String name) {
        return new NotificationChannel(
            "product_rating_media_upload_channel",
            name,
            NotificationManager.IMPORTANCE_LOW
        );
    }

    public static void configureStorageNotLow(JobInfo.Builder builder, boolean isStorageNotLow) {
        builder.setRequiresStorageNotLow(isStorageNotLow);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
