/*
 * Builds AuthMoreViewModel instances for Dagger from ten providers of use cases, analytics
 * helpers, feature flags and coroutine dispatchers. The constructor or create stores the providers
 * without calling them. Each get() then asks every provider for a value, in constructor order, and
 * forwards the values to newInstance, which calls the view model constructor. newInstance can also
 * be used directly with ready values, without going through any provider.
 */
package mx.garsanex.onboarding.auth.options.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.BrazeUseCase;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.mobile.features.auth.auth.domain.ILoginUseCase;
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase;
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;

public final class AuthMoreViewModel_Factory implements Factory<AuthMoreViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved when get() runs, not
   * when the factory is built.
   */
  private final Provider<SiftUseCase> siftUseCaseProvider;

  private final Provider<BrazeUseCase> brazeUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<StoreUserUseCase> storeUserUseCaseProvider;

  private final Provider<ILoginUseCase> loginUseCaseProvider;

  private final Provider<SocialAuthUseCase> socialAuthUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public AuthMoreViewModel_Factory(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<SocialAuthUseCase> socialAuthUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // No null checks are made here, so a null provider only fails later, when get() calls it.
    this.siftUseCaseProvider = siftUseCaseProvider;
    this.brazeUseCaseProvider = brazeUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.storeUserUseCaseProvider = storeUserUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.socialAuthUseCaseProvider = socialAuthUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * Each call builds a new AuthMoreViewModel and calls each of the ten providers once. A provider
   * that throws stops construction before the view model exists.
   */
  @Override
  public AuthMoreViewModel get() {
    return newInstance(siftUseCaseProvider.get(), brazeUseCaseProvider.get(), locationAddressUseCaseProvider.get(), storeUserUseCaseProvider.get(), loginUseCaseProvider.get(), socialAuthUseCaseProvider.get(), analyticsUseCaseProvider.get(), segmentIdentifierProvider.get(), featureFlagUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring the graph.
   */
  public static AuthMoreViewModel_Factory create(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<SocialAuthUseCase> socialAuthUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new AuthMoreViewModel_Factory(siftUseCaseProvider, brazeUseCaseProvider, locationAddressUseCaseProvider, storeUserUseCaseProvider, loginUseCaseProvider, socialAuthUseCaseProvider, analyticsUseCaseProvider, segmentIdentifierProvider, featureFlagUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Parameters follow the order of the AuthMoreViewModel constructor. Adding or removing a
   * dependency means changing the fields, the constructor, create, get() and this method together
   * so every position stays aligned.
   */
  public static AuthMoreViewModel newInstance(SiftUseCase siftUseCase, BrazeUseCase brazeUseCase,
      LocationAddressUseCase locationAddressUseCase, StoreUserUseCase storeUserUseCase,
      ILoginUseCase loginUseCase, SocialAuthUseCase socialAuthUseCase,
      AnalyticsUseCase analyticsUseCase, SegmentIdentifier segmentIdentifier,
      FeatureFlagUseCase featureFlagUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    return new AuthMoreViewModel(siftUseCase, brazeUseCase, locationAddressUseCase, storeUserUseCase, loginUseCase, socialAuthUseCase, analyticsUseCase, segmentIdentifier, featureFlagUseCase, coroutinesDispatchers);
  }
}
