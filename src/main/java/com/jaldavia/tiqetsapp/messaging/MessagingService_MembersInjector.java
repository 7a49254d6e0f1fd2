/*
 * Fills a MessagingService's messaging flag, analytics and Firebase message handler from Dagger
 * providers. The providers are stored at construction; injectMembers asks each for a value in turn
 * and routes it through a static setter that writes the service field, and those setters can also
 * be called alone with ready values.
 */
package com.jaldavia.tiqetsapp.messaging;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseMessageHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<Boolean> isMessagingEnabledProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FirebaseMessageHandler> firebaseMessageHandlerProvider;

  public MessagingService_MembersInjector(Provider<Boolean> isMessagingEnabledProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FirebaseMessageHandler> firebaseMessageHandlerProvider) {
    this.isMessagingEnabledProvider = isMessagingEnabledProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseMessageHandlerProvider = firebaseMessageHandlerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<Boolean> isMessagingEnabledProvider, Provider<Analytics> analyticsProvider,
      Provider<FirebaseMessageHandler> firebaseMessageHandlerProvider) {
    return new MessagingService_MembersInjector(isMessagingEnabledProvider, analyticsProvider, firebaseMessageHandlerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The Boolean from the provider is unboxed into the primitive parameter of
    // injectIsMessagingEnabled, so a provider that returns null throws NullPointerException before
    // analytics and the message handler are set.
    injectIsMessagingEnabled(instance, isMessagingEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFirebaseMessageHandler(instance, firebaseMessageHandlerProvider.get());
  }

  /**
   * Takes a primitive, so a null value can never reach this setter.
   */
  public static void injectIsMessagingEnabled(MessagingService instance,
      boolean isMessagingEnabled) {
    instance.isMessagingEnabled = isMessagingEnabled;
  }

  public static void injectAnalytics(MessagingService instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFirebaseMessageHandler(MessagingService instance,
      FirebaseMessageHandler firebaseMessageHandler) {
    instance.firebaseMessageHandler = firebaseMessageHandler;
  }
}
