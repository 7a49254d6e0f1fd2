package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.DataPersistenceImpl;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Exposes DataPersistenceImpl through the DataPersistence interface via the module.
 */
public final class PersistenceModule_ProvideDataPersistenceFactory implements b_2<DataPersistence> {
  private final a_2<DataPersistenceImpl> implProvider;

  public PersistenceModule_ProvideDataPersistenceFactory(
      a_2<DataPersistenceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DataPersistence get() {
    // The implementation is resolved on each get().
    return provideDataPersistence(implProvider.get());
  }

  public static PersistenceModule_ProvideDataPersistenceFactory create(
      a_2<DataPersistenceImpl> implProvider) {
    return new PersistenceModule_ProvideDataPersistenceFactory(implProvider);
  }

  public static DataPersistence provideDataPersistence(DataPersistenceImpl impl) {
    DataPersistence persistence = PersistenceModule.INSTANCE.provideDataPersistence(impl);
    // The module result goes through i0_2.m before return.
    i0_2.m(persistence);
    return persistence;
  }
}
