/*
 * Builds GetAuthTokenUseCase instances for Dagger from a UserRepository provider and a
 * SegmentIdentifier provider. get resolves both and passes them to newInstance, which calls the
 * use case constructor.
 */
package mx.garsanex.android.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class GetAuthTokenUseCase_Factory implements Factory<GetAuthTokenUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  public GetAuthTokenUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
  }

  @Override
  public GetAuthTokenUseCase get() {
    // The repository is resolved before the identifier, and each call returns a new use case. Any
    // scoping lives in the bindings, not here.
    return newInstance(userRepositoryProvider.get(), segmentIdentifierProvider.get());
  }

  public static GetAuthTokenUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider) {
    return new GetAuthTokenUseCase_Factory(userRepositoryProvider, segmentIdentifierProvider);
  }

  /**
   * Usable directly when both objects are already at hand.
   */
  public static GetAuthTokenUseCase newInstance(
      UserRepository userRepository,
      SegmentIdentifier segmentIdentifier) {
    return new GetAuthTokenUseCase(userRepository, segmentIdentifier);
  }
}
