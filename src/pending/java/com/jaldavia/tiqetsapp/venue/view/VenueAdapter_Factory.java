/*
 * Builds VenueAdapter instances from six providers, through Dagger's Factory interface. get()
 * resolves each provider in turn and passes the results, in constructor order, to newInstance,
 * which calls the VenueAdapter constructor. create is the static way to wrap the providers into a
 * factory. One factory can serve many get() calls, and each call resolves all six providers again
 * and builds a new adapter.
 */
package com.jaldavia.tiqetsapp.venue.view;

import android.view.View;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.venue.VenuePresentationModel;
import com.jaldavia.tiqetsapp.venue.VenuePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueAdapter_Factory implements Factory<VenueAdapter> {
  /**
   * Supplies the adapter's first constructor argument, a PresenterView typed on
   * VenuePresentationModel.
   */
  private final Provider<PresenterView<VenuePresentationModel>> viewProvider;

  private final Provider<VenuePresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<View> toolbarProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * This is a plain String provider for the shared element name, passed as the last constructor
   * argument.
   */
  private final Provider<String> sharedElementNameProvider;

  public VenueAdapter_Factory(Provider<PresenterView<VenuePresentationModel>> viewProvider,
      Provider<VenuePresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<View> toolbarProvider, Provider<LocaleHelper> localeHelperProvider,
      Provider<String> sharedElementNameProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.toolbarProvider = toolbarProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.sharedElementNameProvider = sharedElementNameProvider;
  }

  @Override
  public VenueAdapter get() {
    // Providers are resolved left to right in argument order, so one provider's side effects
    // happen before the next runs. A null from any provider goes to the constructor without being
    // checked here.
    return newInstance(viewProvider.get(), presenterProvider.get(), imageLoaderProvider.get(), toolbarProvider.get(), localeHelperProvider.get(), sharedElementNameProvider.get());
  }

  public static VenueAdapter_Factory create(
      Provider<PresenterView<VenuePresentationModel>> viewProvider,
      Provider<VenuePresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<View> toolbarProvider, Provider<LocaleHelper> localeHelperProvider,
      Provider<String> sharedElementNameProvider) {
    return new VenueAdapter_Factory(viewProvider, presenterProvider, imageLoaderProvider, toolbarProvider, localeHelperProvider, sharedElementNameProvider);
  }

  /**
   * This is static, so code that holds concrete values can build an adapter without providers. The
   * argument order must match the VenueAdapter constructor exactly.
   */
  public static VenueAdapter newInstance(PresenterView<VenuePresentationModel> view,
      VenuePresenter presenter, ImageLoader imageLoader, View toolbar, LocaleHelper localeHelper,
      String sharedElementName) {
    return new VenueAdapter(view, presenter, imageLoader, toolbar, localeHelper, sharedElementName);
  }
}
