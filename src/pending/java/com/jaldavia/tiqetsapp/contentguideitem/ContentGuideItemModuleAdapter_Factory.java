/*
 * Supplies ContentGuideItemModuleAdapter instances for dependency injection: create() wraps four
 * providers in a factory, and each get() draws one value from every provider and hands them to
 * newInstance(), which calls the adapter constructor. The factory keeps only those provider
 * references, so each dependency's lifetime is set by its provider. The two listener providers
 * have different types, so swapping them at a call site fails to compile rather than wiring the
 * wrong listener.
 */
package com.jaldavia.tiqetsapp.contentguideitem;

import androidx.lifecycle.Lifecycle;

import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import javax.inject.Provider;
import dagger.internal.Factory;
/**
 * Holds a lifecycle provider, two action-listener providers and a binders provider. None is read
 * before get().
 */
public final class ContentGuideItemModuleAdapter_Factory implements Factory<ContentGuideItemModuleAdapter> {
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Gives the presenter-backed action listener, the adapter's second constructor argument.
   */
  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  /**
   * Gives the passthrough listener, a separate dependency from the presenter-backed one, passed
   * third.
   */
  private final Provider<PassthroughModuleActionListener> passthroughModuleActionListenerProvider;

  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  public ContentGuideItemModuleAdapter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider,
      Provider<PassthroughModuleActionListener> passthroughModuleActionListenerProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
    this.passthroughModuleActionListenerProvider = passthroughModuleActionListenerProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
  }

  /**
   * Static counterpart of the constructor, forwarding the providers in the same order.
   */
  public static ContentGuideItemModuleAdapter_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider,
      Provider<PassthroughModuleActionListener> passthroughModuleActionListenerProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    return new ContentGuideItemModuleAdapter_Factory(lifecycleProvider, moduleActionListenerProvider, passthroughModuleActionListenerProvider, defaultViewHolderBindersProvider);
  }

  /**
   * Both listeners are taken separately, moduleActionListener before
   * passthroughModuleActionListener, matching the adapter constructor. No provider is consulted.
   */
  public static ContentGuideItemModuleAdapter newInstance(Lifecycle lifecycle,
      PresenterModuleActionListener moduleActionListener,
      PassthroughModuleActionListener passthroughModuleActionListener,
      DefaultViewHolderBinders defaultViewHolderBinders) {
    // Arguments go to the constructor exactly as received, with no null check here.
    return new ContentGuideItemModuleAdapter(lifecycle, moduleActionListener, passthroughModuleActionListener, defaultViewHolderBinders);
  }

  @Override
  public ContentGuideItemModuleAdapter get() {
    // Reads all four providers afresh in constructor order and builds a new adapter. Nothing is
    // cached between calls.
    return newInstance(lifecycleProvider.get(), moduleActionListenerProvider.get(), passthroughModuleActionListenerProvider.get(), defaultViewHolderBindersProvider.get());
  }
}
