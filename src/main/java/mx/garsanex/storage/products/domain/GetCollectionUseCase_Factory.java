/*
 * Assembles GetCollectionUseCase from three repositories: user, location address and collections.
 * Each repository is held behind its own Provider and resolved only when get() runs. newInstance
 * then passes them to the constructor in that same order, so each get() call yields a separate use
 * case object. The static create and newInstance methods let callers either wrap providers or
 * supply repositories they have already built.
 */
package mx.garsanex.storage.products.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.products.data.CollectionsRepository;

public final class GetCollectionUseCase_Factory implements Factory<GetCollectionUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public GetCollectionUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetCollectionUseCase get() {
    // The providers resolve left to right: user, then location address, then collections. If one
    // throws, the later ones are not requested and no use case is built.
    return newInstance(userRepositoryProvider.get(), locationAddressRepositoryProvider.get(), collectionsRepositoryProvider.get());
  }

  public static GetCollectionUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new GetCollectionUseCase_Factory(userRepositoryProvider, locationAddressRepositoryProvider, collectionsRepositoryProvider);
  }

  public static GetCollectionUseCase newInstance(UserRepository userRepository,
      LocationAddressRepository locationAddressRepository,
      CollectionsRepository collectionsRepository) {
    return new GetCollectionUseCase(userRepository, locationAddressRepository, collectionsRepository);
  }
}
