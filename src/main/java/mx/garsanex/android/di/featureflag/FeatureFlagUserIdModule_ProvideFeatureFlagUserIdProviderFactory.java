/*
 * Supplies a FeatureFlagUserIdProvider to Dagger by pulling a UserRepository and a
 * SegmentIdentifier from their providers and passing them to FeatureFlagUserIdModule.INSTANCE. The
 * static provideFeatureFlagUserIdProvider method does the same work with ready-made instances, so
 * get() and direct callers share one code path and the same null check.
 */
package mx.garsanex.android.di.featureflag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.featureflag.domain.FeatureFlagUserIdProvider;
import mx.garsanex.storage.account.user.data.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory implements Factory<FeatureFlagUserIdProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  public FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
  }

  @Override
  public FeatureFlagUserIdProvider get() {
    // Both providers are read on every call and nothing is cached here, so any reuse of the result
    // depends on whoever wraps this factory.
    return provideFeatureFlagUserIdProvider(userRepositoryProvider.get(), segmentIdentifierProvider.get());
  }

  public static FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider) {
    return new FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory(userRepositoryProvider, segmentIdentifierProvider);
  }

  public static FeatureFlagUserIdProvider provideFeatureFlagUserIdProvider(
      UserRepository userRepository, SegmentIdentifier segmentIdentifier) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither get() nor this method ever hands back null.
    return Preconditions.checkNotNullFromProvides(FeatureFlagUserIdModule.INSTANCE.provideFeatureFlagUserIdProvider(userRepository, segmentIdentifier));
  }
}
