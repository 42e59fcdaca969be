/*
 * Builds a GetCategoriesUseCase from a CategoriesRepository, a SegmentIdentifier and a
 * UserRepository. Each get() asks the three providers in that order and passes the results to
 * newInstance, which calls the constructor with the same argument order. Only the providers are
 * stored, so nothing is resolved until get() runs.
 */
package mx.garsanex.storage.categories.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.categories.data.CategoriesRepository;

public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetCategoriesUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // A fresh value is requested from each provider on every call, so whether use cases share
    // dependencies depends on those providers.
    return newInstance(categoriesRepositoryProvider.get(), segmentIdentifierProvider.get(), userRepositoryProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetCategoriesUseCase_Factory(categoriesRepositoryProvider, segmentIdentifierProvider, userRepositoryProvider);
  }

  public static GetCategoriesUseCase newInstance(CategoriesRepository categoriesRepository,
      SegmentIdentifier segmentIdentifier, UserRepository userRepository) {
    // Calls the constructor directly, so the result cannot be null and no null check is needed.
    return new GetCategoriesUseCase(categoriesRepository, segmentIdentifier, userRepository);
  }
}
