package mx.garsanex.account.auth.signup.verification.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.account.auth.signup.SignUpExceptionHandler;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.BrazeUseCase;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.auth.domain.ISignUpUseCase;
import mx.garsanex.mobile.features.auth.verification.domain.IValidateCpfUseCase;
import mx.garsanex.mobile.features.auth.verification.domain.IValidateDniUseCase;
import mx.garsanex.mobile.features.auth.verification.domain.IValidateEmailUseCase;
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase;
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.verification.domain.ValidateReferralCodeUseCase;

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
public final class VerificationEmailViewModel_Factory implements Factory<VerificationEmailViewModel> {
  private final Provider<SiftUseCase> siftUseCaseProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<ISignUpUseCase> signUpUseCaseProvider;

  private final Provider<SocialAuthUseCase> socialAuthUseCaseProvider;

  private final Provider<StoreUserUseCase> storeUserUseCaseProvider;

  private final Provider<IValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<IValidateCpfUseCase> validateCpfUseCaseProvider;

  private final Provider<IValidateDniUseCase> validateDniUseCaseProvider;

  private final Provider<ValidateReferralCodeUseCase> validateReferralCodeUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<SignUpExceptionHandler> signUpExceptionHandlerProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<BrazeUseCase> brazeUseCaseProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public VerificationEmailViewModel_Factory(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ISignUpUseCase> signUpUseCaseProvider,
      Provider<SocialAuthUseCase> socialAuthUseCaseProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<IValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<IValidateCpfUseCase> validateCpfUseCaseProvider,
      Provider<IValidateDniUseCase> validateDniUseCaseProvider,
      Provider<ValidateReferralCodeUseCase> validateReferralCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<SignUpExceptionHandler> signUpExceptionHandlerProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.siftUseCaseProvider = siftUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.socialAuthUseCaseProvider = socialAuthUseCaseProvider;
    this.storeUserUseCaseProvider = storeUserUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validateCpfUseCaseProvider = validateCpfUseCaseProvider;
    this.validateDniUseCaseProvider = validateDniUseCaseProvider;
    this.validateReferralCodeUseCaseProvider = validateReferralCodeUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.signUpExceptionHandlerProvider = signUpExceptionHandlerProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.brazeUseCaseProvider = brazeUseCaseProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public VerificationEmailViewModel get() {
    return newInstance(siftUseCaseProvider.get(), configurationProvider.get(), signUpUseCaseProvider.get(), socialAuthUseCaseProvider.get(), storeUserUseCaseProvider.get(), validateEmailUseCaseProvider.get(), validateCpfUseCaseProvider.get(), validateDniUseCaseProvider.get(), validateReferralCodeUseCaseProvider.get(), locationAddressUseCaseProvider.get(), signUpExceptionHandlerProvider.get(), analyticsUseCaseProvider.get(), brazeUseCaseProvider.get(), segmentIdentifierProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static VerificationEmailViewModel_Factory create(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ISignUpUseCase> signUpUseCaseProvider,
      Provider<SocialAuthUseCase> socialAuthUseCaseProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<IValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<IValidateCpfUseCase> validateCpfUseCaseProvider,
      Provider<IValidateDniUseCase> validateDniUseCaseProvider,
      Provider<ValidateReferralCodeUseCase> validateReferralCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<SignUpExceptionHandler> signUpExceptionHandlerProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new VerificationEmailViewModel_Factory(siftUseCaseProvider, configurationProvider, signUpUseCaseProvider, socialAuthUseCaseProvider, storeUserUseCaseProvider, validateEmailUseCaseProvider, validateCpfUseCaseProvider, validateDniUseCaseProvider, validateReferralCodeUseCaseProvider, locationAddressUseCaseProvider, signUpExceptionHandlerProvider, analyticsUseCaseProvider, brazeUseCaseProvider, segmentIdentifierProvider, coroutinesDispatchersProvider);
  }

  public static VerificationEmailViewModel newInstance(SiftUseCase siftUseCase,
      ConfigurationProvider configurationProvider,
      ISignUpUseCase signUpUseCase,
      SocialAuthUseCase socialAuthUseCase,
      StoreUserUseCase storeUserUseCase,
      IValidateEmailUseCase validateEmailUseCase,
      IValidateCpfUseCase validateCpfUseCase,
      IValidateDniUseCase validateDniUseCase,
      ValidateReferralCodeUseCase validateReferralCodeUseCase,
      LocationAddressUseCase locationAddressUseCase,
      SignUpExceptionHandler signUpExceptionHandler,
      AnalyticsUseCase analyticsUseCase,
      BrazeUseCase brazeUseCase,
      SegmentIdentifier segmentIdentifier,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new VerificationEmailViewModel(siftUseCase, configurationProvider, signUpUseCase, socialAuthUseCase, storeUserUseCase, validateEmailUseCase, validateCpfUseCase, validateDniUseCase, validateReferralCodeUseCase, locationAddressUseCase, signUpExceptionHandler, analyticsUseCase, brazeUseCase, segmentIdentifier, coroutinesDispatchers);
  }
}
