/*
 * Dagger factory that wraps a DeliveryRemoteDataSource in a DeliveryRepository through
 * StorageCheckoutModule's provideDeliveryRepository.
 */
package mx.garsanex.storage.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.checkout.data.DeliveryRepository;
import mx.garsanex.storage.checkout.data.datasource.DeliveryRemoteDataSource;

public final class StorageCheckoutModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  /**
   * The only dependency, held as a provider and resolved inside get().
   */
  private final Provider<DeliveryRemoteDataSource> deliveryRemoteDataSourceProvider;

  public StorageCheckoutModule_ProvideDeliveryRepositoryFactory(Provider<DeliveryRemoteDataSource> deliveryRemoteDataSourceProvider) {
    this.deliveryRemoteDataSourceProvider = deliveryRemoteDataSourceProvider;
  }

  @Override
  public DeliveryRepository get() {
    // Asks the provider for a data source on each call and passes it straight to the static
    // provide method.
    return provideDeliveryRepository(deliveryRemoteDataSourceProvider.get());
  }

  public static StorageCheckoutModule_ProvideDeliveryRepositoryFactory create(Provider<DeliveryRemoteDataSource> deliveryRemoteDataSourceProvider) {
    return new StorageCheckoutModule_ProvideDeliveryRepositoryFactory(deliveryRemoteDataSourceProvider);
  }

  public static DeliveryRepository provideDeliveryRepository(DeliveryRemoteDataSource deliveryRemoteDataSource) {
    // Rejects a null repository from the module with a NullPointerException before it reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(StorageCheckoutModule.INSTANCE.provideDeliveryRepository(deliveryRemoteDataSource));
  }
}
