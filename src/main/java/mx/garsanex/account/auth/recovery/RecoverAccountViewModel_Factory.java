package mx.garsanex.account.auth.recovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.password.domain.IRecoverPasswordUseCase;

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
public final class RecoverAccountViewModel_Factory implements Factory<RecoverAccountViewModel> {
  private final Provider<IRecoverPasswordUseCase> recoverPasswordUseCaseProvider;

  private final Provider<RecoverAccountExceptionHandler> recoverAccountExceptionHandlerProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public RecoverAccountViewModel_Factory(Provider<IRecoverPasswordUseCase> recoverPasswordUseCaseProvider,
      Provider<RecoverAccountExceptionHandler> recoverAccountExceptionHandlerProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.recoverPasswordUseCaseProvider = recoverPasswordUseCaseProvider;
    this.recoverAccountExceptionHandlerProvider = recoverAccountExceptionHandlerProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public RecoverAccountViewModel get() {
    return newInstance(recoverPasswordUseCaseProvider.get(), recoverAccountExceptionHandlerProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static RecoverAccountViewModel_Factory create(Provider<IRecoverPasswordUseCase> recoverPasswordUseCaseProvider,
      Provider<RecoverAccountExceptionHandler> recoverAccountExceptionHandlerProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new RecoverAccountViewModel_Factory(recoverPasswordUseCaseProvider, recoverAccountExceptionHandlerProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static RecoverAccountViewModel newInstance(IRecoverPasswordUseCase recoverPasswordUseCase,
      RecoverAccountExceptionHandler recoverAccountExceptionHandler,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new RecoverAccountViewModel(recoverPasswordUseCase, recoverAccountExceptionHandler, analyticsUseCase, coroutinesDispatchers);
  }
}
