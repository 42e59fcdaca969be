/*
 * Builds GetDeliveryDatesUseCase objects for dependency injection from two providers, one for
 * UserRepository and one for DeliveryRepository. create only stores the providers; each get() call
 * asks both providers for a value and passes them to newInstance, so a new use case is built on
 * every call.
 */
package mx.garsanex.storage.checkout.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.checkout.data.DeliveryRepository;

public final class GetDeliveryDatesUseCase_Factory implements Factory<GetDeliveryDatesUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetDeliveryDatesUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetDeliveryDatesUseCase get() {
    // Providers are read in constructor-argument order, user first and then delivery, and the
    // factory keeps no instance between calls.
    return newInstance(userRepositoryProvider.get(), deliveryRepositoryProvider.get());
  }

  public static GetDeliveryDatesUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetDeliveryDatesUseCase_Factory(userRepositoryProvider, deliveryRepositoryProvider);
  }

  public static GetDeliveryDatesUseCase newInstance(UserRepository userRepository, DeliveryRepository deliveryRepository) {
    return new GetDeliveryDatesUseCase(userRepository, deliveryRepository);
  }
}
