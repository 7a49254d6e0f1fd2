/*
 * Fills a NotificationPromptFragment's presenter and settings-helper fields from two stored Dagger
 * providers. injectMembers fetches each value with get() and passes it to a static setter that
 * assigns the fragment field; the setters can also be used alone to place a chosen presenter or
 * helper.
 */
package com.jaldavia.tiqetsapp.messaging.dialog;

import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPromptFragment_MembersInjector implements MembersInjector<NotificationPromptFragment> {
  private final Provider<NotificationPromptPresenter> presenterProvider;

  private final Provider<NotificationSettingsHelper> helperProvider;

  public NotificationPromptFragment_MembersInjector(
      Provider<NotificationPromptPresenter> presenterProvider,
      Provider<NotificationSettingsHelper> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<NotificationPromptFragment> create(
      Provider<NotificationPromptPresenter> presenterProvider,
      Provider<NotificationSettingsHelper> helperProvider) {
    return new NotificationPromptFragment_MembersInjector(presenterProvider, helperProvider);
  }

  @Override
  public void injectMembers(NotificationPromptFragment instance) {
    // The presenter is set before the helper, so if presenterProvider.get() throws, the helper
    // field is left as it was.
    injectPresenter(instance, presenterProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectPresenter(NotificationPromptFragment instance,
      NotificationPromptPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(NotificationPromptFragment instance,
      NotificationSettingsHelper helper) {
    instance.helper = helper;
  }
}
