/*
 * Wraps a single CombiDealsCheckoutDetailsDataSource provider. get obtains one data source and
 * passes it to newInstance, which constructs a CombiDealsCheckoutDetailsRepository around it, so
 * this repository's inputs are those of the data source factory.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CombiDealsCheckoutDetailsRepository_Factory implements Factory<CombiDealsCheckoutDetailsRepository> {
  private final Provider<CombiDealsCheckoutDetailsDataSource> dataSourceProvider;

  public CombiDealsCheckoutDetailsRepository_Factory(
      Provider<CombiDealsCheckoutDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static CombiDealsCheckoutDetailsRepository_Factory create(
      Provider<CombiDealsCheckoutDetailsDataSource> dataSourceProvider) {
    return new CombiDealsCheckoutDetailsRepository_Factory(dataSourceProvider);
  }

  public static CombiDealsCheckoutDetailsRepository newInstance(
      CombiDealsCheckoutDetailsDataSource dataSource) {
    return new CombiDealsCheckoutDetailsRepository(dataSource);
  }

  @Override
  public CombiDealsCheckoutDetailsRepository get() {
    // Builds a new repository per call; it shares a data source with other repositories only if
    // the provider returns a cached one.
    return newInstance(dataSourceProvider.get());
  }
}
