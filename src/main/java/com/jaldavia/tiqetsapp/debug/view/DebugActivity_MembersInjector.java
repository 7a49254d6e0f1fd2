/*
 * Sets seven fields of an already constructed DebugActivity from providers held since this
 * injector was built. injectMembers asks each provider for one value in a fixed order and hands it
 * to a matching static setter, which writes the field directly. The static setters can also be
 * called on their own to set one field without any provider. Nothing is cached, so every
 * injectMembers call asks all seven providers again.
 */
package com.jaldavia.tiqetsapp.debug.view;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.UserTokensRepository;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  /**
   * One provider per injected field; all are final, so the set of sources is fixed when the
   * injector is built.
   */
  private final Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;

  private final Provider<BaseUrlRepository> baseUrlRepositoryProvider;

  private final Provider<UserTokensRepository> userTokensRepositoryProvider;

  private final Provider<AbTestFeatureManager> abTestFeatureManagerProvider;

  /**
   * Arguments are matched by position; since each Provider has a different type argument, passing
   * two in swapped order fails to compile rather than wiring the wrong field.
   */
  public DebugActivity_MembersInjector(
      Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<BaseUrlRepository> baseUrlRepositoryProvider,
      Provider<UserTokensRepository> userTokensRepositoryProvider,
      Provider<AbTestFeatureManager> abTestFeatureManagerProvider) {
    this.remoteSettingsRepositoryProvider = remoteSettingsRepositoryProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
    this.baseUrlRepositoryProvider = baseUrlRepositoryProvider;
    this.userTokensRepositoryProvider = userTokensRepositoryProvider;
    this.abTestFeatureManagerProvider = abTestFeatureManagerProvider;
  }

  /**
   * Equivalent to the constructor but typed as MembersInjector<DebugActivity>, so callers depend
   * only on the interface.
   */
  public static MembersInjector<DebugActivity> create(
      Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<BaseUrlRepository> baseUrlRepositoryProvider,
      Provider<UserTokensRepository> userTokensRepositoryProvider,
      Provider<AbTestFeatureManager> abTestFeatureManagerProvider) {
    return new DebugActivity_MembersInjector(remoteSettingsRepositoryProvider, localeHelperProvider, sharedPreferencesProvider, pdfTicketsRepositoryProvider, baseUrlRepositoryProvider, userTokensRepositoryProvider, abTestFeatureManagerProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Providers are read in this order, so if one throws, the fields before it are already set and
    // the ones after it are left as they were; any side effects of creating a value also happen in
    // this order.
    injectRemoteSettingsRepository(instance, remoteSettingsRepositoryProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPdfTicketsRepository(instance, pdfTicketsRepositoryProvider.get());
    injectBaseUrlRepository(instance, baseUrlRepositoryProvider.get());
    injectUserTokensRepository(instance, userTokensRepositoryProvider.get());
    injectAbTestFeatureManager(instance, abTestFeatureManagerProvider.get());
  }

  public static void injectRemoteSettingsRepository(DebugActivity instance,
      RemoteSettingsRepository remoteSettingsRepository) {
    // Assigns without a null check, as do the other six setters, so a null from a provider ends up
    // in the field unchanged.
    instance.remoteSettingsRepository = remoteSettingsRepository;
  }

  public static void injectLocaleHelper(DebugActivity instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectSharedPreferences(DebugActivity instance,
      SharedPreferences sharedPreferences) {
    // The activity receives whatever SharedPreferences the provider returns; this class does not
    // pick the preferences file.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPdfTicketsRepository(DebugActivity instance,
      PdfTicketsRepository pdfTicketsRepository) {
    instance.pdfTicketsRepository = pdfTicketsRepository;
  }

  public static void injectBaseUrlRepository(DebugActivity instance,
      BaseUrlRepository baseUrlRepository) {
    instance.baseUrlRepository = baseUrlRepository;
  }

  public static void injectUserTokensRepository(DebugActivity instance,
      UserTokensRepository userTokensRepository) {
    instance.userTokensRepository = userTokensRepository;
  }

  public static void injectAbTestFeatureManager(DebugActivity instance,
      AbTestFeatureManager abTestFeatureManager) {
    instance.abTestFeatureManager = abTestFeatureManager;
  }
}
