package com.jaldavia.tiqetsapp.debug.view;

import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;

import nn.a_2;

/**
 * Fills the injected baseUrlRepository field of a BaseUrlChooserActivity that was created outside
 * this factory.
 */
public final class BaseUrlChooserActivity_MembersInjector implements a_2<BaseUrlChooserActivity> {
  private final lq.a_2<BaseUrlRepository> baseUrlRepositoryProvider;

  public BaseUrlChooserActivity_MembersInjector(
      lq.a_2<BaseUrlRepository> baseUrlRepositoryProvider) {
    this.baseUrlRepositoryProvider = baseUrlRepositoryProvider;
  }

  public static a_2<BaseUrlChooserActivity> create(
      lq.a_2<BaseUrlRepository> baseUrlRepositoryProvider) {
    return new BaseUrlChooserActivity_MembersInjector(baseUrlRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseUrlChooserActivity instance) {
    // The provider is queried once per injection, so each activity instance gets whatever the
    // provider yields at that moment.
    injectBaseUrlRepository(instance, baseUrlRepositoryProvider.get());
  }

  public static void injectBaseUrlRepository(BaseUrlChooserActivity instance,
      BaseUrlRepository baseUrlRepository) {
    // Writes the field directly, so it must stay non-private and visible from this package.
    instance.baseUrlRepository = baseUrlRepository;
  }
}
