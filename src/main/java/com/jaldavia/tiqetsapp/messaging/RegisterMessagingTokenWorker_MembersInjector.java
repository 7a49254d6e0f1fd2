/*
 * Supplies a RegisterMessagingTokenWorker with its MessagingApi: the single stored provider is
 * asked for a value on each injectMembers call, and the static injectMessagingApi assigns it to
 * the worker field, and it can also be used alone with a ready instance.
 */
package com.jaldavia.tiqetsapp.messaging;

import com.jaldavia.tiqetsapp.messaging.repositories.MessagingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterMessagingTokenWorker_MembersInjector implements MembersInjector<RegisterMessagingTokenWorker> {
  private final Provider<MessagingApi> messagingApiProvider;

  public RegisterMessagingTokenWorker_MembersInjector(
      Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  public static MembersInjector<RegisterMessagingTokenWorker> create(
      Provider<MessagingApi> messagingApiProvider) {
    return new RegisterMessagingTokenWorker_MembersInjector(messagingApiProvider);
  }

  @Override
  public void injectMembers(RegisterMessagingTokenWorker instance) {
    // Calling injectMembers again replaces the field with whatever get() returns at that time.
    injectMessagingApi(instance, messagingApiProvider.get());
  }

  public static void injectMessagingApi(RegisterMessagingTokenWorker instance,
      MessagingApi messagingApi) {
    instance.messagingApi = messagingApi;
  }
}
