/*
 * Builds a CombiDealTimeslotPickerPresenter from three repositories: checkout details, combi-deals
 * checkout details and booking state. The constructor stores the providers without using them. get
 * draws one value from each, in that order, and passes them to newInstance, which calls the
 * presenter constructor, so each get returns a new presenter. Unlike the checkout presenter
 * factory, no CheckoutId, Context or listener is involved.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CombiDealTimeslotPickerPresenter_Factory implements Factory<CombiDealTimeslotPickerPresenter> {
  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  /**
   * Called combiDealsCheckoutDetailsRepositoryProvider here, while the matching newInstance
   * parameter is combiCheckoutDetailsRepository. Both fill the same slot, the presenter's second
   * constructor argument.
   */
  private final Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  public CombiDealTimeslotPickerPresenter_Factory(
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.combiDealsCheckoutDetailsRepositoryProvider = combiDealsCheckoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
  }

  public static CombiDealTimeslotPickerPresenter_Factory create(
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    return new CombiDealTimeslotPickerPresenter_Factory(checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, bookingStateRepositoryProvider);
  }

  public static CombiDealTimeslotPickerPresenter newInstance(
      CheckoutDetailsRepository checkoutDetailsRepository,
      CombiDealsCheckoutDetailsRepository combiCheckoutDetailsRepository,
      BookingStateRepository bookingStateRepository) {
    return new CombiDealTimeslotPickerPresenter(checkoutDetailsRepository, combiCheckoutDetailsRepository, bookingStateRepository);
  }

  @Override
  public CombiDealTimeslotPickerPresenter get() {
    // Each provider is called once per get, in constructor order, before the single constructor
    // call.
    return newInstance(checkoutDetailsRepositoryProvider.get(), combiDealsCheckoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get());
  }
}
