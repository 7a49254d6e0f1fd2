/*
 * Sets the analytics field of a LeanplumNotificationActionReceiver that was created elsewhere. On
 * every call, injectMembers takes an Analytics value from the stored source and writes it through
 * injectAnalytics.
 */
package com.jaldavia.tiqetsapp.messaging.leanplum;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import j.a;

public final class LeanplumNotificationActionReceiver_MembersInjector implements a<LeanplumNotificationActionReceiver> {
    private final n.a.a<Analytics> analyticsProvider;

    public LeanplumNotificationActionReceiver_MembersInjector(n.a.a<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static a<LeanplumNotificationActionReceiver> create(n.a.a<Analytics> analyticsProvider) {
        return new LeanplumNotificationActionReceiver_MembersInjector(analyticsProvider);
    }

    /**
     * Writes the field directly, so the field must be reachable from this package. A null argument
     * is stored as it is.
     */
    public static void injectAnalytics(LeanplumNotificationActionReceiver leanplumNotificationActionReceiver, Analytics analytics) {
        leanplumNotificationActionReceiver.analytics = analytics;
    }

    public void injectMembers(LeanplumNotificationActionReceiver leanplumNotificationActionReceiver) {
        injectAnalytics(leanplumNotificationActionReceiver, this.analyticsProvider.get());
    }
}
