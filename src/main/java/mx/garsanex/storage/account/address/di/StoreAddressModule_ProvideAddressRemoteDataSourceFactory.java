/*
 * Supplies AddressRemoteDataSource objects to the dependency graph. get() pulls an ApolloClient
 * from the injected provider and passes it to the StoreAddressModule object's provider method. The
 * static create and provide methods let other wiring build the factory or reach the module without
 * an instance.
 */
package mx.garsanex.storage.account.address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource;

public final class StoreAddressModule_ProvideAddressRemoteDataSourceFactory implements Factory<AddressRemoteDataSource> {
  /**
   * Kept as a Provider so that the ApolloClient is resolved on each get(), not when the factory is
   * built.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public StoreAddressModule_ProvideAddressRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AddressRemoteDataSource get() {
    return provideAddressRemoteDataSource(apolloClientProvider.get());
  }

  public static StoreAddressModule_ProvideAddressRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new StoreAddressModule_ProvideAddressRemoteDataSourceFactory(apolloClientProvider);
  }

  public static AddressRemoteDataSource provideAddressRemoteDataSource(ApolloClient apolloClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(StoreAddressModule.INSTANCE.provideAddressRemoteDataSource(apolloClient));
  }
}
