/*
 * Builds RequiredCvvViewModel objects from a card encrypter use case, a required-CVV exception
 * handler and coroutine dispatchers. The factory keeps a Provider for each; get reads one value
 * from every provider and passes them in constructor order to newInstance, which calls the
 * constructor. create is a static shorthand for the constructor, and newInstance can be called
 * directly when the three dependencies are already at hand.
 */
package mx.garsanex.shopping.payment.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.shopping.payment.legacy.provider.adyen.domain.CardEncrypterUseCase;

public final class RequiredCvvViewModel_Factory implements Factory<RequiredCvvViewModel> {
  private final Provider<CardEncrypterUseCase> cardEncrypterUseCaseProvider;

  private final Provider<RequiredCvvExceptionHandler> requiredCvvExceptionHandlerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public RequiredCvvViewModel_Factory(Provider<CardEncrypterUseCase> cardEncrypterUseCaseProvider,
      Provider<RequiredCvvExceptionHandler> requiredCvvExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.cardEncrypterUseCaseProvider = cardEncrypterUseCaseProvider;
    this.requiredCvvExceptionHandlerProvider = requiredCvvExceptionHandlerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public RequiredCvvViewModel get() {
    // A new view model is made on each call; Java evaluates the arguments left to right, so if one
    // provider throws, the providers after it are not asked.
    return newInstance(cardEncrypterUseCaseProvider.get(), requiredCvvExceptionHandlerProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static RequiredCvvViewModel_Factory create(
      Provider<CardEncrypterUseCase> cardEncrypterUseCaseProvider,
      Provider<RequiredCvvExceptionHandler> requiredCvvExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new RequiredCvvViewModel_Factory(cardEncrypterUseCaseProvider, requiredCvvExceptionHandlerProvider, coroutinesDispatchersProvider);
  }

  public static RequiredCvvViewModel newInstance(CardEncrypterUseCase cardEncrypterUseCase,
      RequiredCvvExceptionHandler requiredCvvExceptionHandler,
      CoroutinesDispatchers coroutinesDispatchers) {
    // No null checks here; whatever values arrive are forwarded to the constructor unchanged.
    return new RequiredCvvViewModel(cardEncrypterUseCase, requiredCvvExceptionHandler, coroutinesDispatchers);
  }
}
