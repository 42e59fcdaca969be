/*
 * Builds a GetHomeDataUseCase for Dagger from four dependencies: the home repository, the user
 * repository, the SegmentIdentifier and the location address repository. The constructor and
 * create() only store the four providers. The values are pulled from them inside get(), which then
 * hands them to newInstance. newInstance calls the use case's constructor directly.
 */
package mx.garsanex.storage.home.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.home.data.HomeRepository;

/**
 * One provider is held per constructor argument of GetHomeDataUseCase; none is resolved until
 * get() runs.
 */
public final class GetHomeDataUseCase_Factory implements Factory<GetHomeDataUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public GetHomeDataUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public GetHomeDataUseCase get() {
    // All four providers are queried on every call, in the same order as the use case's
    // constructor parameters, and a new GetHomeDataUseCase is built each time; no instance is kept
    // here.
    return newInstance(homeRepositoryProvider.get(), userRepositoryProvider.get(), segmentIdentifierProvider.get(), locationAddressRepositoryProvider.get());
  }

  public static GetHomeDataUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new GetHomeDataUseCase_Factory(homeRepositoryProvider, userRepositoryProvider, segmentIdentifierProvider, locationAddressRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved; unlike the module-backed
   * factories, it does no null check on its arguments.
   */
  public static GetHomeDataUseCase newInstance(HomeRepository homeRepository,
      UserRepository userRepository, SegmentIdentifier segmentIdentifier,
      LocationAddressRepository locationAddressRepository) {
    return new GetHomeDataUseCase(homeRepository, userRepository, segmentIdentifier, locationAddressRepository);
  }
}
