/*
 * Makes FirebaseRemoteConfiguration available wherever a RemoteConfiguration is requested. get()
 * resolves the concrete object and forwards it through
 * FirebaseModule.provideFirebaseRemoteConfiguration on the module's INSTANCE.
 */
package com.jaldavia.tiqetsapp.firebase;

import com.jaldavia.tiqetsapp.util.RemoteConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands the Firebase configuration on as the RemoteConfiguration through FirebaseModule.
 */
public final class FirebaseModule_ProvideFirebaseRemoteConfigurationFactory implements Factory<RemoteConfiguration> {
  private final Provider<FirebaseRemoteConfiguration> firebaseRemoteConfigurationProvider;

  public FirebaseModule_ProvideFirebaseRemoteConfigurationFactory(Provider<FirebaseRemoteConfiguration> firebaseRemoteConfigurationProvider) {
    this.firebaseRemoteConfigurationProvider = firebaseRemoteConfigurationProvider;
  }

  @Override
  public RemoteConfiguration get() {
    return provideFirebaseRemoteConfiguration(firebaseRemoteConfigurationProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseRemoteConfigurationFactory create(Provider<FirebaseRemoteConfiguration> firebaseRemoteConfigurationProvider) {
    return new FirebaseModule_ProvideFirebaseRemoteConfigurationFactory(firebaseRemoteConfigurationProvider);
  }

  public static RemoteConfiguration provideFirebaseRemoteConfiguration(FirebaseRemoteConfiguration firebaseRemoteConfiguration) {
    // This uses checkNotNull rather than checkNotNullFromProvides. A null from the module still
    // throws NullPointerException at this call, but without the message the other module factories
    // give.
    return Preconditions.checkNotNull(FirebaseModule.INSTANCE.provideFirebaseRemoteConfiguration(firebaseRemoteConfiguration));
  }
}
