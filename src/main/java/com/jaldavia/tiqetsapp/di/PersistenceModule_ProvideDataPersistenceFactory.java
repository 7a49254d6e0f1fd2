/*
 * Exposes DataPersistenceImpl under the DataPersistence type. get() resolves an implementation
 * from the stored provider and hands it to PersistenceModule.INSTANCE.provideDataPersistence, then
 * checks the result for null before returning it. The repository factories in this document take
 * DataPersistence, not the implementation, as their input.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.DataPersistenceImpl;

public final class PersistenceModule_ProvideDataPersistenceFactory implements Factory<DataPersistence> {
  private final Provider<DataPersistenceImpl> implProvider;

  public PersistenceModule_ProvideDataPersistenceFactory(
      Provider<DataPersistenceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DataPersistence get() {
    return provideDataPersistence(implProvider.get());
  }

  public static PersistenceModule_ProvideDataPersistenceFactory create(
      Provider<DataPersistenceImpl> implProvider) {
    return new PersistenceModule_ProvideDataPersistenceFactory(implProvider);
  }

  public static DataPersistence provideDataPersistence(DataPersistenceImpl impl) {
    DataPersistence persistence = PersistenceModule.INSTANCE.provideDataPersistence(impl);
    Preconditions.checkNotNullFromProvides(persistence);
    return persistence;
  }
}
