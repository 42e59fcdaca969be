/*
 * Supplies a ShoppingListRemoteDataSource by asking the singleton ShoppingListModule.INSTANCE to
 * build one from an ApolloClient. Each get() fetches a client from the injected provider and
 * passes it to the static provide method.
 */
package mx.garsanex.storage.shoppinglist.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.shoppinglist.data.datasource.ShoppingListRemoteDataSource;

public final class ShoppingListModule_ProvideShoppingListRemoteDataSourceFactory implements Factory<ShoppingListRemoteDataSource> {
  /**
   * Nothing is read from this provider until get() runs, and each get() reads it again, so whether
   * callers share one client depends on how that provider is scoped.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public ShoppingListModule_ProvideShoppingListRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ShoppingListRemoteDataSource get() {
    return provideShoppingListRemoteDataSource(apolloClientProvider.get());
  }

  public static ShoppingListModule_ProvideShoppingListRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    // create only stores the provider and never calls it, so building the factory constructs no
    // ApolloClient.
    return new ShoppingListModule_ProvideShoppingListRemoteDataSourceFactory(apolloClientProvider);
  }

  public static ShoppingListRemoteDataSource provideShoppingListRemoteDataSource(
      ApolloClient apolloClient) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.INSTANCE.provideShoppingListRemoteDataSource(apolloClient));
  }
}
