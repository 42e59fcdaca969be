/*
 * Supplies CustomerSupportRemoteDataSource instances for dependency injection. Each get() call
 * pulls an ApolloClient from the stored provider and hands it to the module's provider method. The
 * static create and provide methods let callers build the factory, or obtain a data source
 * directly without a provider.
 */
package mx.garsanex.storage.support.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.support.data.remote.CustomerSupportRemoteDataSource;

public final class StorageCustomerSupportModule_ProvideCustomerSupportRemoteDataSourceFactory implements Factory<CustomerSupportRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageCustomerSupportModule_ProvideCustomerSupportRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CustomerSupportRemoteDataSource get() {
    return provideCustomerSupportRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageCustomerSupportModule_ProvideCustomerSupportRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StorageCustomerSupportModule_ProvideCustomerSupportRemoteDataSourceFactory(apolloClientProvider);
  }

  public static CustomerSupportRemoteDataSource provideCustomerSupportRemoteDataSource(
      ApolloClient apolloClient) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // data source.
    return Preconditions.checkNotNullFromProvides(StorageCustomerSupportModule.INSTANCE.provideCustomerSupportRemoteDataSource(apolloClient));
  }
}
