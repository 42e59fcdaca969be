/*
 * Dagger factory that turns a CheckoutRemoteDataSource into a CheckoutRepository by calling
 * provideCheckoutRepository on the StorageCheckoutModule singleton.
 */
package mx.garsanex.storage.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.checkout.data.CheckoutRepository;
import mx.garsanex.storage.checkout.data.datasource.CheckoutRemoteDataSource;

public final class StorageCheckoutModule_ProvideCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  /**
   * Kept as a provider, so the data source is fetched lazily at each get().
   */
  private final Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider;

  public StorageCheckoutModule_ProvideCheckoutRepositoryFactory(Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider) {
    this.checkoutRemoteDataSourceProvider = checkoutRemoteDataSourceProvider;
  }

  @Override
  public CheckoutRepository get() {
    // Builds a repository on every call, first asking the provider for the data source and then
    // handing it to the static provide method.
    return provideCheckoutRepository(checkoutRemoteDataSourceProvider.get());
  }

  public static StorageCheckoutModule_ProvideCheckoutRepositoryFactory create(Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider) {
    return new StorageCheckoutModule_ProvideCheckoutRepositoryFactory(checkoutRemoteDataSourceProvider);
  }

  public static CheckoutRepository provideCheckoutRepository(CheckoutRemoteDataSource checkoutRemoteDataSource) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(StorageCheckoutModule.INSTANCE.provideCheckoutRepository(checkoutRemoteDataSource));
  }
}
