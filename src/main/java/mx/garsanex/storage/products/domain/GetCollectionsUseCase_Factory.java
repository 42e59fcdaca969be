/*
 * Assembles GetCollectionsUseCase from four repositories: user, location address, recommend and
 * collections, each supplied through a Provider. The constructor and create only store the
 * providers, so no repository is obtained until get() runs. get() then resolves all four and
 * passes them to newInstance, which calls the use case constructor and returns a new object each
 * time.
 */
package mx.garsanex.storage.products.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.products.data.CollectionsRepository;
import mx.garsanex.storage.recommend.data.RecommendRepository;

public final class GetCollectionsUseCase_Factory implements Factory<GetCollectionsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  /**
   * The recommend repository comes from a separate storage package and is third in every parameter
   * list in this class.
   */
  private final Provider<RecommendRepository> recommendRepositoryProvider;

  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public GetCollectionsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<RecommendRepository> recommendRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.recommendRepositoryProvider = recommendRepositoryProvider;
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetCollectionsUseCase get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being asked, and no use case is returned.
    return newInstance(userRepositoryProvider.get(), locationAddressRepositoryProvider.get(), recommendRepositoryProvider.get(), collectionsRepositoryProvider.get());
  }

  public static GetCollectionsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<RecommendRepository> recommendRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new GetCollectionsUseCase_Factory(userRepositoryProvider, locationAddressRepositoryProvider, recommendRepositoryProvider, collectionsRepositoryProvider);
  }

  /**
   * The four parameter types all differ, so passing them in the wrong order fails to compile
   * rather than quietly mixing up repositories.
   */
  public static GetCollectionsUseCase newInstance(UserRepository userRepository,
      LocationAddressRepository locationAddressRepository,
      RecommendRepository recommendRepository, CollectionsRepository collectionsRepository) {
    return new GetCollectionsUseCase(userRepository, locationAddressRepository, recommendRepository, collectionsRepository);
  }
}
