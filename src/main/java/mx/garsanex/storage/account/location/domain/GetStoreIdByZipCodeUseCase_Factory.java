/*
 * Builds a GetStoreIdByZipCodeUseCase whose only dependency is the LocationAddressRepository. get
 * resolves the repository each time and constructs a new use case; newInstance does the same from
 * a repository the caller already holds.
 */
package mx.garsanex.storage.account.location.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;

public final class GetStoreIdByZipCodeUseCase_Factory implements Factory<GetStoreIdByZipCodeUseCase> {
  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public GetStoreIdByZipCodeUseCase_Factory(Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public GetStoreIdByZipCodeUseCase get() {
    // No null check is made here; the use case's own constructor receives whatever the provider
    // returns.
    return newInstance(locationAddressRepositoryProvider.get());
  }

  public static GetStoreIdByZipCodeUseCase_Factory create(Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new GetStoreIdByZipCodeUseCase_Factory(locationAddressRepositoryProvider);
  }

  public static GetStoreIdByZipCodeUseCase newInstance(LocationAddressRepository locationAddressRepository) {
    return new GetStoreIdByZipCodeUseCase(locationAddressRepository);
  }
}
