/*
 * Builds EditAccountViewModel objects for Dagger from seven dependencies: configuration, a user
 * lookup use case, CPF and DNI validation use cases, an edit-account use case, the edit-account
 * exception handler and the coroutine dispatchers. The factory holds one Provider per dependency.
 * get resolves each Provider and passes the values, in a fixed order, to newInstance, which calls
 * the view model constructor. create and the public constructor only store the providers, so
 * nothing is resolved until get runs.
 */
package mx.garsanex.account.user.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.verification.domain.IValidateCpfUseCase;
import mx.garsanex.mobile.features.auth.verification.domain.IValidateDniUseCase;
import mx.garsanex.storage.account.user.domain.EditAccountUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  // Each field pairs with one constructor parameter of the view model. Adding or reordering a
  // dependency means changing the fields, both parameter lists, and the argument order in get and
  // newInstance together.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<IValidateCpfUseCase> validateCpfUseCaseProvider;

  private final Provider<IValidateDniUseCase> validateDniUseCaseProvider;

  private final Provider<EditAccountUseCase> editAccountUseCaseProvider;

  private final Provider<EditAccountExceptionHandler> editAccountExceptionHandlerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public EditAccountViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IValidateCpfUseCase> validateCpfUseCaseProvider,
      Provider<IValidateDniUseCase> validateDniUseCaseProvider,
      Provider<EditAccountUseCase> editAccountUseCaseProvider,
      Provider<EditAccountExceptionHandler> editAccountExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.validateCpfUseCaseProvider = validateCpfUseCaseProvider;
    this.validateDniUseCaseProvider = validateDniUseCaseProvider;
    this.editAccountUseCaseProvider = editAccountUseCaseProvider;
    this.editAccountExceptionHandlerProvider = editAccountExceptionHandlerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public EditAccountViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, so a Provider that
    // throws stops the later ones from being asked and no view model is built; each successful
    // call creates a separate view model.
    return newInstance(configurationProvider.get(), getUserUseCaseProvider.get(), validateCpfUseCaseProvider.get(), validateDniUseCaseProvider.get(), editAccountUseCaseProvider.get(), editAccountExceptionHandlerProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Returns a new factory on each call, unlike the no-argument handler factories, which share one
  // instance.
  public static EditAccountViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IValidateCpfUseCase> validateCpfUseCaseProvider,
      Provider<IValidateDniUseCase> validateDniUseCaseProvider,
      Provider<EditAccountUseCase> editAccountUseCaseProvider,
      Provider<EditAccountExceptionHandler> editAccountExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new EditAccountViewModel_Factory(configurationProvider, getUserUseCaseProvider, validateCpfUseCaseProvider, validateDniUseCaseProvider, editAccountUseCaseProvider, editAccountExceptionHandlerProvider, coroutinesDispatchersProvider);
  }

  // Lets callers that already hold the seven values build a view model without any Provider; the
  // arguments are passed through as given.
  public static EditAccountViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserUseCase getUserUseCase, IValidateCpfUseCase validateCpfUseCase,
      IValidateDniUseCase validateDniUseCase, EditAccountUseCase editAccountUseCase,
      EditAccountExceptionHandler editAccountExceptionHandler,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new EditAccountViewModel(configurationProvider, getUserUseCase, validateCpfUseCase, validateDniUseCase, editAccountUseCase, editAccountExceptionHandler, coroutinesDispatchers);
  }
}
