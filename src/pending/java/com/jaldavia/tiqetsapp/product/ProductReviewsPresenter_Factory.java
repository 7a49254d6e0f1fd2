/*
 * Builds ProductReviewsPresenter instances from five inputs: reviews data, a view for
 * ProductReviewsPresentationModel, the reviews API, reviews navigation and a module action
 * listener. get() reads each stored a_2 field once and forwards the values to newInstance, which
 * constructs a new presenter. No presenter or input is cached between calls.
 */
package com.jaldavia.tiqetsapp.product;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.product.data.ProductReviewsApi;
import com.jaldavia.tiqetsapp.product.view.ProductReviewsData;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import ic.b_2;

import ld.a_2;

public final class ProductReviewsPresenter_Factory implements b_2<ProductReviewsPresenter> {
  private final a_2<ProductReviewsData> dataProvider;

  /**
   * The view is typed to ProductReviewsPresentationModel, so only a view able to show that model
   * can be supplied.
   */
  private final a_2<PresenterView<ProductReviewsPresentationModel>> viewProvider;

  private final a_2<ProductReviewsApi> apiProvider;

  /**
   * The navigation supplied here can itself come from ProductReviewsNavigation_Factory.
   */
  private final a_2<ProductReviewsNavigation> navigationProvider;

  private final a_2<PresenterModuleActionListener> moduleActionListenerProvider;

  public ProductReviewsPresenter_Factory(a_2<ProductReviewsData> dataProvider,
      a_2<PresenterView<ProductReviewsPresentationModel>> viewProvider,
      a_2<ProductReviewsApi> apiProvider,
      a_2<ProductReviewsNavigation> navigationProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.dataProvider = dataProvider;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.navigationProvider = navigationProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  @Override
  public ProductReviewsPresenter get() {
    // All five values are obtained anew on each call, in parameter order: data, view, API,
    // navigation, listener. Two calls therefore produce two presenters, which may hold different
    // inputs if the a_2 fields return different objects.
    return newInstance(dataProvider.get(), viewProvider.get(), apiProvider.get(), navigationProvider.get(), moduleActionListenerProvider.get());
  }

  public static ProductReviewsPresenter_Factory create(
      a_2<ProductReviewsData> dataProvider,
      a_2<PresenterView<ProductReviewsPresentationModel>> viewProvider,
      a_2<ProductReviewsApi> apiProvider,
      a_2<ProductReviewsNavigation> navigationProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new ProductReviewsPresenter_Factory(dataProvider, viewProvider, apiProvider, navigationProvider, moduleActionListenerProvider);
  }

  public static ProductReviewsPresenter newInstance(ProductReviewsData data,
      PresenterView<ProductReviewsPresentationModel> view, ProductReviewsApi api,
      ProductReviewsNavigation navigation, PresenterModuleActionListener moduleActionListener) {
    // The arguments go to the presenter constructor unchanged, without null checks.
    return new ProductReviewsPresenter(data, view, api, navigation, moduleActionListener);
  }
}
