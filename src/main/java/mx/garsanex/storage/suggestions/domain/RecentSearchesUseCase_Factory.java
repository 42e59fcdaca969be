/*
 * A Dagger factory that builds a RecentSearchesUseCase from a user repository and a recent-search
 * repository. create wraps the two providers, and get() resolves both providers and passes them to
 * newInstance. newInstance calls the constructor, so each get() returns a new use case.
 */
package mx.garsanex.storage.suggestions.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.products.recentsearch.data.RecentSearchRepository;

public final class RecentSearchesUseCase_Factory implements Factory<RecentSearchesUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public RecentSearchesUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public RecentSearchesUseCase get() {
    // The providers are read on every call rather than at construction, so the use case gets
    // whatever each provider returns at that moment.
    return newInstance(userRepositoryProvider.get(), recentSearchRepositoryProvider.get());
  }

  public static RecentSearchesUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new RecentSearchesUseCase_Factory(userRepositoryProvider, recentSearchRepositoryProvider);
  }

  /**
   * Builds the use case from concrete repositories; get() takes this path once its providers are
   * resolved.
   */
  public static RecentSearchesUseCase newInstance(UserRepository userRepository,
      RecentSearchRepository recentSearchRepository) {
    return new RecentSearchesUseCase(userRepository, recentSearchRepository);
  }
}
