package mx.garsanex.account.auth.signup.verification.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.account.auth.providers.firebase.domain.ResendVerificationCodeAuthUseCase;
import mx.garsanex.account.auth.providers.firebase.domain.VerifyCodeAuthUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.BrazeUseCase;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.auth.domain.ISignUpUseCase;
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
public final class VerificationCodeViewModel_Factory implements Factory<VerificationCodeViewModel> {
  private final Provider<SiftUseCase> siftUseCaseProvider;

  private final Provider<BrazeUseCase> brazeUseCaseProvider;

  private final Provider<VerifyCodeAuthUseCase> verifyCodeAuthUseCaseProvider;

  private final Provider<ResendVerificationCodeAuthUseCase> resendVerificationCodeAuthUseCaseProvider;

  private final Provider<ISignUpUseCase> signUpUseCaseProvider;

  private final Provider<StoreUserUseCase> storeUserUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<VerificationCodeExceptionHandler> verificationCodeExceptionHandlerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public VerificationCodeViewModel_Factory(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<VerifyCodeAuthUseCase> verifyCodeAuthUseCaseProvider,
      Provider<ResendVerificationCodeAuthUseCase> resendVerificationCodeAuthUseCaseProvider,
      Provider<ISignUpUseCase> signUpUseCaseProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<VerificationCodeExceptionHandler> verificationCodeExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.siftUseCaseProvider = siftUseCaseProvider;
    this.brazeUseCaseProvider = brazeUseCaseProvider;
    this.verifyCodeAuthUseCaseProvider = verifyCodeAuthUseCaseProvider;
    this.resendVerificationCodeAuthUseCaseProvider = resendVerificationCodeAuthUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.storeUserUseCaseProvider = storeUserUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.verificationCodeExceptionHandlerProvider = verificationCodeExceptionHandlerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    return newInstance(siftUseCaseProvider.get(), brazeUseCaseProvider.get(), verifyCodeAuthUseCaseProvider.get(), resendVerificationCodeAuthUseCaseProvider.get(), signUpUseCaseProvider.get(), storeUserUseCaseProvider.get(), locationAddressUseCaseProvider.get(), segmentIdentifierProvider.get(), analyticsUseCaseProvider.get(), verificationCodeExceptionHandlerProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static VerificationCodeViewModel_Factory create(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<VerifyCodeAuthUseCase> verifyCodeAuthUseCaseProvider,
      Provider<ResendVerificationCodeAuthUseCase> resendVerificationCodeAuthUseCaseProvider,
      Provider<ISignUpUseCase> signUpUseCaseProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<VerificationCodeExceptionHandler> verificationCodeExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new VerificationCodeViewModel_Factory(siftUseCaseProvider, brazeUseCaseProvider, verifyCodeAuthUseCaseProvider, resendVerificationCodeAuthUseCaseProvider, signUpUseCaseProvider, storeUserUseCaseProvider, locationAddressUseCaseProvider, segmentIdentifierProvider, analyticsUseCaseProvider, verificationCodeExceptionHandlerProvider, coroutinesDispatchersProvider);
  }

  public static VerificationCodeViewModel newInstance(SiftUseCase siftUseCase,
      BrazeUseCase brazeUseCase,
      VerifyCodeAuthUseCase verifyCodeAuthUseCase,
      ResendVerificationCodeAuthUseCase resendVerificationCodeAuthUseCase,
      ISignUpUseCase signUpUseCase,
      StoreUserUseCase storeUserUseCase,
      LocationAddressUseCase locationAddressUseCase,
      SegmentIdentifier segmentIdentifier,
      AnalyticsUseCase analyticsUseCase,
      VerificationCodeExceptionHandler verificationCodeExceptionHandler,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new VerificationCodeViewModel(siftUseCase, brazeUseCase, verifyCodeAuthUseCase, resendVerificationCodeAuthUseCase, signUpUseCase, storeUserUseCase, locationAddressUseCase, segmentIdentifier, analyticsUseCase, verificationCodeExceptionHandler, coroutinesDispatchers);
  }
}
