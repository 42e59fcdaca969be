/*
 * Exposes StorageOrdersModule's provideOrdersRemoteDataSource to the dependency graph. It keeps
 * three providers: the Apollo client, the orders Retrofit service and the REST exception handler.
 * Each get() resolves all three in that order and passes them to provideOrdersRemoteDataSource.
 * That method forwards them to the module in the same order and rejects a null result. create()
 * only stores the providers, so nothing is resolved until the first get().
 */
package mx.garsanex.storage.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.core.exceptions.RestExceptionHandler;
import mx.garsanex.storage.orders.data.datasource.OrdersRemoteDataSource;
import mx.garsanex.storage.orders.data.datasource.remote.rest.OrderRetrofitService;

public final class StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory implements Factory<OrdersRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<OrderRetrofitService> ordersRetrofitProvider;

  private final Provider<RestExceptionHandler> restExceptionHandlerProvider;

  public StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider,
      Provider<OrderRetrofitService> ordersRetrofitProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.ordersRetrofitProvider = ordersRetrofitProvider;
    this.restExceptionHandlerProvider = restExceptionHandlerProvider;
  }

  @Override
  public OrdersRemoteDataSource get() {
    // All three dependencies are resolved on every call. If any provider throws, no data source is
    // built.
    return provideOrdersRemoteDataSource(apolloClientProvider.get(), ordersRetrofitProvider.get(), restExceptionHandlerProvider.get());
  }

  public static StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider,
      Provider<OrderRetrofitService> ordersRetrofitProvider,
      Provider<RestExceptionHandler> restExceptionHandlerProvider) {
    // Argument order must follow the constructor. The three provider types differ, so a swap would
    // not compile.
    return new StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory(apolloClientProvider, ordersRetrofitProvider, restExceptionHandlerProvider);
  }

  public static OrdersRemoteDataSource provideOrdersRemoteDataSource(ApolloClient apolloClient, OrderRetrofitService ordersRetrofit, RestExceptionHandler restExceptionHandler) {
    // Parameter order matches the module method. A null return from the module raises an exception
    // here instead of reaching the repository.
    return Preconditions.checkNotNullFromProvides(StorageOrdersModule.INSTANCE.provideOrdersRemoteDataSource(apolloClient, ordersRetrofit, restExceptionHandler));
  }
}
