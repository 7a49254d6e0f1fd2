/*
 * Builds the object graph that fills a SearchPhonePrefixActivity's fields from an external
 * SearchPhonePrefixDependencies object. A caller gets a Factory through factory(), passes a
 * non-null dependencies object to create(), then calls inject() on each activity. The constructor
 * wraps three dependency getters in small adapter classes and feeds them to the
 * PhoneNumberRepository factory, whose result is passed through e_2.a. Injection sets the locale
 * helper by calling the dependencies object directly, and sets the repository through that stored
 * handle.
 */
package com.jaldavia.tiqetsapp.checkout.di;

import com.jaldavia.tiqetsapp.checkout.view.SearchPhonePrefixActivity;
import com.jaldavia.tiqetsapp.checkout.view.SearchPhonePrefixActivity_MembersInjector;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository_Factory;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProvider;

import ic.e_2;

import java.util.Objects;

import ld.a_2;

public final class DaggerSearchPhonePrefixComponent implements SearchPhonePrefixComponent {
  private final DaggerSearchPhonePrefixComponent searchPhonePrefixComponent = this;

  /**
   * These three handles each forward to one getter on the dependencies object; they are read only
   * in initialize(), as inputs to the repository factory.
   */
  private a_2<PhoneNumberUtilProvider> getPhoneNumberUtilProvider;

  private a_2<LocaleHelper> getLocaleHelperProvider;

  private a_2<CrashlyticsLogger> getCrashlyticsLoggerProvider;

  /**
   * Assigned once in initialize(); every inject() call reads the repository through this handle.
   */
  private a_2<PhoneNumberRepository> phoneNumberRepositoryProvider;

  /**
   * Kept so injection can ask the dependencies object for the locale helper directly rather than
   * going through getLocaleHelperProvider.
   */
  private final SearchPhonePrefixDependencies searchPhonePrefixDependencies;

  private DaggerSearchPhonePrefixComponent(
      SearchPhonePrefixDependencies searchPhonePrefixDependenciesParam) {
    this.searchPhonePrefixDependencies = searchPhonePrefixDependenciesParam;
    // initialize() has to run here because inject() reads phoneNumberRepositoryProvider, which
    // stays null until initialize() sets it.
    initialize(searchPhonePrefixDependenciesParam);
  }

  /**
   * The constructor is private, so building a component always goes through a Factory from here;
   * each call returns a new Factory.
   */
  public static SearchPhonePrefixComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchPhonePrefixDependencies searchPhonePrefixDependenciesParam) {
    this.getPhoneNumberUtilProvider = new com_jaldavia_tiqetsapp_checkout_di_SearchPhonePrefixDependencies_getPhoneNumberUtilProvider(searchPhonePrefixDependenciesParam);
    this.getLocaleHelperProvider = new com_jaldavia_tiqetsapp_checkout_di_SearchPhonePrefixDependencies_getLocaleHelper(searchPhonePrefixDependenciesParam);
    this.getCrashlyticsLoggerProvider = new com_jaldavia_tiqetsapp_checkout_di_SearchPhonePrefixDependencies_getCrashlyticsLogger(searchPhonePrefixDependenciesParam);
    // Order matters: the three handles must be assigned on the lines above before this line reads
    // them, or the repository factory would receive null handles.
    this.phoneNumberRepositoryProvider = e_2.a(PhoneNumberRepository_Factory.create(getPhoneNumberUtilProvider, getLocaleHelperProvider, getCrashlyticsLoggerProvider));
  }

  private SearchPhonePrefixActivity injectSearchPhonePrefixActivity(
      SearchPhonePrefixActivity instance) {
    // The locale helper is requested again on every injection; a null result throws
    // NullPointerException with the message shown instead of leaving the field unset.
    SearchPhonePrefixActivity_MembersInjector.injectLocaleHelper(instance, Objects.requireNonNull(searchPhonePrefixDependencies.getLocaleHelper(), "Cannot return null from a non-@Nullable component method"));
    SearchPhonePrefixActivity_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchPhonePrefixActivity activity) {
    // The helper changes the activity in place; its return value is not needed here.
    injectSearchPhonePrefixActivity(activity);
  }

  public static final class Factory implements SearchPhonePrefixComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchPhonePrefixComponent create(SearchPhonePrefixDependencies dependenciesParam) {
      // A null dependencies object fails here with NullPointerException, before any handle is
      // built.
      Objects.requireNonNull(dependenciesParam);
      return new DaggerSearchPhonePrefixComponent(dependenciesParam);
    }
  }

  /**
   * Implements a_2 by calling getPhoneNumberUtilProvider() on every get(), with no caching; a null
   * result throws NullPointerException.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_SearchPhonePrefixDependencies_getPhoneNumberUtilProvider implements a_2<PhoneNumberUtilProvider> {
    private final SearchPhonePrefixDependencies searchPhonePrefixDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_SearchPhonePrefixDependencies_getPhoneNumberUtilProvider(
        SearchPhonePrefixDependencies searchPhonePrefixDependencies) {
      this.searchPhonePrefixDependencies = searchPhonePrefixDependencies;
    }

    @Override
    public PhoneNumberUtilProvider get() {
      return Objects.requireNonNull(searchPhonePrefixDependencies.getPhoneNumberUtilProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for getLocaleHelper(): each get() calls the getter again and rejects null.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_SearchPhonePrefixDependencies_getLocaleHelper implements a_2<LocaleHelper> {
    private final SearchPhonePrefixDependencies searchPhonePrefixDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_SearchPhonePrefixDependencies_getLocaleHelper(
        SearchPhonePrefixDependencies searchPhonePrefixDependencies) {
      this.searchPhonePrefixDependencies = searchPhonePrefixDependencies;
    }

    @Override
    public LocaleHelper get() {
      return Objects.requireNonNull(searchPhonePrefixDependencies.getLocaleHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for getCrashlyticsLogger(): each get() calls the getter again and rejects null.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_SearchPhonePrefixDependencies_getCrashlyticsLogger implements a_2<CrashlyticsLogger> {
    private final SearchPhonePrefixDependencies searchPhonePrefixDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_SearchPhonePrefixDependencies_getCrashlyticsLogger(
        SearchPhonePrefixDependencies searchPhonePrefixDependencies) {
      this.searchPhonePrefixDependencies = searchPhonePrefixDependencies;
    }

    @Override
    public CrashlyticsLogger get() {
      return Objects.requireNonNull(searchPhonePrefixDependencies.getCrashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
