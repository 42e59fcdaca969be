/*
 * Builds CheckoutRecommendViewModel instances for Dagger from seven providers: configuration, the
 * checkout recommend, cart, user-flow and add-products use cases, analytics, and coroutine
 * dispatchers. The constructor, or create, only captures the providers. Each get() call resolves
 * every provider once and passes the results through newInstance, which calls the view model
 * constructor with the arguments in a fixed order. newInstance can also be called directly with
 * dependencies that are already built.
 */
package mx.garsanex.shopping.cart.recommend;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.recommend.domain.GetCheckoutRecommendUseCase;

public final class CheckoutRecommendViewModel_Factory implements Factory<CheckoutRecommendViewModel> {
  /**
   * Every field holds a provider rather than a value, so dependencies are resolved on each get()
   * call and not when this factory is built.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetCheckoutRecommendUseCase> checkoutRecommendUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CheckoutRecommendViewModel_Factory(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCheckoutRecommendUseCase> checkoutRecommendUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.checkoutRecommendUseCaseProvider = checkoutRecommendUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * Produces a new view model on every call. A provider that throws surfaces here, when a view
   * model is requested, not when the factory is created.
   */
  @Override
  public CheckoutRecommendViewModel get() {
    return newInstance(configurationProvider.get(), checkoutRecommendUseCaseProvider.get(), getCartUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), addProductsUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the seven providers without calling any of
   * them.
   */
  public static CheckoutRecommendViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCheckoutRecommendUseCase> checkoutRecommendUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CheckoutRecommendViewModel_Factory(configurationProvider, checkoutRecommendUseCaseProvider, getCartUseCaseProvider, getUserFlowUseCaseProvider, addProductsUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Each parameter has a distinct type, so passing arguments out of order against the view model
   * constructor fails to compile rather than silently swapping dependencies.
   */
  public static CheckoutRecommendViewModel newInstance(ConfigurationProvider configurationProvider,
      GetCheckoutRecommendUseCase checkoutRecommendUseCase, GetCartUseCase getCartUseCase,
      GetUserFlowUseCase getUserFlowUseCase, AddProductsUseCase addProductsUseCase,
      AnalyticsUseCase analyticsUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    return new CheckoutRecommendViewModel(configurationProvider, checkoutRecommendUseCase, getCartUseCase, getUserFlowUseCase, addProductsUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
