/*
 * Builds VerificationPhoneViewModel objects from six dependencies held as Providers. get resolves
 * each Provider once, in constructor order, and passes the results to newInstance, which calls the
 * view model constructor; create only wraps the Providers without resolving anything. Because
 * resolution happens inside get, every call yields a new view model, whose dependencies are new or
 * shared according to each Provider's own binding.
 */
package mx.garsanex.account.auth.signup.verification.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.account.auth.providers.firebase.domain.VerifyPhoneAuthUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.verification.domain.IValidatePhoneUseCase;

public final class VerificationPhoneViewModel_Factory implements Factory<VerificationPhoneViewModel> {
  /**
   * Providers are stored unresolved, so building this factory fetches none of the dependencies;
   * that happens only when get runs.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<IValidatePhoneUseCase> validatePhoneUseCaseProvider;

  private final Provider<VerifyPhoneAuthUseCase> verifyPhoneAuthUseCaseUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<VerificationPhoneExceptionHandler> verificationPhoneExceptionHandlerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public VerificationPhoneViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<IValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<VerifyPhoneAuthUseCase> verifyPhoneAuthUseCaseUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<VerificationPhoneExceptionHandler> verificationPhoneExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.validatePhoneUseCaseProvider = validatePhoneUseCaseProvider;
    this.verifyPhoneAuthUseCaseUseCaseProvider = verifyPhoneAuthUseCaseUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.verificationPhoneExceptionHandlerProvider = verificationPhoneExceptionHandlerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public VerificationPhoneViewModel get() {
    // Argument order must match newInstance and the view model constructor: configuration, phone
    // validation, phone auth verification, analytics, exception handler, dispatchers. All six
    // parameter types differ, so putting two of them in the wrong order fails to compile.
    return newInstance(configurationProvider.get(), validatePhoneUseCaseProvider.get(), verifyPhoneAuthUseCaseUseCaseProvider.get(), analyticsUseCaseProvider.get(), verificationPhoneExceptionHandlerProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static VerificationPhoneViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<IValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<VerifyPhoneAuthUseCase> verifyPhoneAuthUseCaseUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<VerificationPhoneExceptionHandler> verificationPhoneExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Same effect as the public constructor: the six Providers are stored and none is resolved
    // yet.
    return new VerificationPhoneViewModel_Factory(configurationProvider, validatePhoneUseCaseProvider, verifyPhoneAuthUseCaseUseCaseProvider, analyticsUseCaseProvider, verificationPhoneExceptionHandlerProvider, coroutinesDispatchersProvider);
  }

  public static VerificationPhoneViewModel newInstance(ConfigurationProvider configurationProvider,
      IValidatePhoneUseCase validatePhoneUseCase,
      VerifyPhoneAuthUseCase verifyPhoneAuthUseCaseUseCase, AnalyticsUseCase analyticsUseCase,
      VerificationPhoneExceptionHandler verificationPhoneExceptionHandler,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Direct construction path that takes ready-made dependencies, so it skips whatever scoping
    // the Providers would apply.
    return new VerificationPhoneViewModel(configurationProvider, validatePhoneUseCase, verifyPhoneAuthUseCaseUseCase, analyticsUseCase, verificationPhoneExceptionHandler, coroutinesDispatchers);
  }
}
