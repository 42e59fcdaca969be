package mx.garsanex.account.auth.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.BrazeUseCase;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.auth.domain.ILoginUseCase;
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase;
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SiftUseCase> siftUseCaseProvider;

  private final Provider<BrazeUseCase> brazeUseCaseProvider;

  private final Provider<SocialAuthUseCase> socialAuthUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<StoreUserUseCase> storeUserUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<ILoginUseCase> loginUseCaseProvider;

  private final Provider<SignInExceptionHandler> signInExceptionHandlerProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public SignInViewModel_Factory(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<SocialAuthUseCase> socialAuthUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<SignInExceptionHandler> signInExceptionHandlerProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.siftUseCaseProvider = siftUseCaseProvider;
    this.brazeUseCaseProvider = brazeUseCaseProvider;
    this.socialAuthUseCaseProvider = socialAuthUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.storeUserUseCaseProvider = storeUserUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.signInExceptionHandlerProvider = signInExceptionHandlerProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(siftUseCaseProvider.get(), brazeUseCaseProvider.get(), socialAuthUseCaseProvider.get(), analyticsUseCaseProvider.get(), storeUserUseCaseProvider.get(), locationAddressUseCaseProvider.get(), loginUseCaseProvider.get(), signInExceptionHandlerProvider.get(), segmentIdentifierProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<SocialAuthUseCase> socialAuthUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<SignInExceptionHandler> signInExceptionHandlerProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new SignInViewModel_Factory(siftUseCaseProvider, brazeUseCaseProvider, socialAuthUseCaseProvider, analyticsUseCaseProvider, storeUserUseCaseProvider, locationAddressUseCaseProvider, loginUseCaseProvider, signInExceptionHandlerProvider, segmentIdentifierProvider, coroutinesDispatchersProvider);
  }

  public static SignInViewModel newInstance(SiftUseCase siftUseCase,
      BrazeUseCase brazeUseCase,
      SocialAuthUseCase socialAuthUseCase,
      AnalyticsUseCase analyticsUseCase,
      StoreUserUseCase storeUserUseCase,
      LocationAddressUseCase locationAddressUseCase,
      ILoginUseCase loginUseCase,
      SignInExceptionHandler signInExceptionHandler,
      SegmentIdentifier segmentIdentifier,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new SignInViewModel(siftUseCase, brazeUseCase, socialAuthUseCase, analyticsUseCase, storeUserUseCase, locationAddressUseCase, loginUseCase, signInExceptionHandler, segmentIdentifier, coroutinesDispatchers);
  }
}
