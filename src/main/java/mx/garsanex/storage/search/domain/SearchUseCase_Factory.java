/*
 * Creates SearchUseCase objects for Dagger from four repositories: user, filters, search and
 * location address. create() only stores the providers, and none of them is resolved until get().
 * get() resolves each provider and passes the results to newInstance, which calls the
 * SearchUseCase constructor directly. Code outside Dagger can therefore build the use case from
 * repositories it already holds.
 */
package mx.garsanex.storage.search.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.filters.data.FiltersRepository;
import mx.garsanex.storage.search.data.SearchRepository;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public SearchUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    // Providers are resolved in constructor-argument order, and each call builds a new
    // SearchUseCase. Whether two results share repositories depends only on the providers' own
    // scoping.
    return newInstance(userRepositoryProvider.get(), filtersRepositoryProvider.get(), searchRepositoryProvider.get(), locationAddressRepositoryProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new SearchUseCase_Factory(userRepositoryProvider, filtersRepositoryProvider, searchRepositoryProvider, locationAddressRepositoryProvider);
  }

  /**
   * Unlike the module factories, there is no null check here, because a constructor call cannot
   * return null.
   */
  public static SearchUseCase newInstance(UserRepository userRepository,
      FiltersRepository filtersRepository, SearchRepository searchRepository,
      LocationAddressRepository locationAddressRepository) {
    return new SearchUseCase(userRepository, filtersRepository, searchRepository, locationAddressRepository);
  }
}
