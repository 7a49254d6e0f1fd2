/*
 * Fills the presenter, productAdapter and crashlyticsLogger fields of an existing ProductActivity.
 * injectMembers takes one value from each provider and hands it to a static setter that assigns
 * the field directly. The setters are public, so a field can also be set on its own. Until
 * injectMembers runs on an instance, those fields keep their default null.
 */
package com.jaldavia.tiqetsapp.product.view;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.product.ProductPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<ProductPresenter> presenterProvider;

  private final Provider<ProductModuleAdapter> productAdapterProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public ProductActivity_MembersInjector(Provider<ProductPresenter> presenterProvider,
      Provider<ProductModuleAdapter> productAdapterProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // Fields are set in this order: presenter, then adapter, then logger. Each provider is queried
    // at this moment, not when the injector is created.
    injectPresenter(instance, presenterProvider.get());
    injectProductAdapter(instance, productAdapterProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }

  public static MembersInjector<ProductActivity> create(
      Provider<ProductPresenter> presenterProvider,
      Provider<ProductModuleAdapter> productAdapterProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new ProductActivity_MembersInjector(presenterProvider, productAdapterProvider, crashlyticsLoggerProvider);
  }

  public static void injectPresenter(ProductActivity instance, ProductPresenter presenter) {
    // This is a direct field write, so presenter must stay visible to this package; making it
    // private would break this assignment.
    instance.presenter = presenter;
  }

  public static void injectProductAdapter(ProductActivity instance,
      ProductModuleAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }

  public static void injectCrashlyticsLogger(ProductActivity instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }
}
