/*
 * Assembles a ProductDetailViewModel from twelve dependencies: a ConfigurationProvider, cart,
 * product, user, shopping-list, order, loyalty, related-product and analytics use cases, and
 * coroutine dispatchers. The constructor and create only store one provider per dependency,
 * without resolving any. get resolves all twelve in parameter order and forwards them to
 * newInstance, which calls the view model constructor positionally. Each get therefore produces a
 * new view model. The argument order in get, create, newInstance and the constructor call must
 * stay aligned.
 */
package mx.garsanex.search.products.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.products.domain.GetProductOnShoppingListFlowUseCase;
import mx.garsanex.storage.products.domain.GetProductUseCase;
import mx.garsanex.storage.recommend.domain.GetRelatedProductsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  // Calling get on this provider yields a ConfigurationProvider object, which newInstance receives
  // as its first argument. The field name carries no extra Provider suffix, unlike the other
  // eleven fields.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetProductUseCase> getProductUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetRelatedProductsUseCase> getRelatedProductsUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // Only stores the providers and resolves nothing here. A null or failing provider therefore
  // surfaces only when get runs, not when the factory is built.
  public ProductDetailViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetRelatedProductsUseCase> getRelatedProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getProductOnShoppingListFlowUseCaseProvider = getProductOnShoppingListFlowUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.updateOrderUseCaseProvider = updateOrderUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getRelatedProductsUseCaseProvider = getRelatedProductsUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order. If
    // one throws, the later providers are not called and no view model is built. For example, a
    // failure in getOrderUseCaseProvider leaves updateOrderUseCaseProvider through
    // coroutinesDispatchersProvider uncalled.
    return newInstance(configurationProvider.get(), addProductsUseCaseProvider.get(), getCartUseCaseProvider.get(), getProductUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), getProductOnShoppingListFlowUseCaseProvider.get(), getOrderUseCaseProvider.get(), updateOrderUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getRelatedProductsUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static entry point that is equivalent to the constructor. It takes the same twelve providers
  // in the same order and also resolves none of them.
  public static ProductDetailViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetRelatedProductsUseCase> getRelatedProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ProductDetailViewModel_Factory(configurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getProductUseCaseProvider, getUserFlowUseCaseProvider, getProductOnShoppingListFlowUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getRelatedProductsUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Skips the providers entirely. Code that already holds all twelve dependencies can construct
  // the view model directly. Each call creates a new ProductDetailViewModel.
  public static ProductDetailViewModel newInstance(ConfigurationProvider configurationProvider,
      AddProductsUseCase addProductsUseCase, GetCartUseCase getCartUseCase,
      GetProductUseCase getProductUseCase, GetUserFlowUseCase getUserFlowUseCase,
      GetProductOnShoppingListFlowUseCase getProductOnShoppingListFlowUseCase,
      GetOrderUseCase getOrderUseCase, UpdateOrderUseCase updateOrderUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetRelatedProductsUseCase getRelatedProductsUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // The positions here must match the ProductDetailViewModel constructor's parameter list,
    // starting with configurationProvider and ending with coroutinesDispatchers.
    return new ProductDetailViewModel(configurationProvider, addProductsUseCase, getCartUseCase, getProductUseCase, getUserFlowUseCase, getProductOnShoppingListFlowUseCase, getOrderUseCase, updateOrderUseCase, getLoyaltyClubUserUseCase, getRelatedProductsUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
