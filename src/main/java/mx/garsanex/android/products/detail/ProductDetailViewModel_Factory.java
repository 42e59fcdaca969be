/*
 * Builds ProductDetailViewModel instances from nine dependencies covering the user flow, orders,
 * cart, product detail, collections, adding products, order updates, analytics and coroutine
 * dispatchers. Each dependency is held behind its own Provider. The constructor and create only
 * store the providers. get() resolves all nine on every call and passes them to newInstance, which
 * constructs a new view model each time. Sharing of the underlying dependencies between view
 * models therefore depends only on the providers.
 */
package mx.garsanex.android.products.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase;
import mx.garsanex.mobile.features.product.domain.IGetProductDetailUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  // The nine provider fields are set once in the constructor and read only in get().
  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<IGetProductDetailUseCase> getProductDetailUseCaseProvider;

  private final Provider<IGetCollectionUseCase> getCollectionsUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // Stores the providers without calling them, so constructing the factory triggers no dependency
  // resolution.
  public ProductDetailViewModel_Factory(Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<IGetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionsUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
    this.getCollectionsUseCaseProvider = getCollectionsUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.updateOrderUseCaseProvider = updateOrderUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Arguments are evaluated left to right, so the user-flow provider is called first and the
  // dispatchers provider last. If the fourth provider (product detail) throws, the remaining five
  // are never called and get() propagates the exception with no view model built.
  @Override
  public ProductDetailViewModel get() {
    return newInstance(getUserFlowUseCaseProvider.get(), getOrderUseCaseProvider.get(), getCartUseCaseProvider.get(), getProductDetailUseCaseProvider.get(), getCollectionsUseCaseProvider.get(), addProductsUseCaseProvider.get(), updateOrderUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Mirrors the constructor's parameter list exactly; any reordering here would have to match the
  // constructor call below.
  public static ProductDetailViewModel_Factory create(
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<IGetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionsUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ProductDetailViewModel_Factory(getUserFlowUseCaseProvider, getOrderUseCaseProvider, getCartUseCaseProvider, getProductDetailUseCaseProvider, getCollectionsUseCaseProvider, addProductsUseCaseProvider, updateOrderUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Lets a caller that already holds concrete dependencies build the view model without providers.
  // All nine parameter types differ, so a misordered argument is a compile error rather than a
  // silent mix-up, for example between the order and cart use cases.
  public static ProductDetailViewModel newInstance(GetUserFlowUseCase getUserFlowUseCase,
      GetOrderUseCase getOrderUseCase, GetCartUseCase getCartUseCase,
      IGetProductDetailUseCase getProductDetailUseCase,
      IGetCollectionUseCase getCollectionsUseCase, AddProductsUseCase addProductsUseCase,
      UpdateOrderUseCase updateOrderUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Always allocates a new view model; nothing is cached, so repeated calls with the same
    // arguments yield distinct objects sharing those arguments.
    return new ProductDetailViewModel(getUserFlowUseCase, getOrderUseCase, getCartUseCase, getProductDetailUseCase, getCollectionsUseCase, addProductsUseCase, updateOrderUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
