/*
 * Builds AutoLoginPresenter objects from six Providers, among them a String token, the presenter's
 * view, a Context and a saved-state Bundle. Each get() resolves all six and passes them to
 * newInstance, which calls the AutoLoginPresenter constructor, so every call returns a new
 * presenter.
 */
package com.jaldavia.tiqetsapp.account;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.base.PresenterView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AutoLoginPresenter_Factory implements Factory<AutoLoginPresenter> {
  /**
   * Typed only as String, so it yields whatever String binding the Provider was wired to; the
   * factory passes it on without checking it.
   */
  private final Provider<String> emailVerificationTokenProvider;

  private final Provider<PresenterView<AutoLoginPresentationModel>> viewProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AutoLoginNavigation> navigationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  public AutoLoginPresenter_Factory(Provider<String> emailVerificationTokenProvider,
      Provider<PresenterView<AutoLoginPresentationModel>> viewProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AutoLoginNavigation> navigationProvider, Provider<Context> contextProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.emailVerificationTokenProvider = emailVerificationTokenProvider;
    this.viewProvider = viewProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.contextProvider = contextProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  /**
   * Resolves the six Providers in constructor order, token first and saved-state Bundle last. A
   * Provider that throws stops the ones after it from being called.
   */
  @Override
  public AutoLoginPresenter get() {
    return newInstance(emailVerificationTokenProvider.get(), viewProvider.get(), accountRepositoryProvider.get(), navigationProvider.get(), contextProvider.get(), savedInstanceStateProvider.get());
  }

  public static AutoLoginPresenter_Factory create(
      Provider<String> emailVerificationTokenProvider,
      Provider<PresenterView<AutoLoginPresentationModel>> viewProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AutoLoginNavigation> navigationProvider, Provider<Context> contextProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new AutoLoginPresenter_Factory(emailVerificationTokenProvider, viewProvider, accountRepositoryProvider, navigationProvider, contextProvider, savedInstanceStateProvider);
  }

  /**
   * Hands the resolved values, the Bundle included, straight to the constructor with no checks, so
   * a presenter can be built without Providers.
   */
  public static AutoLoginPresenter newInstance(String emailVerificationToken,
      PresenterView<AutoLoginPresentationModel> view, AccountRepository accountRepository,
      AutoLoginNavigation navigation, Context context, Bundle savedInstanceState) {
    return new AutoLoginPresenter(emailVerificationToken, view, accountRepository, navigation, context, savedInstanceState);
  }
}
