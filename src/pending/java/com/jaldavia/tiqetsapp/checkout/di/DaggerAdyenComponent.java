/*
 * Implements AdyenComponent, whose only job here is to fill a JaldaviaDropInService's two fields
 * from an AdyenDependencies object. Callers get a component through
 * factory().create(dependencies), which rejects a null argument before building it. On each call,
 * inject reads the payment API and then the ongoing-payment repository from those dependencies. It
 * checks each value for null and writes both through the static setters of
 * JaldaviaDropInService_MembersInjector.
 */
package com.jaldavia.tiqetsapp.checkout.di;

import com.jaldavia.tiqetsapp.checkout.JaldaviaDropInService;
import com.jaldavia.tiqetsapp.checkout.JaldaviaDropInService_MembersInjector;

import java.util.Objects;

public final class DaggerAdyenComponent implements AdyenComponent {
  private final AdyenDependencies adyenDependencies;

  private final DaggerAdyenComponent adyenComponent = this;

  private DaggerAdyenComponent(AdyenDependencies adyenDependenciesParam) {

    this.adyenDependencies = adyenDependenciesParam;
  }

  public static AdyenComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(JaldaviaDropInService jaldaviaDropInService) {
    injectJaldaviaDropInService(jaldaviaDropInService);
  }

  private JaldaviaDropInService injectJaldaviaDropInService(JaldaviaDropInService instance) {
    // Both values are fetched again on every inject call. A null from the dependencies throws
    // NullPointerException with this message, and it throws before the later field is touched.
    JaldaviaDropInService_MembersInjector.injectPaymentApi(instance, Objects.requireNonNull(adyenDependencies.getPaymentApi(), "Cannot return null from a non-@Nullable component method"));
    JaldaviaDropInService_MembersInjector.injectOngoingPaymentRepository(instance, Objects.requireNonNull(adyenDependencies.getOngoingPaymentRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Factory implements AdyenComponent.Factory {
    /**
     * Private, so code outside DaggerAdyenComponent can get a Factory only through factory().
     */
    private Factory() {}

    @Override
    public AdyenComponent create(AdyenDependencies adyenDependencies) {
      // Rejecting null here means a missing dependencies object fails when the component is
      // created, not later inside inject.
      Objects.requireNonNull(adyenDependencies);
      return new DaggerAdyenComponent(adyenDependencies);
    }
  }
}
