/*
 * Builds GetZipCodeUseCase instances for Dagger from a LocationAddressRepository provider. get
 * resolves the provider and passes the result to newInstance, which calls the use case
 * constructor.
 */
package mx.garsanex.android.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;

public final class GetZipCodeUseCase_Factory implements Factory<GetZipCodeUseCase> {
  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public GetZipCodeUseCase_Factory(Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public GetZipCodeUseCase get() {
    // Every call asks the provider again and returns a new use case; whether the repository is
    // shared depends on its binding.
    return newInstance(locationAddressRepositoryProvider.get());
  }

  public static GetZipCodeUseCase_Factory create(
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new GetZipCodeUseCase_Factory(locationAddressRepositoryProvider);
  }

  public static GetZipCodeUseCase newInstance(
      LocationAddressRepository locationAddressRepository) {
    return new GetZipCodeUseCase(locationAddressRepository);
  }
}
