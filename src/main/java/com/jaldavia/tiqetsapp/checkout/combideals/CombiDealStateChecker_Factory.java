/*
 * Assembles a CombiDealStateChecker from the checkout details, booking state and combi-deals
 * repositories plus an Android Context. The providers are stored at construction and queried only
 * in get, which fetches each once and passes them to newInstance in constructor order. Repeated
 * get calls build separate checkers. The repository types overlap with those given to
 * CheckoutCombiDealsPresenter_Factory, so whether a checker and a presenter see the same
 * repository objects is decided by the providers supplied, not here.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import android.content.Context;

import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CombiDealStateChecker_Factory implements Factory<CombiDealStateChecker> {
  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<CheckoutCombiDealsRepository> combiDealsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public CombiDealStateChecker_Factory(
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<CheckoutCombiDealsRepository> combiDealsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.combiDealsRepositoryProvider = combiDealsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static CombiDealStateChecker_Factory create(
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<CheckoutCombiDealsRepository> combiDealsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new CombiDealStateChecker_Factory(checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider, combiDealsRepositoryProvider, contextProvider);
  }

  public static CombiDealStateChecker newInstance(
      CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      CheckoutCombiDealsRepository combiDealsRepository, Context context) {
    return new CombiDealStateChecker(checkoutDetailsRepository, bookingStateRepository, combiDealsRepository, context);
  }

  @Override
  public CombiDealStateChecker get() {
    // Four provider calls and one constructor call per get. Nothing is cached in this factory, so
    // a checker reuses earlier objects only if a provider itself returns cached values.
    return newInstance(checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), combiDealsRepositoryProvider.get(), contextProvider.get());
  }
}
