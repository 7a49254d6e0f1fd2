/*
 * Fills the dependency fields of a MainApplication instance from nine Providers given at
 * construction. The constructor, or the static create that only forwards to it, stores the
 * Providers. injectMembers then hands each one to a static inject method that assigns one field on
 * the instance. Only the callback set is resolved during injection; the other eight fields receive
 * the Provider objects themselves, so their objects are obtained only when MainApplication calls
 * get() on them. The static inject methods assign the fields directly, so the matching
 * MainApplication fields cannot be private.
 */
package com.jaldavia.tiqetsapp;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper;
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader;
import com.jaldavia.tiqetsapp.persistence.SharedPreferencesKeyValueStore;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import java.util.Set;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * This is the only Provider resolved inside injectMembers; the application stores its Set
   * result, not the Provider.
   */
  private final Provider<Set<ApplicationCallback>> applicationCallbacksProvider;

  private final Provider<RiskifiedHelper> riskifiedHelperProvider;

  private final Provider<DefaultHttpHeadersHandler> defaultHeadersProvider;

  private final Provider<SharedPreferencesKeyValueStore> keyValueStoreProvider;

  private final Provider<AndroidKeyValueStoreMigrationHelper> keyValueStoreMigrationHelperProvider;

  private final Provider<BaseUrlRepository> baseUrlRepositoryProvider;

  private final Provider<AmplitudeAnalyticsWrapper> amplitudeWrapperProvider;

  private final Provider<AndroidMediaFileReader> mediaFileReaderProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  /**
   * Stores the Providers without calling get() on any of them, so building the injector creates
   * none of the dependencies.
   */
  public MainApplication_MembersInjector(
      Provider<Set<ApplicationCallback>> applicationCallbacksProvider,
      Provider<RiskifiedHelper> riskifiedHelperProvider,
      Provider<DefaultHttpHeadersHandler> defaultHeadersProvider,
      Provider<SharedPreferencesKeyValueStore> keyValueStoreProvider,
      Provider<AndroidKeyValueStoreMigrationHelper> keyValueStoreMigrationHelperProvider,
      Provider<BaseUrlRepository> baseUrlRepositoryProvider,
      Provider<AmplitudeAnalyticsWrapper> amplitudeWrapperProvider,
      Provider<AndroidMediaFileReader> mediaFileReaderProvider,
      Provider<TripsRepository> tripsRepositoryProvider) {
    this.applicationCallbacksProvider = applicationCallbacksProvider;
    this.riskifiedHelperProvider = riskifiedHelperProvider;
    this.defaultHeadersProvider = defaultHeadersProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.keyValueStoreMigrationHelperProvider = keyValueStoreMigrationHelperProvider;
    this.baseUrlRepositoryProvider = baseUrlRepositoryProvider;
    this.amplitudeWrapperProvider = amplitudeWrapperProvider;
    this.mediaFileReaderProvider = mediaFileReaderProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  /**
   * Static entry point that only forwards its nine Providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<MainApplication> create(
      Provider<Set<ApplicationCallback>> applicationCallbacksProvider,
      Provider<RiskifiedHelper> riskifiedHelperProvider,
      Provider<DefaultHttpHeadersHandler> defaultHeadersProvider,
      Provider<SharedPreferencesKeyValueStore> keyValueStoreProvider,
      Provider<AndroidKeyValueStoreMigrationHelper> keyValueStoreMigrationHelperProvider,
      Provider<BaseUrlRepository> baseUrlRepositoryProvider,
      Provider<AmplitudeAnalyticsWrapper> amplitudeWrapperProvider,
      Provider<AndroidMediaFileReader> mediaFileReaderProvider,
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new MainApplication_MembersInjector(applicationCallbacksProvider, riskifiedHelperProvider, defaultHeadersProvider, keyValueStoreProvider, keyValueStoreMigrationHelperProvider, baseUrlRepositoryProvider, amplitudeWrapperProvider, mediaFileReaderProvider, tripsRepositoryProvider);
  }

  /**
   * Runs the nine assignments in a fixed order with the callback set first.
   * applicationCallbacksProvider.get() is evaluated before any field is written, so if it throws,
   * no field on the instance is assigned. A null instance fails with NullPointerException at the
   * first assignment, after that get() has already run. Calling this again overwrites every field
   * and resolves the callback set again.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    injectApplicationCallbacks(instance, applicationCallbacksProvider.get());
    // From here on the Provider itself is passed, so no object is created now. Whether later get()
    // calls on these fields return one shared object or a new one each time depends on the binding
    // behind each Provider.
    injectRiskifiedHelper(instance, riskifiedHelperProvider);
    injectDefaultHeadersProvider(instance, defaultHeadersProvider);
    injectKeyValueStore(instance, keyValueStoreProvider);
    injectKeyValueStoreMigrationHelper(instance, keyValueStoreMigrationHelperProvider);
    injectBaseUrlRepository(instance, baseUrlRepositoryProvider);
    injectAmplitudeWrapper(instance, amplitudeWrapperProvider);
    injectMediaFileReader(instance, mediaFileReaderProvider);
    injectTripsRepository(instance, tripsRepositoryProvider);
  }

  /**
   * Takes an already resolved Set, unlike the other inject methods, which take Providers.
   */
  public static void injectApplicationCallbacks(MainApplication instance,
      Set<ApplicationCallback> applicationCallbacks) {
    instance.applicationCallbacks = applicationCallbacks;
  }

  /**
   * Each of the remaining static setters writes one field exactly as given, with no null check.
   * Each can be called on its own to set that field without building the injector.
   */
  public static void injectRiskifiedHelper(MainApplication instance,
      Provider<RiskifiedHelper> riskifiedHelper) {
    instance.riskifiedHelper = riskifiedHelper;
  }

  public static void injectDefaultHeadersProvider(MainApplication instance,
      Provider<DefaultHttpHeadersHandler> defaultHeadersProvider) {
    instance.defaultHeadersProvider = defaultHeadersProvider;
  }

  public static void injectKeyValueStore(MainApplication instance,
      Provider<SharedPreferencesKeyValueStore> keyValueStore) {
    instance.keyValueStore = keyValueStore;
  }

  public static void injectKeyValueStoreMigrationHelper(MainApplication instance,
      Provider<AndroidKeyValueStoreMigrationHelper> keyValueStoreMigrationHelper) {
    instance.keyValueStoreMigrationHelper = keyValueStoreMigrationHelper;
  }

  public static void injectBaseUrlRepository(MainApplication instance,
      Provider<BaseUrlRepository> baseUrlRepository) {
    instance.baseUrlRepository = baseUrlRepository;
  }

  public static void injectAmplitudeWrapper(MainApplication instance,
      Provider<AmplitudeAnalyticsWrapper> amplitudeWrapper) {
    instance.amplitudeWrapper = amplitudeWrapper;
  }

  public static void injectMediaFileReader(MainApplication instance,
      Provider<AndroidMediaFileReader> mediaFileReader) {
    instance.mediaFileReader = mediaFileReader;
  }

  public static void injectTripsRepository(MainApplication instance,
      Provider<TripsRepository> tripsRepository) {
    instance.tripsRepository = tripsRepository;
  }
}
