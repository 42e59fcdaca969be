/*
 * Exposes StorageOrdersModule's provideOrderRetrofitService to the dependency graph. get()
 * resolves the shared Retrofit instance on each call and passes it to the module through
 * provideOrderRetrofitService, which throws when the module returns null.
 */
package mx.garsanex.storage.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.orders.data.datasource.remote.rest.OrderRetrofitService;
import retrofit2.Retrofit;

public final class StorageOrdersModule_ProvideOrderRetrofitServiceFactory implements Factory<OrderRetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public StorageOrdersModule_ProvideOrderRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderRetrofitService get() {
    // Each call asks the module again. This factory does not reuse a previous service object.
    return provideOrderRetrofitService(retrofitProvider.get());
  }

  public static StorageOrdersModule_ProvideOrderRetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new StorageOrdersModule_ProvideOrderRetrofitServiceFactory(retrofitProvider);
  }

  public static OrderRetrofitService provideOrderRetrofitService(Retrofit retrofit) {
    // Static so that callers holding a Retrofit instance can build the service without a factory.
    // It applies the same null check.
    return Preconditions.checkNotNullFromProvides(StorageOrdersModule.INSTANCE.provideOrderRetrofitService(retrofit));
  }
}
