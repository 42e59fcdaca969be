/*
 * Supplies CustomerSupportRepository instances built on a CustomerSupportRemoteDataSource. get()
 * asks the stored provider for a data source on each call, so whether repositories share one
 * depends on how that provider is scoped. The static provideCustomerSupportRepository skips the
 * provider and delegates straight to the module.
 */
package mx.garsanex.storage.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.support.data.CustomerSupportRepository;
import mx.garsanex.storage.support.data.remote.CustomerSupportRemoteDataSource;

public final class StorageCustomerSupportModule_ProvideCustomerSupportRepositoryFactory implements Factory<CustomerSupportRepository> {
  private final Provider<CustomerSupportRemoteDataSource> customerSupportRemoteDataSourceProvider;

  public StorageCustomerSupportModule_ProvideCustomerSupportRepositoryFactory(
      Provider<CustomerSupportRemoteDataSource> customerSupportRemoteDataSourceProvider) {
    this.customerSupportRemoteDataSourceProvider = customerSupportRemoteDataSourceProvider;
  }

  @Override
  public CustomerSupportRepository get() {
    // The data source is resolved here rather than in the constructor, so it is only built once a
    // repository is actually requested.
    return provideCustomerSupportRepository(customerSupportRemoteDataSourceProvider.get());
  }

  public static StorageCustomerSupportModule_ProvideCustomerSupportRepositoryFactory create(
      Provider<CustomerSupportRemoteDataSource> customerSupportRemoteDataSourceProvider) {
    return new StorageCustomerSupportModule_ProvideCustomerSupportRepositoryFactory(customerSupportRemoteDataSourceProvider);
  }

  public static CustomerSupportRepository provideCustomerSupportRepository(
      CustomerSupportRemoteDataSource customerSupportRemoteDataSource) {
    // A null result from the module makes checkNotNullFromProvides throw instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(StorageCustomerSupportModule.INSTANCE.provideCustomerSupportRepository(customerSupportRemoteDataSource));
  }
}
