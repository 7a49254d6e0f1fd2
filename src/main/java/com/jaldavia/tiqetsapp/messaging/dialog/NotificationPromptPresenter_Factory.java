/*
 * Builds NotificationPromptPresenter instances for Dagger. Five providers, for context, source
 * screen, settings helper, analytics and settings repository, are stored at construction. Each
 * get() call draws one value from every provider in that order and passes them to newInstance,
 * which calls the presenter constructor. create is a static shortcut for the constructor, and
 * newInstance can be called directly with ready values.
 */
package com.jaldavia.tiqetsapp.messaging.dialog;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPromptPresenter_Factory implements Factory<NotificationPromptPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationPromptSourceScreen> sourceScreenProvider;

  private final Provider<NotificationSettingsHelper> settingsHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationPromptPresenter_Factory(Provider<Context> contextProvider,
      Provider<NotificationPromptSourceScreen> sourceScreenProvider,
      Provider<NotificationSettingsHelper> settingsHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sourceScreenProvider = sourceScreenProvider;
    this.settingsHelperProvider = settingsHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationPromptPresenter get() {
    // Nothing is cached here: two get() calls make two separate presenters.
    return newInstance(contextProvider.get(), sourceScreenProvider.get(), settingsHelperProvider.get(), analyticsProvider.get(), settingsRepositoryProvider.get());
  }

  public static NotificationPromptPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationPromptSourceScreen> sourceScreenProvider,
      Provider<NotificationSettingsHelper> settingsHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Only wraps the providers; none of them is called until get().
    return new NotificationPromptPresenter_Factory(contextProvider, sourceScreenProvider, settingsHelperProvider, analyticsProvider, settingsRepositoryProvider);
  }

  /**
   * Argument order must match the NotificationPromptPresenter constructor, since the parameters
   * are passed straight through without any checks.
   */
  public static NotificationPromptPresenter newInstance(Context context,
      NotificationPromptSourceScreen sourceScreen, NotificationSettingsHelper settingsHelper,
      Analytics analytics, SettingsRepository settingsRepository) {
    return new NotificationPromptPresenter(context, sourceScreen, settingsHelper, analytics, settingsRepository);
  }
}
