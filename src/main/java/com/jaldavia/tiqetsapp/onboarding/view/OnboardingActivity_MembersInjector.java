/*
 * Resolves an OnboardingPresenter and writes it into the activity after the activity object
 * exists. injectMembers() asks the provider on every call and assigns the result directly through
 * injectPresenter. A second call therefore replaces the presenter with whatever the provider
 * returns then. The field is unset until this runs.
 */
package com.jaldavia.tiqetsapp.onboarding.view;

import com.jaldavia.tiqetsapp.onboarding.OnboardingPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter field of an OnboardingActivity that already exists.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingActivity instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
