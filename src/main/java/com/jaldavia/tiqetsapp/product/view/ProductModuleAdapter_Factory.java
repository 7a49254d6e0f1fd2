/*
 * Builds ProductModuleAdapter objects from a LifecycleOwner, a ProductPresenter, a
 * DefaultViewHolderBinders and a String. The providers are stored by the constructor or through
 * create and are queried only inside get. get passes the four values to newInstance and on to the
 * adapter constructor, so every get makes a new adapter.
 */
package com.jaldavia.tiqetsapp.product.view;

import androidx.lifecycle.LifecycleOwner;

import com.jaldavia.tiqetsapp.product.ProductPresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductModuleAdapter_Factory implements Factory<ProductModuleAdapter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ProductPresenter> presenterProvider;

  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  /**
   * This is the only String dependency, and it reaches the adapter unchanged as its
   * sharedElementName.
   */
  private final Provider<String> sharedElementNameProvider;

  public ProductModuleAdapter_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ProductPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      Provider<String> sharedElementNameProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
    this.sharedElementNameProvider = sharedElementNameProvider;
  }

  @Override
  public ProductModuleAdapter get() {
    // Providers are read in parameter order: lifecycle owner, presenter, binders, then the shared
    // element name.
    return newInstance(lifecycleOwnerProvider.get(), presenterProvider.get(), defaultViewHolderBindersProvider.get(), sharedElementNameProvider.get());
  }

  public static ProductModuleAdapter_Factory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ProductPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      Provider<String> sharedElementNameProvider) {
    return new ProductModuleAdapter_Factory(lifecycleOwnerProvider, presenterProvider, defaultViewHolderBindersProvider, sharedElementNameProvider);
  }

  public static ProductModuleAdapter newInstance(LifecycleOwner lifecycleOwner,
      ProductPresenter presenter, DefaultViewHolderBinders defaultViewHolderBinders,
      String sharedElementName) {
    // This is a positional call, so the four arguments must follow the adapter constructor's
    // order.
    return new ProductModuleAdapter(lifecycleOwner, presenter, defaultViewHolderBinders, sharedElementName);
  }
}
