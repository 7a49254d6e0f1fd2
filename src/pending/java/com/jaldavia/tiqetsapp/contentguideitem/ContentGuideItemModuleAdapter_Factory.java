package com.jaldavia.tiqetsapp.contentguideitem;

import androidx.lifecycle.b0_2;

import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import lq.a_2;

import on.b_2;

/**
 * Holds a lifecycle provider, two action-listener providers and a binders provider. None is read
 * before get().
 */
public final class ContentGuideItemModuleAdapter_Factory implements b_2<ContentGuideItemModuleAdapter> {
  private final a_2<b0_2> lifecycleProvider;

  private final a_2<PresenterModuleActionListener> moduleActionListenerProvider;

  private final a_2<PassthroughModuleActionListener> passthroughModuleActionListenerProvider;

  private final a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  public ContentGuideItemModuleAdapter_Factory(a_2<b0_2> lifecycleProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider,
      a_2<PassthroughModuleActionListener> passthroughModuleActionListenerProvider,
      a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
    this.passthroughModuleActionListenerProvider = passthroughModuleActionListenerProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
  }

  public static ContentGuideItemModuleAdapter_Factory create(a_2<b0_2> lifecycleProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider,
      a_2<PassthroughModuleActionListener> passthroughModuleActionListenerProvider,
      a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    return new ContentGuideItemModuleAdapter_Factory(lifecycleProvider, moduleActionListenerProvider, passthroughModuleActionListenerProvider, defaultViewHolderBindersProvider);
  }

  /**
   * Both listeners are taken separately, moduleActionListener before
   * passthroughModuleActionListener, matching the adapter constructor. No provider is consulted.
   */
  public static ContentGuideItemModuleAdapter newInstance(b0_2 lifecycle,
      PresenterModuleActionListener moduleActionListener,
      PassthroughModuleActionListener passthroughModuleActionListener,
      DefaultViewHolderBinders defaultViewHolderBinders) {
    return new ContentGuideItemModuleAdapter(lifecycle, moduleActionListener, passthroughModuleActionListener, defaultViewHolderBinders);
  }

  @Override
  public ContentGuideItemModuleAdapter get() {
    // Reads all four providers afresh in constructor order and builds a new adapter. Nothing is
    // cached between calls.
    return newInstance(lifecycleProvider.get(), moduleActionListenerProvider.get(), passthroughModuleActionListenerProvider.get(), defaultViewHolderBindersProvider.get());
  }
}
