/*
 * Builds VenueAdapter instances for Dagger by holding one provider per constructor argument and
 * resolving all five only when get() is called. create wraps the providers into a factory.
 * newInstance calls the constructor directly with values that are already resolved. get() connects
 * the two by calling each provider and then newInstance. Nothing is cached here, so every get()
 * constructs a new adapter.
 */
package com.jaldavia.tiqetsapp.venue;

import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
public final class VenueAdapter_Factory implements Factory<VenueAdapter> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<VenuePresenter> presenterProvider;

  private final javax.inject.Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  private final javax.inject.Provider<LocaleHelper> localeHelperProvider;

  /**
   * Supplies the sharedElementName argument, which is passed last to the VenueAdapter constructor.
   */
  private final javax.inject.Provider<String> sharedElementNameProvider;

  public VenueAdapter_Factory(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<VenuePresenter> presenterProvider,
      javax.inject.Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      javax.inject.Provider<LocaleHelper> localeHelperProvider,
      javax.inject.Provider<String> sharedElementNameProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.sharedElementNameProvider = sharedElementNameProvider;
  }

  public static VenueAdapter_Factory create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<VenuePresenter> presenterProvider,
      javax.inject.Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      javax.inject.Provider<LocaleHelper> localeHelperProvider,
      javax.inject.Provider<String> sharedElementNameProvider) {
    return new VenueAdapter_Factory(activityProvider, presenterProvider, defaultViewHolderBindersProvider, localeHelperProvider, sharedElementNameProvider);
  }

  /**
   * Takes concrete values rather than providers, so a caller can build an adapter with chosen
   * dependencies without a provider graph.
   */
  public static VenueAdapter newInstance(AppCompatActivity activity, VenuePresenter presenter,
      DefaultViewHolderBinders defaultViewHolderBinders, LocaleHelper localeHelper,
      String sharedElementName) {
    return new VenueAdapter(activity, presenter, defaultViewHolderBinders, localeHelper, sharedElementName);
  }

  @Override
  public VenueAdapter get() {
    // Arguments are evaluated left to right in constructor order: activity, presenter, binders,
    // locale helper, shared element name. If any provider throws, construction stops and no
    // adapter is created.
    return newInstance(activityProvider.get(), presenterProvider.get(), defaultViewHolderBindersProvider.get(), localeHelperProvider.get(), sharedElementNameProvider.get());
  }
}
