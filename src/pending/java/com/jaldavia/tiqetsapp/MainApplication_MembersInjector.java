package com.jaldavia.tiqetsapp;

import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper;
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader;
import com.jaldavia.tiqetsapp.persistence.SharedPreferencesKeyValueStore;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import java.util.Set;

import lq.a_2;

/**
 * Fills the fields of an already constructed MainApplication; it never creates the instance
 * itself.
 */
public final class MainApplication_MembersInjector implements nn.a_2<MainApplication> {
  /**
   * Only this provider is resolved during injection; the other eight are handed over unresolved,
   * so their objects are built when MainApplication calls get().
   */
  private final a_2<Set<ApplicationCallback>> applicationCallbacksProvider;

  private final a_2<RiskifiedHelper> riskifiedHelperProvider;

  private final a_2<DefaultHttpHeadersHandler> defaultHeadersProvider;

  private final a_2<SharedPreferencesKeyValueStore> keyValueStoreProvider;

  private final a_2<AndroidKeyValueStoreMigrationHelper> keyValueStoreMigrationHelperProvider;

  private final a_2<BaseUrlRepository> baseUrlRepositoryProvider;

  private final a_2<AmplitudeAnalyticsWrapper> amplitudeWrapperProvider;

  private final a_2<AndroidMediaFileReader> mediaFileReaderProvider;

  private final a_2<TripsRepository> tripsRepositoryProvider;

  /**
   * Each provider is stored as given; nothing is resolved here, so construction succeeds even if a
   * dependency cannot yet be built.
   */
  public MainApplication_MembersInjector(
      a_2<Set<ApplicationCallback>> applicationCallbacksProvider,
      a_2<RiskifiedHelper> riskifiedHelperProvider,
      a_2<DefaultHttpHeadersHandler> defaultHeadersProvider,
      a_2<SharedPreferencesKeyValueStore> keyValueStoreProvider,
      a_2<AndroidKeyValueStoreMigrationHelper> keyValueStoreMigrationHelperProvider,
      a_2<BaseUrlRepository> baseUrlRepositoryProvider,
      a_2<AmplitudeAnalyticsWrapper> amplitudeWrapperProvider,
      a_2<AndroidMediaFileReader> mediaFileReaderProvider,
      a_2<TripsRepository> tripsRepositoryProvider) {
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
   * Static entry point; the argument order must match the constructor, since every parameter
   * shares the one provider type and a swap would not be caught by type.
   */
  public static nn.a_2<MainApplication> create(
      a_2<Set<ApplicationCallback>> applicationCallbacksProvider,
      a_2<RiskifiedHelper> riskifiedHelperProvider,
      a_2<DefaultHttpHeadersHandler> defaultHeadersProvider,
      a_2<SharedPreferencesKeyValueStore> keyValueStoreProvider,
      a_2<AndroidKeyValueStoreMigrationHelper> keyValueStoreMigrationHelperProvider,
      a_2<BaseUrlRepository> baseUrlRepositoryProvider,
      a_2<AmplitudeAnalyticsWrapper> amplitudeWrapperProvider,
      a_2<AndroidMediaFileReader> mediaFileReaderProvider,
      a_2<TripsRepository> tripsRepositoryProvider) {
    return new MainApplication_MembersInjector(applicationCallbacksProvider, riskifiedHelperProvider, defaultHeadersProvider, keyValueStoreProvider, keyValueStoreMigrationHelperProvider, baseUrlRepositoryProvider, amplitudeWrapperProvider, mediaFileReaderProvider, tripsRepositoryProvider);
  }

  /**
   * Runs the field assignments in a fixed order, but only the callback set is obtained eagerly; a
   * failure building it stops injection before any later field is set.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    // The set is fetched once, so MainApplication keeps the set that existed at injection time
    // rather than a provider.
    injectApplicationCallbacks(instance, applicationCallbacksProvider.get());
    // From here on the provider itself is assigned, deferring creation of RiskifiedHelper and the
    // rest until first use.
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
   * Static so callers can set this field directly without a full injector; it writes the field
   * even when the set is null or empty.
   */
  public static void injectApplicationCallbacks(MainApplication instance,
      Set<ApplicationCallback> applicationCallbacks) {
    instance.applicationCallbacks = applicationCallbacks;
  }

  /**
   * Assigns the provider, not a RiskifiedHelper; each get() on it decides whether the same or a
   * new object is returned.
   */
  public static void injectRiskifiedHelper(MainApplication instance,
      a_2<RiskifiedHelper> riskifiedHelper) {
    instance.riskifiedHelper = riskifiedHelper;
  }

  public static void injectDefaultHeadersProvider(MainApplication instance,
      a_2<DefaultHttpHeadersHandler> defaultHeadersProvider) {
    instance.defaultHeadersProvider = defaultHeadersProvider;
  }

  public static void injectKeyValueStore(MainApplication instance,
      a_2<SharedPreferencesKeyValueStore> keyValueStore) {
    instance.keyValueStore = keyValueStore;
  }

  public static void injectKeyValueStoreMigrationHelper(MainApplication instance,
      a_2<AndroidKeyValueStoreMigrationHelper> keyValueStoreMigrationHelper) {
    instance.keyValueStoreMigrationHelper = keyValueStoreMigrationHelper;
  }

  public static void injectBaseUrlRepository(MainApplication instance,
      a_2<BaseUrlRepository> baseUrlRepository) {
    instance.baseUrlRepository = baseUrlRepository;
  }

  public static void injectAmplitudeWrapper(MainApplication instance,
      a_2<AmplitudeAnalyticsWrapper> amplitudeWrapper) {
    instance.amplitudeWrapper = amplitudeWrapper;
  }

  public static void injectMediaFileReader(MainApplication instance,
      a_2<AndroidMediaFileReader> mediaFileReader) {
    instance.mediaFileReader = mediaFileReader;
  }

  public static void injectTripsRepository(MainApplication instance,
      a_2<TripsRepository> tripsRepository) {
    instance.tripsRepository = tripsRepository;
  }
}
