/*
 * Builds WalletAdapter objects from six binder providers: sign-in reminder, header, large order
 * card, past order card, in-preparation card and large button. get asks every provider for one
 * value per call and passes the values by position to newInstance, which forwards them to the
 * WalletAdapter constructor in the same order. create does nothing beyond calling the factory
 * constructor. The six parameter types of create and newInstance all differ, so a caller that
 * swaps two arguments gets a compile error rather than mixed-up binders.
 */
package com.jaldavia.tiqetsapp.wallet.view;

import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletHeaderBinder;
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletInPreparationCardBinder;
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletLargeButtonBinder;
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletLargeOrderCardBinder;
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletPastOrderCardBinder;
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletSignInReminderBinder;

import ic.Factory;

import ld.Provider;

public final class WalletAdapter_Factory implements Factory<WalletAdapter> {
  /**
   * One provider per binder kind; all six are final and set once in the constructor, so a factory
   * stays tied to the providers it was built with.
   */
  private final Provider<WalletSignInReminderBinder> signInReminderBinderProvider;

  private final Provider<WalletHeaderBinder> headerBinderProvider;

  private final Provider<WalletLargeOrderCardBinder> largeOrderCardBinderProvider;

  private final Provider<WalletPastOrderCardBinder> pastOrderCardBinderProvider;

  private final Provider<WalletInPreparationCardBinder> inPreparationCardBinderProvider;

  private final Provider<WalletLargeButtonBinder> largeButtonBinderProvider;

  public WalletAdapter_Factory(
      Provider<WalletSignInReminderBinder> signInReminderBinderProvider,
      Provider<WalletHeaderBinder> headerBinderProvider,
      Provider<WalletLargeOrderCardBinder> largeOrderCardBinderProvider,
      Provider<WalletPastOrderCardBinder> pastOrderCardBinderProvider,
      Provider<WalletInPreparationCardBinder> inPreparationCardBinderProvider,
      Provider<WalletLargeButtonBinder> largeButtonBinderProvider) {
    this.signInReminderBinderProvider = signInReminderBinderProvider;
    this.headerBinderProvider = headerBinderProvider;
    this.largeOrderCardBinderProvider = largeOrderCardBinderProvider;
    this.pastOrderCardBinderProvider = pastOrderCardBinderProvider;
    this.inPreparationCardBinderProvider = inPreparationCardBinderProvider;
    this.largeButtonBinderProvider = largeButtonBinderProvider;
  }

  @Override
  public WalletAdapter get() {
    // Providers are called left to right, sign-in reminder first and large button last; if one
    // throws, the providers after it are not called and no adapter is built.
    return newInstance(signInReminderBinderProvider.get(), headerBinderProvider.get(), largeOrderCardBinderProvider.get(), pastOrderCardBinderProvider.get(), inPreparationCardBinderProvider.get(), largeButtonBinderProvider.get());
  }

  public static WalletAdapter_Factory create(
      Provider<WalletSignInReminderBinder> signInReminderBinderProvider,
      Provider<WalletHeaderBinder> headerBinderProvider,
      Provider<WalletLargeOrderCardBinder> largeOrderCardBinderProvider,
      Provider<WalletPastOrderCardBinder> pastOrderCardBinderProvider,
      Provider<WalletInPreparationCardBinder> inPreparationCardBinderProvider,
      Provider<WalletLargeButtonBinder> largeButtonBinderProvider) {
    return new WalletAdapter_Factory(signInReminderBinderProvider, headerBinderProvider, largeOrderCardBinderProvider, pastOrderCardBinderProvider, inPreparationCardBinderProvider, largeButtonBinderProvider);
  }

  /**
   * Passes the six binders straight through with no checks, so a null from any provider reaches
   * the WalletAdapter constructor as it is.
   */
  public static WalletAdapter newInstance(WalletSignInReminderBinder signInReminderBinder,
      WalletHeaderBinder headerBinder, WalletLargeOrderCardBinder largeOrderCardBinder,
      WalletPastOrderCardBinder pastOrderCardBinder,
      WalletInPreparationCardBinder inPreparationCardBinder,
      WalletLargeButtonBinder largeButtonBinder) {
    return new WalletAdapter(signInReminderBinder, headerBinder, largeOrderCardBinder, pastOrderCardBinder, inPreparationCardBinder, largeButtonBinder);
  }
}
