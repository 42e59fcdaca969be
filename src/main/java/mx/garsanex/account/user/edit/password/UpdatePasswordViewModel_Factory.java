/*
 * Builds UpdatePasswordViewModel objects for Dagger from three dependencies: the update-password
 * use case, its exception handler and the coroutine dispatchers. Each dependency is held as a
 * Provider and resolved only when get runs. get then hands the values to newInstance in
 * constructor order.
 */
package mx.garsanex.account.user.edit.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.user.domain.UpdatePasswordUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

  private final Provider<UpdatePasswordExceptionHandler> updatePasswordExceptionHandlerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public UpdatePasswordViewModel_Factory(
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<UpdatePasswordExceptionHandler> updatePasswordExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
    this.updatePasswordExceptionHandlerProvider = updatePasswordExceptionHandlerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    // Resolves the use case, then the handler, then the dispatchers. A Provider that throws stops
    // the later ones and no view model is created; otherwise each call yields a separate view
    // model.
    return newInstance(updatePasswordUseCaseProvider.get(), updatePasswordExceptionHandlerProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Unlike the handler factory's create, this returns a new factory on each call, bound to the
  // given providers.
  public static UpdatePasswordViewModel_Factory create(
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<UpdatePasswordExceptionHandler> updatePasswordExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new UpdatePasswordViewModel_Factory(updatePasswordUseCaseProvider, updatePasswordExceptionHandlerProvider, coroutinesDispatchersProvider);
  }

  // For callers that already hold the three values; it skips the providers and calls the view
  // model constructor directly.
  public static UpdatePasswordViewModel newInstance(UpdatePasswordUseCase updatePasswordUseCase,
      UpdatePasswordExceptionHandler updatePasswordExceptionHandler,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new UpdatePasswordViewModel(updatePasswordUseCase, updatePasswordExceptionHandler, coroutinesDispatchers);
  }
}
