/*
 * Builds a MoshiFactory for the Dagger graph from three injected dependencies: a UI module adapter
 * factory, a URL action JSON adapter and a Serializer. The constructor only stores the three
 * providers and reads none of them. Each get() call asks every provider for a value in a fixed
 * order (adapter factory, URL action adapter, serializer) and hands the results to newInstance.
 * Whether those values are shared or fresh depends on how the providers are bound, not on this
 * class.
 */
package com.jaldavia.tiqetsapp.util.moshi;

import com.jaldavia.tiqetsapp.base.jsonadapters.JaldaviaUrlActionJsonAdapter;
import com.jaldavia.tiqetsapp.common.base.Serializer;
import com.jaldavia.tiqetsapp.uimodules.UiModuleMoshiAdapterFactory;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class MoshiFactory_Factory implements Factory<MoshiFactory> {
  private final Provider<UiModuleMoshiAdapterFactory> uiModuleMoshiAdapterFactoryProvider;

  private final Provider<JaldaviaUrlActionJsonAdapter> jaldaviaUrlActionJsonAdapterProvider;

  private final Provider<Serializer> serializerProvider;

  public MoshiFactory_Factory(
      Provider<UiModuleMoshiAdapterFactory> uiModuleMoshiAdapterFactoryProvider,
      Provider<JaldaviaUrlActionJsonAdapter> jaldaviaUrlActionJsonAdapterProvider,
      Provider<Serializer> serializerProvider) {
    this.uiModuleMoshiAdapterFactoryProvider = uiModuleMoshiAdapterFactoryProvider;
    this.jaldaviaUrlActionJsonAdapterProvider = jaldaviaUrlActionJsonAdapterProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public MoshiFactory get() {
    return newInstance(uiModuleMoshiAdapterFactoryProvider.get(), jaldaviaUrlActionJsonAdapterProvider.get(), serializerProvider.get());
  }

  /**
   * Only wraps the constructor and keeps no cache, so two calls give two independent factories
   * over the same providers.
   */
  public static MoshiFactory_Factory create(
      Provider<UiModuleMoshiAdapterFactory> uiModuleMoshiAdapterFactoryProvider,
      Provider<JaldaviaUrlActionJsonAdapter> jaldaviaUrlActionJsonAdapterProvider,
      Provider<Serializer> serializerProvider) {
    return new MoshiFactory_Factory(uiModuleMoshiAdapterFactoryProvider, jaldaviaUrlActionJsonAdapterProvider, serializerProvider);
  }

  /**
   * Builds the object from ready values, letting callers that already hold the dependencies skip
   * the providers entirely.
   */
  public static MoshiFactory newInstance(UiModuleMoshiAdapterFactory uiModuleMoshiAdapterFactory,
      JaldaviaUrlActionJsonAdapter jaldaviaUrlActionJsonAdapter, Serializer serializer) {
    return new MoshiFactory(uiModuleMoshiAdapterFactory, jaldaviaUrlActionJsonAdapter, serializer);
  }
}
