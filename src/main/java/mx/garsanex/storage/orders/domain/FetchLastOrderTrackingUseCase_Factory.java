/*
 * Builds FetchLastOrderTrackingUseCase objects for Dagger from four providers: a location-address
 * repository, a user repository, an orders repository and a SegmentIdentifier. The factory holds
 * only these providers and keeps no use case of its own. Each call to get() draws one value from
 * every provider and passes them to newInstance, so every call constructs a new use case. create()
 * is the static way to wrap the providers, and newInstance() builds the use case directly when the
 * four dependencies are already at hand.
 */
package mx.garsanex.storage.orders.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.orders.data.OrdersRepository;

public final class FetchLastOrderTrackingUseCase_Factory implements Factory<FetchLastOrderTrackingUseCase> {
  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  public FetchLastOrderTrackingUseCase_Factory(Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider) {
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
  }

  @Override
  public FetchLastOrderTrackingUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // location, user, orders, segment. An exception from any of them leaves get() before the use
    // case is constructed.
    return newInstance(locationAddressRepositoryProvider.get(), userRepositoryProvider.get(), ordersRepositoryProvider.get(), segmentIdentifierProvider.get());
  }

  public static FetchLastOrderTrackingUseCase_Factory create(Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider) {
    return new FetchLastOrderTrackingUseCase_Factory(locationAddressRepositoryProvider, userRepositoryProvider, ordersRepositoryProvider, segmentIdentifierProvider);
  }

  public static FetchLastOrderTrackingUseCase newInstance(LocationAddressRepository locationAddressRepository, UserRepository userRepository, OrdersRepository ordersRepository, SegmentIdentifier segmentIdentifier) {
    return new FetchLastOrderTrackingUseCase(locationAddressRepository, userRepository, ordersRepository, segmentIdentifier);
  }
}
