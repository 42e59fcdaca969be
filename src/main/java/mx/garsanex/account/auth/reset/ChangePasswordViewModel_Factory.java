package mx.garsanex.account.auth.reset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.password.domain.IChangePasswordUseCase;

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
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<IChangePasswordUseCase> sharedChangePasswordUseCaseProvider;

  private final Provider<ChangePasswordExceptionHandler> changePasswordExceptionHandlerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public ChangePasswordViewModel_Factory(Provider<IChangePasswordUseCase> sharedChangePasswordUseCaseProvider,
      Provider<ChangePasswordExceptionHandler> changePasswordExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.sharedChangePasswordUseCaseProvider = sharedChangePasswordUseCaseProvider;
    this.changePasswordExceptionHandlerProvider = changePasswordExceptionHandlerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(sharedChangePasswordUseCaseProvider.get(), changePasswordExceptionHandlerProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<IChangePasswordUseCase> sharedChangePasswordUseCaseProvider,
      Provider<ChangePasswordExceptionHandler> changePasswordExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ChangePasswordViewModel_Factory(sharedChangePasswordUseCaseProvider, changePasswordExceptionHandlerProvider, coroutinesDispatchersProvider);
  }

  public static ChangePasswordViewModel newInstance(IChangePasswordUseCase sharedChangePasswordUseCase,
      ChangePasswordExceptionHandler changePasswordExceptionHandler,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new ChangePasswordViewModel(sharedChangePasswordUseCase, changePasswordExceptionHandler, coroutinesDispatchers);
  }
}
