package com.jaldavia.tiqetsapp.venue;

import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import h.c_2;

import on.b_2;

/**
 * Builds a new adapter on every get call from five providers, queried in constructor argument
 * order.
 */
public final class VenueAdapter_Factory implements b_2<VenueAdapter> {
  private final lq.a_2<c_2> activityProvider;

  private final lq.a_2<VenuePresenter> presenterProvider;

  private final lq.a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  private final lq.a_2<LocaleHelper> localeHelperProvider;

  /**
   * A plain String provider, so the binding that supplies it must be distinguished from other
   * String bindings, such as the venue id and title.
   */
  private final lq.a_2<String> sharedElementNameProvider;

  public VenueAdapter_Factory(lq.a_2<c_2> activityProvider,
      lq.a_2<VenuePresenter> presenterProvider,
      lq.a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      lq.a_2<LocaleHelper> localeHelperProvider,
      lq.a_2<String> sharedElementNameProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.sharedElementNameProvider = sharedElementNameProvider;
  }

  public static VenueAdapter_Factory create(lq.a_2<c_2> activityProvider,
      lq.a_2<VenuePresenter> presenterProvider,
      lq.a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      lq.a_2<LocaleHelper> localeHelperProvider,
      lq.a_2<String> sharedElementNameProvider) {
    return new VenueAdapter_Factory(activityProvider, presenterProvider, defaultViewHolderBindersProvider, localeHelperProvider, sharedElementNameProvider);
  }

  /**
   * Static entry point that lets callers build the adapter from ready values without any
   * providers.
   */
  public static VenueAdapter newInstance(c_2 activity, VenuePresenter presenter,
      DefaultViewHolderBinders defaultViewHolderBinders, LocaleHelper localeHelper,
      String sharedElementName) {
    return new VenueAdapter(activity, presenter, defaultViewHolderBinders, localeHelper, sharedElementName);
  }

  @Override
  public VenueAdapter get() {
    // Argument order must match the adapter constructor exactly; swapping two providers of the
    // same type would still compile.
    return newInstance(activityProvider.get(), presenterProvider.get(), defaultViewHolderBindersProvider.get(), localeHelperProvider.get(), sharedElementNameProvider.get());
  }
}
