/*
 * Builds PersonalDetailsPresenter instances for Dagger from eleven Providers, one for each
 * constructor argument. The constructor and create only store the providers and never call them.
 * get() resolves all eleven and passes the results to newInstance, which is the one place that
 * calls the presenter constructor. Because get() calls every provider again, each call yields a
 * new presenter. Each dependency is shared or fresh according to its own provider's scope. Code
 * that already holds the arguments can call newInstance directly and skip the providers.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.PersonalDetailsRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails;
import com.jaldavia.tiqetsapp.leanplum.LeanplumTracker;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsPresenter_Factory implements Factory<PersonalDetailsPresenter> {
  private final Provider<PersonalDetailsView> viewProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<AdditionalPersonalDetails> additionalDetailsProvider;

  private final Provider<ProductDetails.LeanplumEvents> leanplumEventsProvider;

  private final Provider<PersonalDetailsNavigation> navigationProvider;

  private final Provider<PersonalDetailsPresenterListener> listenerProvider;

  private final Provider<PersonalDetailsValidator> validatorProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LeanplumTracker> leanplumTrackerProvider;

  /**
   * The Bundle comes from a provider like every other argument, so the presenter receives whatever
   * that binding supplies at the moment get() runs.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  public PersonalDetailsPresenter_Factory(Provider<PersonalDetailsView> viewProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<AdditionalPersonalDetails> additionalDetailsProvider,
      Provider<ProductDetails.LeanplumEvents> leanplumEventsProvider,
      Provider<PersonalDetailsNavigation> navigationProvider,
      Provider<PersonalDetailsPresenterListener> listenerProvider,
      Provider<PersonalDetailsValidator> validatorProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<LeanplumTracker> leanplumTrackerProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.viewProvider = viewProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.additionalDetailsProvider = additionalDetailsProvider;
    this.leanplumEventsProvider = leanplumEventsProvider;
    this.navigationProvider = navigationProvider;
    this.listenerProvider = listenerProvider;
    this.validatorProvider = validatorProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.leanplumTrackerProvider = leanplumTrackerProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public PersonalDetailsPresenter get() {
    // Java evaluates these arguments left to right in the presenter's constructor order. If one
    // provider throws, the providers after it are not called and no presenter is built.
    return newInstance(viewProvider.get(), personalDetailsRepositoryProvider.get(), additionalDetailsProvider.get(), leanplumEventsProvider.get(), navigationProvider.get(), listenerProvider.get(), validatorProvider.get(), phoneNumberRepositoryProvider.get(), analyticsProvider.get(), leanplumTrackerProvider.get(), savedInstanceStateProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Adding a presenter dependency
   * therefore means changing the fields, the constructor, create, get and newInstance together.
   */
  public static PersonalDetailsPresenter_Factory create(Provider<PersonalDetailsView> viewProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<AdditionalPersonalDetails> additionalDetailsProvider,
      Provider<ProductDetails.LeanplumEvents> leanplumEventsProvider,
      Provider<PersonalDetailsNavigation> navigationProvider,
      Provider<PersonalDetailsPresenterListener> listenerProvider,
      Provider<PersonalDetailsValidator> validatorProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<LeanplumTracker> leanplumTrackerProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new PersonalDetailsPresenter_Factory(viewProvider, personalDetailsRepositoryProvider, additionalDetailsProvider, leanplumEventsProvider, navigationProvider, listenerProvider, validatorProvider, phoneNumberRepositoryProvider, analyticsProvider, leanplumTrackerProvider, savedInstanceStateProvider);
  }

  /**
   * Static and free of providers, so both get() and any caller holding ready-made values reach the
   * constructor through this single path.
   */
  public static PersonalDetailsPresenter newInstance(PersonalDetailsView view,
      PersonalDetailsRepository personalDetailsRepository,
      AdditionalPersonalDetails additionalDetails, ProductDetails.LeanplumEvents leanplumEvents,
      PersonalDetailsNavigation navigation, PersonalDetailsPresenterListener listener,
      PersonalDetailsValidator validator, PhoneNumberRepository phoneNumberRepository,
      Analytics analytics, LeanplumTracker leanplumTracker, Bundle savedInstanceState) {
    return new PersonalDetailsPresenter(view, personalDetailsRepository, additionalDetails, leanplumEvents, navigation, listener, validator, phoneNumberRepository, analytics, leanplumTracker, savedInstanceState);
  }
}
