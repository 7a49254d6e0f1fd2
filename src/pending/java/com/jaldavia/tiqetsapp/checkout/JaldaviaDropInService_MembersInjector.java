/*
 * Wires a JaldaviaDropInService's paymentApi and ongoingPaymentRepository fields after the object
 * already exists, following Dagger's MembersInjector contract. injectMembers pulls one value from
 * each stored Provider and hands it to the matching static setter. The static setters can also be
 * called directly by a component that already holds the values. The payment API is always written
 * before the repository, and nothing here checks either value for null.
 */
package com.jaldavia.tiqetsapp.checkout;

import com.jaldavia.tiqetsapp.checkout.repositories.OngoingPaymentRepository;
import com.jaldavia.tiqetsapp.checkout.repositories.PaymentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two field dependencies of a JaldaviaDropInService that the service does not receive
 * through a constructor.
 */
public final class JaldaviaDropInService_MembersInjector implements MembersInjector<JaldaviaDropInService> {
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider;

  public JaldaviaDropInService_MembersInjector(Provider<PaymentApi> paymentApiProvider,
      Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.ongoingPaymentRepositoryProvider = ongoingPaymentRepositoryProvider;
  }

  public static MembersInjector<JaldaviaDropInService> create(
      Provider<PaymentApi> paymentApiProvider,
      Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider) {
    return new JaldaviaDropInService_MembersInjector(paymentApiProvider, ongoingPaymentRepositoryProvider);
  }

  @Override
  public void injectMembers(JaldaviaDropInService instance) {
    // Each call asks the provider again, so whether two services share a PaymentApi depends on how
    // that provider is scoped.
    injectPaymentApi(instance, paymentApiProvider.get());
    injectOngoingPaymentRepository(instance, ongoingPaymentRepositoryProvider.get());
  }

  public static void injectPaymentApi(JaldaviaDropInService instance, PaymentApi paymentApi) {
    // Writes the field directly, so the field must be visible from this package rather than
    // private.
    instance.paymentApi = paymentApi;
  }

  public static void injectOngoingPaymentRepository(JaldaviaDropInService instance,
      OngoingPaymentRepository ongoingPaymentRepository) {
    instance.ongoingPaymentRepository = ongoingPaymentRepository;
  }
}
