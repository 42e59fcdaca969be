/*
 * Builds RequiredCvvViewModel objects for Dagger from a card encrypter use case, a required-CVV
 * exception handler and coroutine dispatchers. The three Providers are stored at construction.
 * Each get resolves them in that order and hands the values to newInstance, which forwards them to
 * the view model constructor unchanged. The encrypter and handler can come from
 * CardEncrypterUseCase_Factory and RequiredCvvExceptionHandler_Factory, which each build a fresh
 * object per get, so each view model then gets its own encrypter and handler.
 */
package mx.garsanex.shopping.payment.requirecvv;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.shopping.payment.provider.adyen.domain.CardEncrypterUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // If any Provider throws, construction stops before the view model exists.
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
    return new RequiredCvvViewModel(cardEncrypterUseCase, requiredCvvExceptionHandler, coroutinesDispatchers);
  }
}
