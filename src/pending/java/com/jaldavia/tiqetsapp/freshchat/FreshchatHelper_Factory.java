/*
 * Supplies FreshchatHelper instances from six providers: Context, FreshchatFetcher, ImageLoader,
 * PersonalDetailsRepository, PhoneNumberRepository and WalletRepository. get() resolves each
 * provider once per call, in constructor order, and passes the values to newInstance, which
 * invokes the FreshchatHelper constructor. create just wraps the providers, so nothing is resolved
 * until get().
 */
package com.jaldavia.tiqetsapp.freshchat;

import android.content.Context;

import com.jaldavia.tiqetsapp.account.repositories.PersonalDetailsRepository;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository;

import ic.Factory;

import ld.Provider;

public final class FreshchatHelper_Factory implements Factory<FreshchatHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FreshchatFetcher> fetcherProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  /**
   * Each field keeps its provider unresolved. Adding a dependency means updating this constructor,
   * create, get and newInstance together, keeping one shared order.
   */
  public FreshchatHelper_Factory(Provider<Context> contextProvider,
      Provider<FreshchatFetcher> fetcherProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FreshchatHelper get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // asked and no helper is built.
    return newInstance(contextProvider.get(), fetcherProvider.get(), imageLoaderProvider.get(), personalDetailsRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static FreshchatHelper_Factory create(Provider<Context> contextProvider,
      Provider<FreshchatFetcher> fetcherProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new FreshchatHelper_Factory(contextProvider, fetcherProvider, imageLoaderProvider, personalDetailsRepositoryProvider, phoneNumberRepositoryProvider, walletRepositoryProvider);
  }

  /**
   * Static and provider-free, so callers holding ready-made dependencies can build a helper
   * directly. The parameter order matches the constructor call below.
   */
  public static FreshchatHelper newInstance(Context context, FreshchatFetcher fetcher,
      ImageLoader imageLoader, PersonalDetailsRepository personalDetailsRepository,
      PhoneNumberRepository phoneNumberRepository, WalletRepository walletRepository) {
    return new FreshchatHelper(context, fetcher, imageLoader, personalDetailsRepository, phoneNumberRepository, walletRepository);
  }
}
