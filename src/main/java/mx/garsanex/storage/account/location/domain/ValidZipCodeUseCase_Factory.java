/*
 * Builds a ValidZipCodeUseCase around the LocationAddressRepository, the same single dependency
 * GetStoreIdByZipCodeUseCase takes. get resolves the repository at call time and returns a new use
 * case each time.
 */
package mx.garsanex.storage.account.location.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;

public final class ValidZipCodeUseCase_Factory implements Factory<ValidZipCodeUseCase> {
  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public ValidZipCodeUseCase_Factory(Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public ValidZipCodeUseCase get() {
    return newInstance(locationAddressRepositoryProvider.get());
  }

  public static ValidZipCodeUseCase_Factory create(Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new ValidZipCodeUseCase_Factory(locationAddressRepositoryProvider);
  }

  public static ValidZipCodeUseCase newInstance(LocationAddressRepository locationAddressRepository) {
    // newInstance lets a caller build the use case from a repository it already has, without going
    // through a provider.
    return new ValidZipCodeUseCase(locationAddressRepository);
  }
}
